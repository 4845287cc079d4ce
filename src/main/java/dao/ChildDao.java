/*
 * Holds the Child table's insert adapter and delete-all statement, both tied to db, plus two
 * null-aware binding helpers that ClassroomDao also uses. fetchRelations fills per-child classroom
 * lists with one query. It binds every key of the map into an IN list, joins the junction table to
 * Classroom, and appends each result row to the list of the child named in the row's third column.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.ChildEntity;
import entity.ClassroomEntity;

import java.util.ArrayList;

import androidx.collection.LongSparseArray;

/**
 * DAO of the Child table, in the shape of Room's generated implementation: the h8 code runs its
 * queries on db with the shared DELETE statement and the insert adapter.
 */
public final class ChildDao {

    public final RoomDatabase db;

    public final EntityInsertionAdapter<ChildEntity> insertionAdapter;

    public final SharedSQLiteStatement statementPool;

    public ChildDao(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ChildEntity>(db) {
            @Override
            protected String createQuery() {
                // 17 placeholders, one per listed column; bind must fill indexes 1 to 17 in this
                // same order. OR ABORT makes an insert with an existing childId fail rather than
                // overwrite the row.
                return "INSERT OR ABORT INTO `Child` (`childId`,`active`,`allergies`,`allergiesObservations`,`birthDate`,`created`,`dinner`,`firstName`,`gender`,`lastName`,`modified`,`observations`,`parentsObservations`,`useChat`,`picture`,`resourceUri`,`classroomChatCounter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ChildEntity entity) {
                // childId is the non-null Int primary key, so it binds directly; every other
                // column may be null and goes through a null-aware helper.
                statement.bindLong(1, entity.childId);
                bindBoolean(statement, 2, entity.active);
                bindBoolean(statement, 3, entity.allergies);
                bindText(statement, 4, entity.allergiesObservations);
                bindText(statement, 5, entity.birthDate);
                bindText(statement, 6, entity.created);
                bindBoolean(statement, 7, entity.dinner);
                bindText(statement, 8, entity.firstName);
                bindText(statement, 9, entity.gender);
                bindText(statement, 10, entity.lastName);
                bindText(statement, 11, entity.modified);
                bindText(statement, 12, entity.observations);
                bindText(statement, 13, entity.parentsObservations);
                bindBoolean(statement, 14, entity.useChat);
                bindText(statement, 15, entity.picture);
                bindText(statement, 16, entity.resourceUri);
                // classroomChatCounter is a nullable Int; without this check, unboxing a null for
                // bindLong would throw NullPointerException.
                if (entity.classroomChatCounter == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.classroomChatCounter);
                }
            }
        };
        this.statementPool = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                // The lower-case name still targets the Child table, since SQLite table names are
                // case-insensitive.
                return "DELETE FROM child";
            }
        };
    }

    /** Booleans are stored as 1/0; null stays NULL. */
    static void bindBoolean(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1 : 0);
        }
    }

    /**
     * The text counterpart of bindBoolean: a null String binds NULL, so nullable fields can be
     * passed straight in.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Adds to each child id's list (the map's keys) the Classroom rows related to it through
     * ChildClassroomCrossRef. Ids without relations keep their list unchanged.
     */
    public final void fetchRelations(LongSparseArray<?> relationsByChild) {
        int size = relationsByChild.size();
        // An empty map would produce an empty IN () list, so the method returns before building
        // any query.
        if (size == 0) {
            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `Classroom`.`classroomId` AS `classroomId`,`Classroom`.`name` AS `name`,_junction.`childId` FROM `ChildClassroomCrossRef` AS _junction INNER JOIN `Classroom` ON (_junction.`classroomId` = `Classroom`.`classroomId`) WHERE _junction.`childId` IN (");
        // Appends size comma-separated "?" marks; for example, size 3 gives IN (?,?,?).
        StringUtil.appendPlaceholders(sql, size);
        sql.append(")");
        // size is the argument count, so the pooled query has a slot for every child id bound
        // below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), size);
        for (int i = 0; i < size; i++) {
            // SQL arguments are 1-based and map positions 0-based: the key at position 0 binds to
            // argument 1.
            query.bindLong(i + 1, relationsByChild.keyAt(i));
        }
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            while (cursor.moveToNext()) {
                // Column 2 is _junction.childId, the lookup key into the map. The cast assumes
                // every map value is an ArrayList of ClassroomEntity.
                ArrayList<ClassroomEntity> classrooms = (ArrayList<ClassroomEntity>) relationsByChild.get(cursor.getLong(2));
                // Rows whose child id maps to no list are skipped.
                if (classrooms != null) {
                    // Column 1 is name, which may be NULL, and column 0 is classroomId; the
                    // constructor takes name first.
                    classrooms.add(new ClassroomEntity(cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(0)));
                }
            }
        } finally {
            // The finally block closes the cursor and returns the query to Room's pool even when
            // reading a row throws.
            cursor.close();
            query.release();
        }
    }
}
