package i8

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import entity.ChildClassroomRelation
import entity.ChildEntity
import entity.ClassroomEntity

/**
 * A child with the classrooms it is related to through ChildClassroomCrossRef.
 */
data class ChildWithClassrooms(
    @Embedded @JvmField val child: ChildEntity,
    @Relation(
        parentColumn = "childId",
        entityColumn = "classroomId",
        associateBy = Junction(ChildClassroomRelation::class)
    )
    @JvmField val classrooms: List<ClassroomEntity>
)
