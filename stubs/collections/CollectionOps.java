// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer) (kotlin-stdlib toList/single), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package collections;

import java.util.ArrayList;
import java.util.List;

public final class CollectionOps {
    public static List toList(List list) {
        return new ArrayList(list);
    }

    public static Object single(List list) {
        // Gives the first; Kotlin's single throws unless exactly one.
        return list.get(0);
    }
}
