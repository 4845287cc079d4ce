/*
 * Sums every object's unread count; an empty list gives 0, a null list throws.
 */
package com.brilarel.android.domain

class APIUnreadMessagesWrapper {
    private var objects: List<APIUnreadMessage>? = null

    fun getTotalUnreadMessages(): Int {
        return objects!!.map { it.getUnreadMessages() }.sum()
    }
}
