// Stand-in for Glide model-loader internals (ModelLoader), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package app.push;

public interface Loader {
}
