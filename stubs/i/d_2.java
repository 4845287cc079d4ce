// Stand-in for the short name of androidx.room.SharedSQLiteStatement as DispatchTask's library-internal kind 2
// calls it: d() is its statement-creating initialiser.
package i;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class d_2 extends SharedSQLiteStatement {

    private final RoomDatabase database;

    public d_2(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    public final SupportSQLiteStatement d() {
        return database.compileStatement(createQuery());
    }
}
