/*
 * Holds paging data: total count from "total_count", limit, offset, and next and previous links.
 */
package com.brilarel.android.domain

import com.google.gson.annotations.SerializedName

class APIMeta {
    @SerializedName("total_count")
    private var totalCount = 0
    private var limit = 0
    private var next: String? = null
    private var offset = 0
    private var previous: String? = null
}
