package entity

import androidx.room.Entity

/**
 * One row of the ChildClassroomCrossRef table: a child belongs to a classroom.
 */
@Entity(tableName = "ChildClassroomCrossRef", primaryKeys = ["childId", "classroomId"])
class ChildClassroomRelation(@JvmField val childId: Int, @JvmField val classroomId: Int)
