/*
 * Coroutine body that replaces the locally stored children with a freshly fetched set. It clears
 * the tables through ChildRepository, then for each child inserts the child row if absent, inserts
 * classrooms not stored yet, inserts the child-classroom relations and records the child's chat
 * counter in preferences. The optional callback runs once the loop ends, whether the loop
 * completed or stopped on a constraint error.
 */
package h8;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.RoomDatabase;

import com.brilarel.android.domain.APIChild;
import com.brilarel.android.domain.APIChildren;

import dao.ChildDao;
import dao.ClassroomDao;

import entity.ChildEntity;
import entity.ClassroomEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChildSyncSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChildRepository repository;

    public final APIChildren children;

    public final Function0 onComplete;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChildSyncSuspend)create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine is resumed with a failure, before any table is touched.
        ResultKt.throwOnFailure(result);
        ChildRepository childRepository = this.repository;
        ChildRepository.clearAllTables(childRepository);
        try {
            for (APIChild child : (List<APIChild>)this.children.getObjects()) {
                ChildEntity childEntity = child.toChildEntity();
                if (!ChildRepository.hasChild(childRepository, childEntity)) {
                    ChildEntity[] entities = {childEntity};
                    ChildEntity[] entitiesToInsert = Arrays.copyOf(entities, entities.length);
                    ChildDao childDao = childRepository.childDao;
                    RoomDatabase _db = childDao.db;
                    _db.assertNotMainThread();
                    _db.beginTransaction();
                    try {
                        childDao.insertionAdapter.insert(entitiesToInsert);
                        _db.setTransactionSuccessful();
                    } finally {
                        _db.endTransaction();
                    }
                }
                // The ids are read again for each child, so classrooms inserted while handling an
                // earlier child are excluded for later ones.
                ArrayList classroomIds = ChildRepository.getClassroomIds(childRepository);
                ClassroomEntity[] classroomEntries = child.getClassroomEntries();
                // Only classrooms not stored yet are inserted
                ArrayList newClassrooms = new ArrayList();
                for (ClassroomEntity classroom : classroomEntries) {
                    // Example: stored ids [3, 5] and entries with ids 3 and 7 leave only classroom
                    // 7. The check is against ids read before this child's inserts, not against
                    // entries already collected in newClassrooms.
                    if (!classroomIds.contains(new Integer(classroom.classroomId))) {
                        newClassrooms.add(classroom);
                    }
                }
                ClassroomEntity[] classroomArray = (ClassroomEntity[])newClassrooms.toArray(new ClassroomEntity[0]);
                ClassroomEntity[] classroomCopy = Arrays.copyOf(classroomArray, classroomArray.length);
                ClassroomEntity[] classroomsToInsert = Arrays.copyOf(classroomCopy, classroomCopy.length);
                ClassroomDao classroomDao = childRepository.classroomDao;
                RoomDatabase _classroomDb = classroomDao.db;
                _classroomDb.assertNotMainThread();
                _classroomDb.beginTransaction();
                try {
                    classroomDao.insertionAdapter.insert(classroomsToInsert);
                    _classroomDb.setTransactionSuccessful();
                } finally {
                    _classroomDb.endTransaction();
                }
                ChildRepository.insertRelations(childRepository, child);
                childRepository.preferences.writeInteger(child.getBadgeKey(), new Integer(child.getClassroomChatCounter()));
            }
        } catch (SQLiteConstraintException e) {
            com.bumptech.glide.d_2.D().a(e);
        }
        Function0 callback = this.onComplete;
        // Returns null when no callback was given, and Unit after running the callback.
        if (callback == null) {
            return null;
        }
        callback.invoke();
        return Unit.INSTANCE;
    }

    public ChildSyncSuspend(ChildRepository childRepository, APIChildren apiChildren, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.repository = childRepository;
        this.children = apiChildren;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        APIChildren apiChildren = this.children;
        Function0 callback = this.onComplete;
        ChildSyncSuspend childSyncSuspend = new ChildSyncSuspend(this.repository, apiChildren, callback, continuation);
        return childSyncSuspend;
    }
}
