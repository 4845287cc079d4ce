/*
 * Holds one unread-message count parsed by Gson from "unread_messages", with its id and resource
 * URI.
 */
package com.brilarel.android.domain

import com.google.gson.annotations.SerializedName

class APIUnreadMessage {
    private var id = 0
    @SerializedName("resource_uri")
    private var resourceUri: String? = null
    @SerializedName("unread_messages")
    private var unreadMessages = 0
    fun getUnreadMessages(): Int {
        return unreadMessages
    }
}
