// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer) (kotlin-stdlib listOfNotNull), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package collections;

import java.util.ArrayList;

public final class ArrayLists {
    public static ArrayList listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
