/*
 * Coroutine body that loads all stored children, each paired with its related classroom rows,
 * inside a single database transaction. It walks the child cursor twice. The first pass registers
 * each childId as a key with an empty list, the DAO's fetchRelations then fills those lists, and
 * the second pass builds a ChildEntity per row and wraps it with its list. The result keeps cursor
 * order, and an empty child table gives an empty list.
 */
package h8;

import android.database.Cursor;

import dao.ChildDao;

import entity.ChildEntity;
import entity.ClassroomEntity;
import i8.ChildWithClassrooms;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


public final class ChildrenWithRelationsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChildRepository repository;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates an instance for the given continuation and runs its body at once with Unit as
        // the resumed result.
        return ((ChildrenWithRelationsLoader)create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ChildrenWithRelationsLoader(ChildRepository childRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = childRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the repository carries over.
        return new ChildrenWithRelationsLoader(this.repository, continuation);
    }

    /**
     * Reads every child row and pairs each with its related rows. All reading happens in one
     * transaction.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown before the transaction begins.
        ResultKt.throwOnFailure(result);
        ChildDao dao = this.repository.childDao;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM child", 0);
        RoomDatabase _db = dao.db;
        _db.assertNotMainThread();
        _db.beginTransaction();
        try {
            // The cursor is opened inside the transaction, so both passes and the relation fetch
            // run within the same transaction.
            Cursor _cursor = DBUtil.query(_db, _statement, true);
            try {
                // Each lookup throws if its column is missing from the result, so a schema lacking
                // any of these columns fails before any row is read.
                int childIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
                int activeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                int allergiesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "allergies");
                int allergiesObservationsIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "allergiesObservations");
                int birthDateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
                int createdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                int dinnerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner");
                int firstNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                int genderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                int lastNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                int modifiedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                int observationsIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
                int parentsObservationsIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "parentsObservations");
                int useChatIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "useChat");
                int pictureIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
                int resourceUriIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUri");
                int classroomChatCounterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "classroomChatCounter");
                // Related rows per child id, filled in by the DAO before the rows are built
                LongSparseArray<ArrayList<ClassroomEntity>> relationsByChild = new LongSparseArray<>();
                while (_cursor.moveToNext()) {
                    // The first pass only collects keys; no entity is built yet.
                    long childId = _cursor.getLong(childIdIndex);
                    // The null check keeps a single list per id even if the same childId appears
                    // on more than one row.
                    if (relationsByChild.get(childId) == null) {
                        relationsByChild.put(childId, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second loop's moveToNext starts at row
                // one again; without the rewind, the second loop would see no rows.
                _cursor.moveToPosition(-1);
                dao.fetchRelations(relationsByChild);
                // Presized from the row count, since each row adds one wrapper.
                ArrayList<ChildWithClassrooms> children = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    int childId = _cursor.getInt(childIdIndex);
                    Integer activeValue = _cursor.isNull(activeIndex) ? null : Integer.valueOf(_cursor.getInt(activeIndex));
                    // Integer flag columns become Boolean, and NULL stays null: 0 gives false, and
                    // any other value, such as 1 or 2, gives true. Allergies, dinner and useChat
                    // are mapped the same way.
                    Boolean active = activeValue == null ? null : Boolean.valueOf(activeValue.intValue() != 0);
                    Integer allergiesValue = _cursor.isNull(allergiesIndex) ? null : Integer.valueOf(_cursor.getInt(allergiesIndex));
                    Boolean allergies = allergiesValue == null ? null : Boolean.valueOf(allergiesValue.intValue() != 0);
                    String allergiesObservations = _cursor.isNull(allergiesObservationsIndex) ? null : _cursor.getString(allergiesObservationsIndex);
                    String birthDate = _cursor.isNull(birthDateIndex) ? null : _cursor.getString(birthDateIndex);
                    String created = _cursor.isNull(createdIndex) ? null : _cursor.getString(createdIndex);
                    Integer dinnerValue = _cursor.isNull(dinnerIndex) ? null : Integer.valueOf(_cursor.getInt(dinnerIndex));
                    Boolean dinner = dinnerValue == null ? null : Boolean.valueOf(dinnerValue.intValue() != 0);
                    String firstName = _cursor.isNull(firstNameIndex) ? null : _cursor.getString(firstNameIndex);
                    String gender = _cursor.isNull(genderIndex) ? null : _cursor.getString(genderIndex);
                    String lastName = _cursor.isNull(lastNameIndex) ? null : _cursor.getString(lastNameIndex);
                    String modified = _cursor.isNull(modifiedIndex) ? null : _cursor.getString(modifiedIndex);
                    String observations = _cursor.isNull(observationsIndex) ? null : _cursor.getString(observationsIndex);
                    String parentsObservations = _cursor.isNull(parentsObservationsIndex) ? null : _cursor.getString(parentsObservationsIndex);
                    Integer useChatValue = _cursor.isNull(useChatIndex) ? null : Integer.valueOf(_cursor.getInt(useChatIndex));
                    Boolean useChat = useChatValue == null ? null : Boolean.valueOf(useChatValue.intValue() != 0);
                    String picture = _cursor.isNull(pictureIndex) ? null : _cursor.getString(pictureIndex);
                    String resourceUri = _cursor.isNull(resourceUriIndex) ? null : _cursor.getString(resourceUriIndex);
                    // Unlike the flag columns, the counter stays an Integer, and it is null when
                    // the column is NULL.
                    Integer classroomChatCounter = _cursor.isNull(classroomChatCounterIndex) ? null : Integer.valueOf(_cursor.getInt(classroomChatCounterIndex));
                    ChildEntity entity = new ChildEntity(childId, active, allergies, allergiesObservations, birthDate, created, dinner, firstName, gender, lastName, modified, observations, parentsObservations, useChat, picture, resourceUri, classroomChatCounter);
                    // The map is keyed by the long childId read in the first pass, so the column
                    // is read as a long here to find the matching list.
                    ArrayList relations = relationsByChild.get(_cursor.getLong(childIdIndex));
                    // The fallback keeps every wrapper's list non-null when no list is found for
                    // an id.
                    if (relations == null) {
                        relations = new ArrayList();
                    }
                    // Each row contributes exactly one wrapper, so the result size equals the
                    // number of child rows.
                    children.add(new ChildWithClassrooms(entity, relations));
                }
                // Reached only after every row is built. endTransaction() runs in the outer finally even
                // when reading throws, and the cursor and statement are released first.
                _db.setTransactionSuccessful();
                return children;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            _db.endTransaction();
        }
    }
}
