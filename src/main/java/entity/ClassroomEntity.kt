package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the Classroom table.
 */
@Entity(tableName = "Classroom")
data class ClassroomEntity(@JvmField val name: String?, @PrimaryKey @JvmField val classroomId: Int)
