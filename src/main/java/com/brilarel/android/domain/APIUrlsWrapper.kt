/*
 * Wraps one APIUrls object, set only from inside the class or by reflection.
 */
package com.brilarel.android.domain

class APIUrlsWrapper {
    var urls: APIUrls? = null
        private set
}
