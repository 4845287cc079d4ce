/*
 * Pairs a device code with a type fixed to "android".
 */
package com.brilarel.android.domain

class APIDevice(
        private var code: String) {
    private var type = "android"
}
