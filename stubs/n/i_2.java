// Stand-in for the R8 name of androidx.collection.LongSparseArray: c = get, f = put.
package n;

import androidx.collection.LongSparseArray;

public final class i_2 extends LongSparseArray<Object> {

    public i_2() {
        super(10);
    }

    public final Object c(long key) {
        return get(key);
    }

    public final void f(long key, Object value) {
        put(key, value);
    }
}
