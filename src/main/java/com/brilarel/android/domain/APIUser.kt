/*
 * Holds a user profile parsed by Gson, including the API key from "api_key"; private setters leave
 * every property read-only outside.
 */
package com.brilarel.android.domain

import com.google.gson.annotations.SerializedName

class APIUser{
    var urls: APIUrls? = null
        private set

    @SerializedName("api_key")
    var apiKey: String? = null
        private set

    var logo: String? = null
        private set

    var school: String? = null
        private set

    var role: String? = null
        private set

    var username: String? = null
        private set

    var color: String? = null
        private set


    /**
     * Case-sensitive match; a null role gives false.
     */
    fun isParent():Boolean{
        return this.role == "parent"
    }
}
