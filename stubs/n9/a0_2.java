// Stand-in for merged statics: kotlin-stdlib collection helpers only DispatchTask's library-internal
// kinds call: i = sort, Z = a stored value read through its property (returned as given), k0 = toList, j0 = listOf, i0 = listOf(one), q0 = arrayListOf.
package n9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class a0_2 {
    private a0_2() {
    }

    public static void i(List list) {
        Collections.sort(list);
    }

    public static Object Z(Object storage, Object property) {
        return storage;
    }

    /**
     * Always a new ArrayList, even for zero or one element, where Kotlin's toList gives an
     * immutable list.
     */
    public static List k0(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    public static List j0(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List i0(Object element) {
        return Collections.singletonList(element);
    }

    public static ArrayList q0(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
