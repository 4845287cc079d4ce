/*
 * Holds an email and password pair; neither has an accessor.
 */
package com.brilarel.android.domain

class APILogin(
        private var email: String?,
        private var password: String?)
