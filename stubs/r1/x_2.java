// Stand-in for the R8 name of androidx.room.RoomSQLiteQuery (a final class, so it is wrapped):
// a = acquire, t = bindLong, l = release.
package r1;

import androidx.room.RoomSQLiteQuery;

public final class x_2 {

    public final RoomSQLiteQuery query;

    private x_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static x_2 a(String sql, int argumentCount) {
        return new x_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public final void t(int index, long value) {
        query.bindLong(index, value);
    }

    public final void l() {
        query.release();
    }
}
