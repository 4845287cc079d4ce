/*
 * Wraps a single email for a password restore request body.
 */
package com.brilarel.android.domain

class APIRestorePassword(
    private var email: String?
)
