package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the Child table. Boolean columns are stored as INTEGER; every column but childId may
 * be NULL.
 */
@Entity(tableName = "Child")
data class ChildEntity(
    @PrimaryKey @JvmField val childId: Int,
    @JvmField val active: Boolean?,
    @JvmField val allergies: Boolean?,
    @JvmField val allergiesObservations: String?,
    @JvmField val birthDate: String?,
    @JvmField val created: String?,
    @JvmField val dinner: Boolean?,
    @JvmField val firstName: String?,
    @JvmField val gender: String?,
    @JvmField val lastName: String?,
    @JvmField val modified: String?,
    @JvmField val observations: String?,
    @JvmField val parentsObservations: String?,
    @JvmField val useChat: Boolean?,
    @JvmField val picture: String?,
    @JvmField val resourceUri: String?,
    @JvmField val classroomChatCounter: Int?
)
