/*
 * Holds the Classroom table's insert adapter and delete-all statement, both created once against
 * db and reused. The insert binds name through ChildDao.bindText, so a null name is stored as
 * NULL.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.ClassroomEntity;

/**
 * DAO of the Classroom table, in the shape of Room's generated implementation: the h8 code and
 * APIChild run their queries on db with the shared DELETE statement and the insert adapter.
 */
public final class ClassroomDao {

    public final RoomDatabase db;

    public final EntityInsertionAdapter<ClassroomEntity> insertionAdapter;

    public final SharedSQLiteStatement statementPool;

    public ClassroomDao(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ClassroomEntity>(db) {
            @Override
            protected String createQuery() {
                // The column order is name, then classroomId, so bind fills name at 1 and the id
                // at 2. OR ABORT fails an insert whose classroomId already exists.
                return "INSERT OR ABORT INTO `Classroom` (`name`,`classroomId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClassroomEntity entity) {
                ChildDao.bindText(statement, 1, entity.name);
                statement.bindLong(2, entity.classroomId);
            }
        };
        this.statementPool = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                // Removes every classroom row; SQLite matches the lower-case name to Classroom.
                return "DELETE FROM classroom";
            }
        };
    }
}
