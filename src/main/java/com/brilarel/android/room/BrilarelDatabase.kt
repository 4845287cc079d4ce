package com.brilarel.android.room

import androidx.room.Database
import dao.ChildClassroomDao
import dao.ChildDao
import dao.ClassroomDao
import entity.ChildClassroomRelation
import entity.ChildEntity
import entity.ClassroomEntity
import r1.u_2

/**
 * Room generates the implementation of this class and of each DAO getter.
 */
@Database(entities = [ChildEntity::class, ClassroomEntity::class, ChildClassroomRelation::class], version = 1, exportSchema = false)
abstract class BrilarelDatabase : u_2() {
    abstract fun getPrimaryDao(): ChildDao

    abstract fun getSecondaryDao(): ClassroomDao

    abstract fun getTertiaryDao(): ChildClassroomDao

}
