// Stand-in for Glide model-loader internals (ModelLoaderFactory), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package app.push;

public interface LoaderFactory {
    Loader createFactory(LoaderRegistry registry);
}
