/*
 * Enumerates three school types, each holding a private lowercase string value.
 */
package com.brilarel.android.domain

enum class SchoolType(private val value: String) {
    BRILAREL("brilarel"),
    ACADEMITY("academity"),
    ATENTIO("atentió");
}
