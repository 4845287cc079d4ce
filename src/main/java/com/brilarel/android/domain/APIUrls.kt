/*
 * Holds the per-section URLs parsed by Gson, plus an optional bulletins submenu, with value-based
 * equality. reels and notices come from the "pictures" and "communication" keys; bulletinsSubmenu,
 * lacking an annotation, comes from its field name.
 */
package com.brilarel.android.domain

import com.google.gson.annotations.SerializedName

class APIUrls(
        private val agenda: String?,
        private val menus: String?,
        private val chat: String?,
        private val achievements: String?,
        @SerializedName("pictures")
        private val reels: String?,
        @SerializedName("communication")
        private val notices: String?,
        private val calendar: String?,
        private val contact: String?,
        private val bulletins: String?,
        private val students: String?,
        private val staff: String?,
        private val bulletinsSubmenu: APISubMenu?) {
    fun getAchievements(): String? {
        return achievements
    }

    fun getAgenda(): String? {
        return agenda
    }

    fun getBulletins(): String? {
        return bulletins
    }

    fun getBulletinsSubmenu(): APISubMenu? {
        return bulletinsSubmenu
    }

    fun getCalendar(): String? {
        return calendar
    }

    fun getChat(): String? {
        return chat
    }

    fun getContact(): String? {
        return contact
    }

    fun getMenus(): String? {
        return menus
    }

    fun getNotices(): String? {
        return notices
    }

    fun getReels(): String? {
        return reels
    }

    fun getStaff(): String? {
        return staff
    }

    fun getStudents(): String? {
        return students
    }

    /**
     * Two APIUrls are equal when every field is, bulletinsSubmenu by identity as in hashCode. Any
     * other type falls back to identity equality.
     */
    override fun equals(other: Any?): Boolean {
        val thatUrls = other as? APIUrls
        return if (thatUrls != null) {
            fields() == thatUrls.fields()
        } else super.equals(other)
    }

    /**
     * Lists the fields in the same order hashCode folds them; a field added to hashCode must also
     * be added here, or equal objects could hash differently.
     */
    private fun fields() = listOf(agenda, menus, chat, achievements, reels, notices, calendar, contact, bulletins,
        students, staff, bulletinsSubmenu)

    /**
     * Folds each field with multiplier 31, a null field counting as 0; with only agenda set, to
     * hash h, the result is h times 31 to the eleventh power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = agenda?.hashCode() ?: 0
        result = 31 * result + (menus?.hashCode() ?: 0)
        result = 31 * result + (chat?.hashCode() ?: 0)
        result = 31 * result + (achievements?.hashCode() ?: 0)
        result = 31 * result + (reels?.hashCode() ?: 0)
        result = 31 * result + (notices?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + (contact?.hashCode() ?: 0)
        result = 31 * result + (bulletins?.hashCode() ?: 0)
        result = 31 * result + (students?.hashCode() ?: 0)
        result = 31 * result + (staff?.hashCode() ?: 0)
        result = 31 * result + (bulletinsSubmenu?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, the submenu through its default toString since APISubMenu does not
     * override it.
     */
    override fun toString(): String {
        return "APIUrls(agenda=$agenda, menus=$menus, chat=$chat, achievements=$achievements, reels=$reels, notices=$notices, calendar=$calendar, contact=$contact, bulletins=$bulletins, students=$students, staff=$staff, bulletinsSubmenu=$bulletinsSubmenu)"
    }
}
