// Stand-in for Glide model-loader internals (UriLoader), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package app.push;

public class UriLoader implements Loader {
    /**
     * Ignores factory; Glide's UriLoader keeps it.
     */
    public UriLoader(MultiTypeHandler factory) {
    }
}
