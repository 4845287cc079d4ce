/*
 * Wraps the child, classroom and child-classroom DAOs and a preference store, and exposes static
 * helpers that run Room statements and queries on those DAOs directly. The sync lambda calls
 * clearAllTables first, then hasChild, getClassroomIds and insertRelations for each child; the
 * clear lambda calls only clearAllTables. Each helper asserts that it is off the main thread, so
 * callers must run it on a background dispatcher. Each write opens its own transaction, so a
 * sequence of helper calls is not atomic as a whole.
 */
package h8;

import android.database.Cursor;

import com.brilarel.android.domain.APIChild;

import dao.ChildDao;
import dao.ClassroomDao;
import dao.ChildClassroomDao;

import entity.ChildClassroomRelation;
import entity.ChildEntity;

import brilarel.settings.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ChildRepository {

    public final ChildDao childDao;

    public final ClassroomDao classroomDao;

    public final ChildClassroomDao relationDao;

    /**
     * The sync lambda writes to this store, saving each child's classroom chat counter under that
     * child's badge key.
     */
    public final PreferenceStore preferences;

    public final CoroutineDispatcher coroutineContext;

    public ChildRepository(CoroutineDispatcher coroutineContext, ChildDao childDao, ClassroomDao classroomDao, ChildClassroomDao relationDao, PreferenceStore preferences) {
        // Four dependencies are null-checked before any field is set; the dispatcher is stored
        // without a check.
        Intrinsics.checkNotNullParameter(childDao, "childDao");
        Intrinsics.checkNotNullParameter(classroomDao, "classroomDao");
        Intrinsics.checkNotNullParameter(relationDao, "relationDao");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.coroutineContext = coroutineContext;
        this.childDao = childDao;
        this.classroomDao = classroomDao;
        this.relationDao = relationDao;
        this.preferences = preferences;
    }

    /**
     * Runs the pooled update/delete statement of the child, classroom and relation DAOs, in that
     * order. Each runs in its own transaction, so if the classroom statement throws, the child
     * statement's effect is already committed and the relation statement never runs.
     */
    public static final void clearAllTables(ChildRepository repo) {
        ChildDao childDao = repo.childDao;
        RoomDatabase _db = childDao.db;
        _db.assertNotMainThread();
        SharedSQLiteStatement _stmPool = childDao.statementPool;
        SupportSQLiteStatement _stmt = _stmPool.acquire();
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            _stmPool.release(_stmt);
        }
        ClassroomDao classroomDao = repo.classroomDao;
        RoomDatabase _classroomDb = classroomDao.db;
        _classroomDb.assertNotMainThread();
        SharedSQLiteStatement _classroomStmPool = classroomDao.statementPool;
        SupportSQLiteStatement _classroomStmt = _classroomStmPool.acquire();
        _classroomDb.beginTransaction();
        try {
            _classroomStmt.executeUpdateDelete();
            _classroomDb.setTransactionSuccessful();
        } finally {
            _classroomDb.endTransaction();
            _classroomStmPool.release(_classroomStmt);
        }
        ChildClassroomDao relationDao = repo.relationDao;
        RoomDatabase _relationDb = relationDao.db;
        _relationDb.assertNotMainThread();
        SharedSQLiteStatement _relationStmPool = relationDao.statementPool;
        SupportSQLiteStatement _relationStmt = _relationStmPool.acquire();
        _relationDb.beginTransaction();
        try {
            _relationStmt.executeUpdateDelete();
            _relationDb.setTransactionSuccessful();
        } finally {
            _relationDb.endTransaction();
            _relationStmPool.release(_relationStmt);
        }
    }

    /**
     * Reports whether a child row with the entity's childId exists. The query selects the constant
     * 1, so a found row gives true and an empty cursor gives false; for example, childId 42 with
     * no stored row returns false.
     */
    public static final boolean hasChild(ChildRepository repo, ChildEntity childEntity) {
        ChildDao childDao = repo.childDao;
        boolean z = true;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT 1 FROM child WHERE childId=?", 1);
        _statement.bindLong(1, childEntity.childId);
        RoomDatabase _db = childDao.db;
        _db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            if (_cursor.moveToFirst()) {
                if (_cursor.getInt(0) == 0) {
                    z = false;
                }
                return z;
            }
            return false;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every stored classroomId in cursor order, with null for a NULL column value; an
     * empty table yields an empty list. The list is presized from the cursor's row count.
     */
    public static final ArrayList getClassroomIds(ChildRepository repo) {
        ClassroomDao classroomDao = repo.classroomDao;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT classroomId FROM classroom", 0);
        RoomDatabase _db = classroomDao.db;
        _db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            ArrayList<Integer> classroomIds = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                classroomIds.add(_cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0)));
            }
            return classroomIds;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts the relation rows that findChildClassrooms builds from the classroom DAO. All of
     * them are inserted in one transaction.
     */
    public static final void insertRelations(ChildRepository repo, APIChild child) {
        ClassroomDao classroomDao = repo.classroomDao;
        ChildClassroomRelation[] classrooms = child.findChildClassrooms(classroomDao);
        // The relation adapter receives a copy of the array from findChildClassrooms, not the
        // array itself.
        ChildClassroomRelation[] relations = Arrays.copyOf(classrooms, classrooms.length);
        ChildClassroomDao relationDao = repo.relationDao;
        RoomDatabase _db = relationDao.db;
        _db.assertNotMainThread();
        _db.beginTransaction();
        try {
            relationDao.insertionAdapter.insert(relations);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

}
