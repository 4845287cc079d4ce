/*
 * Maps a child record parsed by Gson to local Room data. getClassroomEntries and
 * findChildClassrooms turn its classroom names into classroom rows and child-classroom links, and
 * toChildEntity copies the remaining fields. Identity and the chat badge key rest on id and
 * classroomId.
 */
package com.brilarel.android.domain

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.google.gson.annotations.SerializedName
import dao.ClassroomDao
import entity.ChildClassroomRelation
import entity.ChildEntity
import entity.ClassroomEntity

class APIChild{
    @SerializedName("use_chat")
    private var isUseChat:Boolean = false
    private var observations: String? = null
    private var created: String? = null
    private var gender: String? = null
    @SerializedName("last_name")
    private var lastName: String? = null
    @SerializedName("first_name")
    private var firstName: String? = null
    private var modified: String? = null
    @SerializedName("diner")
    private var isDinner:Boolean = false
    /**
     * classroomList and classroom both hold names; the methods read classroomList and fall back to
     * classroom only when it is null.
     */
    @SerializedName("classrooms")
    private var classroomList: List<String>? = null
    private var classroom: List<String>? = null
    @SerializedName("allergies_observations")
    private var allergiesObservations: String? = null
    private var id = 0
    @SerializedName("classroom_id")
    private var classroomId:Int? = null
    @SerializedName("parents_observations")
    private var parentsObservations: String? = null
    @SerializedName("birth_date")
    private var birthDate: String? = null
    private var isActive = false
    @SerializedName("resource_uri")
    private var resourceUri: String? = null
    @SerializedName("classroom_chat_counter")
    private var classroomChatCounter = 0
    private var isAllergies = false
    private var picture: String? = null

    /**
     * Pairs each name with classroomId, or 0 when absent: names ["A","B"] with classroom_id 7 give
     * two entities, both with id 7.
     */
    fun getClassroomEntries(): Array<ClassroomEntity> {
        val results = ArrayList<ClassroomEntity>()
        for (name in classroomList ?: classroom ?: emptyList()) {
            results.add(ClassroomEntity(name, classroomId ?: 0))
        }
        return results.toTypedArray()
    }

    /**
     * Queries the DAO's database once per name and links this child's id to the first matching
     * classroomId; unmatched names add nothing.
     */
    fun findChildClassrooms(classroomDao: ClassroomDao): Array<ChildClassroomRelation?> {
        val results = ArrayList<ChildClassroomRelation?>()
        for (name in classroomList ?: classroom ?: emptyList<String?>()) {
            // Looks up the local classroom id by its name
            val query = RoomSQLiteQuery.acquire("SELECT classroomId FROM classroom WHERE name like ?", 1)
            if (name == null) {
                // LIKE NULL matches no row, so a null name is skipped.
                query.bindNull(1)
            } else {
                query.bindString(1, name)
            }
            val db = classroomDao.db
            db.assertNotSuspendingTransaction()
            val cursor: Cursor = query(db, query, false)
            val classroom = try {
                if (cursor.moveToFirst()) ClassroomEntity(null, cursor.getInt(0)) else null
            } finally {
                // Runs in finally so the cursor and pooled query are freed even when reading
                // throws.
                cursor.close()
                query.release()
            }
            classroom?.let {
                results.add(ChildClassroomRelation(id, classroom.classroomId))
            }
        }

        return results.toTypedArray()
    }

    fun getBadgeKey(): String {
        // Id 5 and classroomId 12 give "badge_child_512_chat"; a null classroomId prints as
        // "null".
        return "badge_child_#_chat".replace("#", id.toString() + classroomId.toString())
    }

    fun getClassroomChatCounter(): Int {
        return classroomChatCounter
    }

    /**
     * Arguments are positional and must follow ChildEntity's constructor order.
     */
    fun toChildEntity():ChildEntity{
        return ChildEntity(id, isActive, isAllergies, allergiesObservations, birthDate, created, isDinner, firstName, gender, lastName, modified, observations, parentsObservations, isUseChat, picture, resourceUri, classroomChatCounter)
    }

    override fun equals(other: Any?): Boolean {
        return (other as? APIChild)?.let {
            it.id == id && it.classroomId == classroomId
        } ?: false
    }

    /**
     * Uses id alone, which stays consistent with equals because equal children share an id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

}
