/*
 * Holds the two write statements of the child–classroom junction table, both tied to the same
 * RoomDatabase: an insert adapter and a reusable delete-all statement. Each is created once in the
 * constructor and kept in a public field, so callers reuse the compiled SQL instead of building it
 * per call.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.ChildClassroomRelation;

/**
 * DAO of the ChildClassroomCrossRef table, in the shape of Room's generated implementation: the h8
 * code runs its queries on db with the shared DELETE statement and the insert adapter.
 */
public final class ChildClassroomDao {

    public final RoomDatabase db;

    public final EntityInsertionAdapter<ChildClassroomRelation> insertionAdapter;

    public final SharedSQLiteStatement statementPool;

    public ChildClassroomDao(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ChildClassroomRelation>(db) {
            @Override
            protected String createQuery() {
                // OR ABORT: inserting a pair already present violates the composite primary key
                // (childId, classroomId) and fails that insert instead of replacing the row.
                return "INSERT OR ABORT INTO `ChildClassroomCrossRef` (`childId`,`classroomId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ChildClassroomRelation entity) {
                // Bind indexes are 1-based and follow the column order in the INSERT: childId at
                // 1, classroomId at 2.
                statement.bindLong(1, entity.childId);
                statement.bindLong(2, entity.classroomId);
            }
        };
        this.statementPool = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                // No WHERE clause: running it empties the whole junction table.
                return "DELETE FROM ChildClassroomCrossRef";
            }
        };
    }
}
