package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.ClassroomEntity;

import r1.u_2;

/**
 * DAO of the Classroom table, in the shape of Room's generated implementation: the h8 code and
 * APIChild run their queries on db with the shared DELETE statement and the insert adapter.
 */
public final class ClassroomDao {

    public final u_2 db;

    public final EntityInsertionAdapter<ClassroomEntity> insertionAdapter;

    public final i.d_2 statementPool;

    public ClassroomDao(u_2 db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ClassroomEntity>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `Classroom` (`name`,`classroomId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClassroomEntity entity) {
                ChildDao.bindText(statement, 1, entity.name);
                statement.bindLong(2, entity.classroomId);
            }
        };
        this.statementPool = new i.d_2(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM classroom";
            }
        };
    }
}
