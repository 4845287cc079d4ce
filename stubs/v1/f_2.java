// Stand-in for the R8 name of androidx.sqlite.db.SupportSQLiteStatement (wraps the real one):
// B = executeUpdateDelete, Q = executeInsert.
package v1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {

    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final int B() {
        return statement.executeUpdateDelete();
    }

    public final long Q() {
        return statement.executeInsert();
    }
}
