/*
 * Room database holding the child, classroom and child-classroom relation tables at schema version
 * 1. Room generates the three DAO getters, and exportSchema = false skips writing a schema file.
 */
package com.brilarel.android.room

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.ChildClassroomDao
import dao.ChildDao
import dao.ClassroomDao
import entity.ChildClassroomRelation
import entity.ChildEntity
import entity.ClassroomEntity

@Database(entities = [ChildEntity::class, ClassroomEntity::class, ChildClassroomRelation::class], version = 1, exportSchema = false)
abstract class BrilarelDatabase : RoomDatabase() {
    abstract fun getChildDao(): ChildDao

    abstract fun getClassroomDao(): ClassroomDao

    abstract fun getChildClassroomDao(): ChildClassroomDao

}
