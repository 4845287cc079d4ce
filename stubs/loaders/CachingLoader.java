// Stand-in for Glide model-loader internals (a ModelLoader backed by a ModelCache), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package loaders;

import app.push.Loader;
import cache.ModelCache;

public class CachingLoader implements Loader {
    public CachingLoader(ModelCache cache) {
    }
}
