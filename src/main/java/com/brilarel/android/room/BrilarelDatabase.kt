package com.brilarel.android.room

import androidx.room.RoomDatabase
import dao.ChildClassroomDao
import dao.ChildDao
import dao.ClassroomDao

/**
 * Room generates the implementation of this class and of each DAO getter.
 */
abstract class BrilarelDatabase : RoomDatabase() {
    abstract fun getPrimaryDao(): ChildDao

    abstract fun getSecondaryDao(): ClassroomDao

    abstract fun getTertiaryDao(): ChildClassroomDao

}
