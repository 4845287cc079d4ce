package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.ChildClassroomRelation;

import r1.u_2;

/**
 * DAO of the ChildClassroomCrossRef table, in the shape of Room's generated implementation: the h8
 * code runs its queries on db with the shared DELETE statement and the insert adapter.
 */
public final class ChildClassroomDao {

    public final u_2 db;

    public final EntityInsertionAdapter<ChildClassroomRelation> insertionAdapter;

    public final i.d_2 statementPool;

    public ChildClassroomDao(u_2 db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ChildClassroomRelation>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `ChildClassroomCrossRef` (`childId`,`classroomId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ChildClassroomRelation entity) {
                statement.bindLong(1, entity.childId);
                statement.bindLong(2, entity.classroomId);
            }
        };
        this.statementPool = new i.d_2(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM ChildClassroomCrossRef";
            }
        };
    }
}
