// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer) (kotlin-stdlib collectionSizeOrDefault), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package collections;

import java.util.Collection;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
