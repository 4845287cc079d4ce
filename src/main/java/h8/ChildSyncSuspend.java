package h8;

import android.database.sqlite.SQLiteConstraintException;

import b9.f_2;

import com.brilarel.android.domain.APIChild;
import com.brilarel.android.domain.APIChildren;

import dao.ChildDao;
import dao.ClassroomDao;

import entity.ChildEntity;
import entity.ClassroomEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import v8.n_2;

public final class ChildSyncSuspend extends f_2 implements g9.c_2 {

    public final ChildRepository repository;

    public final APIChildren children;

    public final g9.a_2 onComplete;

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((ChildSyncSuspend)a((CoroutineScope)scope, (Continuation)continuation)).r(n_2.a);
    }

    /**
     * Replaces all stored data with the given children. The tables are cleared first, so anything
     * not in this response is gone afterwards.
     */
    @Override
    public final Object r(Object result) {
        com.bumptech.glide.d_2.h0(result);
        ChildRepository childRepository = this.repository;
        ChildRepository.clearAllTables(childRepository);
        try {
            for (APIChild child : (List<APIChild>)this.children.getObjects()) {
                ChildEntity childEntity = child.toChildEntity();
                // Skips a child id that is already stored, so a duplicate id in the response is
                // inserted only once.
                if (!ChildRepository.hasChild(childRepository, childEntity)) {
                    ChildEntity[] entities = {childEntity};
                    ChildEntity[] entitiesToInsert = Arrays.copyOf(entities, entities.length);
                    ChildDao childDao = childRepository.childDao;
                    r1.u_2 _db = childDao.db;
                    _db.b();
                    _db.c();
                    try {
                        childDao.insertionAdapter.insert(entitiesToInsert);
                        _db.l();
                    } finally {
                        _db.j();
                    }
                }
                // Re-read on each iteration so classrooms inserted for an earlier child are not
                // inserted again.
                ArrayList classroomIds = ChildRepository.getClassroomIds(childRepository);
                ClassroomEntity[] classroomEntries = child.getClassroomEntries();
                // Only classrooms not stored yet are inserted
                ArrayList newClassrooms = new ArrayList();
                for (ClassroomEntity classroom : classroomEntries) {
                    // The list holds Integer values, so contains compares by value.
                    if (!classroomIds.contains(new Integer(classroom.classroomId))) {
                        newClassrooms.add(classroom);
                    }
                }
                ClassroomEntity[] classroomArray = (ClassroomEntity[])newClassrooms.toArray(new ClassroomEntity[0]);
                ClassroomEntity[] classroomCopy = Arrays.copyOf(classroomArray, classroomArray.length);
                ClassroomEntity[] classroomsToInsert = Arrays.copyOf(classroomCopy, classroomCopy.length);
                ClassroomDao classroomDao = childRepository.classroomDao;
                r1.u_2 _classroomDb = classroomDao.db;
                _classroomDb.b();
                _classroomDb.c();
                try {
                    classroomDao.insertionAdapter.insert(classroomsToInsert);
                    _classroomDb.l();
                } finally {
                    _classroomDb.j();
                }
                // Called after this child's classrooms have been inserted.
                ChildRepository.insertRelations(childRepository, child);
                childRepository.preferences.writeInteger(child.getBadgeKey(), new Integer(child.getClassroomChatCounter()));
            }
        } catch (SQLiteConstraintException e) {
            com.bumptech.glide.d_2.D().a(e);
        }
        g9.a_2 callback = this.onComplete;
        // Returns null when no callback was given, otherwise the unit value.
        if (callback == null) {
            return null;
        }
        callback.b();
        return n_2.a;
    }

    public ChildSyncSuspend(ChildRepository childRepository, APIChildren apiChildren, g9.a_2 onComplete, Continuation continuation) {
        super(2, continuation);
        this.repository = childRepository;
        this.children = apiChildren;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        APIChildren apiChildren = this.children;
        g9.a_2 callback = this.onComplete;
        ChildSyncSuspend childSyncSuspend = new ChildSyncSuspend(this.repository, apiChildren, callback, continuation);
        return childSyncSuspend;
    }
}
