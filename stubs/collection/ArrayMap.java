// Stand-in for play-services-measurement internals (androidx.collection.ArrayMap as the config loader uses it), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package collection;

import java.util.HashMap;

public class ArrayMap extends HashMap {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}
