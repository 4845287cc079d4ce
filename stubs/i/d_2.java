// Stand-in for the R8 name of androidx.room.SharedSQLiteStatement: c = acquire, g = release;
// d() is its statement-creating initialiser as DispatchTask kind 2 calls it.
package i;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class d_2 extends SharedSQLiteStatement {

    private final RoomDatabase database;

    public d_2(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    public final v1.f_2 c() {
        return new v1.f_2(acquire());
    }

    public final void g(v1.f_2 statement) {
        release(statement.statement);
    }

    public final v1.f_2 d() {
        return new v1.f_2(database.compileStatement(createQuery()));
    }
}
