// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package builtins;

import java.util.HashMap;

public final class CollectionClassMap {
    public static String PREFIX = "";
    /**
     * Empty; kotlin-reflect fills both maps.
     */
    public static HashMap mutableToReadOnly = new HashMap();
    public static HashMap readOnlyToMutable = new HashMap();
}
