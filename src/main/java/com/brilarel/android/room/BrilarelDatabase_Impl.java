/*
 * Implements the Room database. On first open the open helper creates the three tables, and on
 * every open it validates the schema and runs the migration hooks. The DAO getters create each DAO
 * lazily, once per database. The version passed to the Delegate, the schema SQL and the identity
 * hash must agree; an existing file whose stored hash differs fails Room's integrity check when it
 * is opened.
 */
package com.brilarel.android.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.provider.ProviderSwitch;

import dao.ChildClassroomDao;
import dao.ChildDao;
import dao.ClassroomDao;

import java.util.HashMap;
import java.util.Set;

/**
 * The database implementation Room's annotation processor would generate for BrilarelDatabase
 * (version 1): creates the Child, Classroom and ChildClassroomCrossRef tables, checks them with
 * ProviderSwitch.validateSchema and hands out one DAO per table.
 */
public final class BrilarelDatabase_Impl extends BrilarelDatabase {

    /**
     * volatile, so the double-checked getters below publish a fully built DAO to other threads.
     */
    private volatile ChildDao _childDao;

    private volatile ClassroomDao _classroomDao;

    private volatile ChildClassroomDao _childClassroomDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Child has no foreign key to Classroom. The link lives only in
                // ChildClassroomCrossRef, whose composite key lets a child belong to several
                // classrooms but to each one only once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Child` (`childId` INTEGER NOT NULL, `active` INTEGER, `allergies` INTEGER, `allergiesObservations` TEXT, `birthDate` TEXT, `created` TEXT, `dinner` INTEGER, `firstName` TEXT, `gender` TEXT, `lastName` TEXT, `modified` TEXT, `observations` TEXT, `parentsObservations` TEXT, `useChat` INTEGER, `picture` TEXT, `resourceUri` TEXT, `classroomChatCounter` INTEGER, PRIMARY KEY(`childId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Classroom` (`name` TEXT, `classroomId` INTEGER NOT NULL, PRIMARY KEY(`classroomId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChildClassroomCrossRef` (`childId` INTEGER NOT NULL, `classroomId` INTEGER NOT NULL, PRIMARY KEY(`childId`, `classroomId`))");
                // Records the schema hash in the database file, so later opens can compare it with
                // the hash passed to the helper.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56a44368518f830a7f4ed8b00aa74d81')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used when a migration is destructive. The registered callbacks are told only
                // after the three tables are gone.
                db.execSQL("DROP TABLE IF EXISTS `Child`");
                db.execSQL("DROP TABLE IF EXISTS `Classroom`");
                db.execSQL("DROP TABLE IF EXISTS `ChildClassroomCrossRef`");
                // mCallbacks is null when no callbacks were added while building the database,
                // hence this null check and the ones below.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored before the invalidation tracker is initialised and the callbacks run, so
                // both can already use this database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops full-text-search sync triggers before a migration, although none of the
                // tables created here uses full-text search.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Validation is delegated to ProviderSwitch, and its result decides whether the
                // open goes on or fails.
                return ProviderSwitch.Companion.validateSchema(db);
            }
        }, "56a44368518f830a7f4ed8b00aa74d81", "56a44368518f830a7f4ed8b00aa74d81");
        // The file name and the open-helper factory come from the configuration, so this class
        // fixes only the schema and the callbacks.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The view and shadow-table maps are empty, so only the three real tables are tracked. A
        // write to any of them notifies the observers of that table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "Child", "Classroom", "ChildClassroomCrossRef");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built; callers must be on a background dispatcher.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction empties all three tables, or none of them if a delete throws.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Child`");
            _db.execSQL("DELETE FROM `Classroom`");
            _db.execSQL("DELETE FROM `ChildClassroomCrossRef`");
            super.setTransactionSuccessful();
        } finally {
            // Always runs, even after a failed delete, so the transaction is never left open.
            super.endTransaction();
            // Checkpointing the write-ahead log and then running VACUUM shrink the file after the
            // deletes. VACUUM cannot run inside a transaction, hence the check.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ChildDao getChildDao() {
        // Double-checked locking on this instance: the first check skips the lock once the DAO
        // exists, and the second stops two threads from both creating one. The other two getters
        // work the same way.
        if (_childDao == null) {
            synchronized (this) {
                if (_childDao == null) {
                    _childDao = new ChildDao(this);
                }
            }
        }
        return _childDao;
    }

    @Override
    public ClassroomDao getClassroomDao() {
        if (_classroomDao == null) {
            synchronized (this) {
                if (_classroomDao == null) {
                    _classroomDao = new ClassroomDao(this);
                }
            }
        }
        return _classroomDao;
    }

    @Override
    public ChildClassroomDao getChildClassroomDao() {
        if (_childClassroomDao == null) {
            synchronized (this) {
                if (_childClassroomDao == null) {
                    _childClassroomDao = new ChildClassroomDao(this);
                }
            }
        }
        return _childClassroomDao;
    }
}
