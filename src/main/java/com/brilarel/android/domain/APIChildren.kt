/*
 * Holds paging meta and the parsed child list, which may be null.
 */
package com.brilarel.android.domain

class APIChildren {
    private lateinit var meta: APIMeta
    private var objects: List<APIChild>? = null

    fun getObjects(): List<APIChild>? {
        return objects
    }
}
