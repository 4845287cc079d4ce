/*
 * Carries one notification payload. Each is* method compares type with one fixed string, and
 * buildTypeKey fills a key template with the student and classroom ids.
 */
package com.brilarel.android.domain

import java.io.Serializable

class NotificationApi(
        private var type: String?,
        private var student: Int?,
        private val classroom: Int?,
        private val isAdmin: Boolean?,
        private var content: String?,
        private var counter: Int?):Serializable {

    /**
     * A null or unknown type matches none of these, so every is* check returns false.
     */
    private val agendaType = "new_agenda"
    private val chatType = "new_chat"
    private val noticeType = "new_communication"
    private val reelType = "new_reel"
    private val achievementType = "new_achievement"
    private val bulletinType = "new_bulletin"
    private val calendarType = "new_event"

    /**
     * Replaces each # with student then classroom: student 5, classroom 12 turn
     * "badge_child_#_chat" into "badge_child_512_chat", as APIChild.getBadgeKey does; a null id
     * prints as "null".
     */
    fun buildTypeKey(s:String): String{
        return s.replace("#", "" + student + classroom)
    }

    fun getContent(): String? {
        return content
    }

    fun getCounter(): Int? {
        return counter
    }

    fun hasStudent(): Boolean {
        return student != null
    }

    fun getType(): String? {
        return type
    }

    fun isAchievement(): Boolean {
        return type == achievementType
    }

    fun isAgenda(): Boolean {
        return type == agendaType
    }

    fun isBulletin(): Boolean {
        return type == bulletinType
    }

    fun isCalendar(): Boolean {
        return type == calendarType
    }

    fun isChat(): Boolean {
        return type == chatType
    }

    fun isNotice(): Boolean {
        return type == noticeType
    }

    fun isReel(): Boolean {
        return type == reelType
    }
}
