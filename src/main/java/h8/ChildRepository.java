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

import r1.u_2;
import r1.x_2;

import kotlinx.coroutines.CoroutineDispatcher;

import wb.v_2;

import z8.f_2;

public final class ChildRepository {

    public final ChildDao childDao;

    public final ClassroomDao classroomDao;

    public final ChildClassroomDao relationDao;

    public final PreferenceStore preferences;

    public final CoroutineDispatcher coroutineContext;

    public ChildRepository(CoroutineDispatcher coroutineContext, ChildDao childDao, ClassroomDao classroomDao, ChildClassroomDao relationDao, PreferenceStore preferences) {
        f_2.r(childDao, "childDao");
        f_2.r(classroomDao, "classroomDao");
        f_2.r(relationDao, "relationDao");
        f_2.r(preferences, "preferences");
        this.coroutineContext = coroutineContext;
        this.childDao = childDao;
        this.classroomDao = classroomDao;
        this.relationDao = relationDao;
        this.preferences = preferences;
    }

    /**
     * Clears child, classroom and relation data in that order. Each part finishes on its own, so
     * if a later part throws, the earlier ones stay cleared.
     */
    public static final void clearAllTables(ChildRepository repo) {
        ChildDao childDao = repo.childDao;
        u_2 _db = childDao.db;
        _db.b();
        i.d_2 _stmPool = childDao.statementPool;
        v1.f_2 _stmt = _stmPool.c();
        _db.c();
        try {
            _stmt.B();
            _db.l();
        } finally {
            _db.j();
            _stmPool.g(_stmt);
        }
        ClassroomDao classroomDao = repo.classroomDao;
        u_2 _classroomDb = classroomDao.db;
        _classroomDb.b();
        i.d_2 _classroomStmPool = classroomDao.statementPool;
        v1.f_2 _classroomStmt = _classroomStmPool.c();
        _classroomDb.c();
        try {
            _classroomStmt.B();
            _classroomDb.l();
        } finally {
            _classroomDb.j();
            _classroomStmPool.g(_classroomStmt);
        }
        ChildClassroomDao relationDao = repo.relationDao;
        u_2 _relationDb = relationDao.db;
        _relationDb.b();
        i.d_2 _relationStmPool = relationDao.statementPool;
        v1.f_2 _relationStmt = _relationStmPool.c();
        _relationDb.c();
        try {
            _relationStmt.B();
            _relationDb.l();
        } finally {
            _relationDb.j();
            _relationStmPool.g(_relationStmt);
        }
    }

    /**
     * Returns true only when a row with this childId exists. An empty result gives false.
     */
    public static final boolean hasChild(ChildRepository repo, ChildEntity childEntity) {
        ChildDao childDao = repo.childDao;
        boolean z = true;
        x_2 _statement = x_2.a("SELECT 1 FROM child WHERE childId=?", 1);
        _statement.t(1, (long) childEntity.childId);
        u_2 _db = childDao.db;
        _db.b();
        Cursor _cursor = v_2.m(_db, _statement, false);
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
            _statement.l();
        }
    }

    /**
     * One entry per stored classroom. A NULL classroomId is added as null rather than skipped.
     */
    public static final ArrayList getClassroomIds(ChildRepository repo) {
        ClassroomDao classroomDao = repo.classroomDao;
        x_2 _statement = x_2.a("SELECT classroomId FROM classroom", 0);
        u_2 _db = classroomDao.db;
        _db.b();
        Cursor _cursor = v_2.m(_db, _statement, false);
        try {
            ArrayList<Integer> classroomIds = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                classroomIds.add(_cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0)));
            }
            return classroomIds;
        } finally {
            _cursor.close();
            _statement.l();
        }
    }

    /**
     * Inserts the relation rows that findChildClassrooms builds from the classroom DAO. All of
     * them are inserted between one _db.c() and _db.j() pair.
     */
    public static final void insertRelations(ChildRepository repo, APIChild child) {
        ClassroomDao classroomDao = repo.classroomDao;
        ChildClassroomRelation[] classrooms = child.findChildClassrooms(classroomDao);
        ChildClassroomRelation[] relations = Arrays.copyOf(classrooms, classrooms.length);
        ChildClassroomDao relationDao = repo.relationDao;
        u_2 _db = relationDao.db;
        _db.b();
        _db.c();
        try {
            relationDao.insertionAdapter.insert(relations);
            _db.l();
        } finally {
            _db.j();
        }
    }

}
