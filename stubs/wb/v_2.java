// Stand-in for the R8 name of androidx.room.util.DBUtil: m = query(db, query, maySync).
package wb;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class v_2 {

    private v_2() {
    }

    public static Cursor m(RoomDatabase db, r1.x_2 query, boolean maySync) {
        return DBUtil.query(db, query.query, maySync);
    }
}
