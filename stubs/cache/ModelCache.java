// Stand-in for Glide model-loader internals (ModelCache), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package cache;

public class ModelCache {
    public ModelCache(Object unused) {
    }
}
