// Stand-in for Glide model-loader internals (MultiModelLoaderFactory), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package app.push;

public class LoaderRegistry {
}
