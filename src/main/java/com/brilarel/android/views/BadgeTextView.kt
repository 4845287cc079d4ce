package com.brilarel.android.views

import android.content.Context
import android.util.AttributeSet
import es.academity.android.R

/**
 * Draws the shape_badge background and keeps BrilarelTextView's Lato typeface mapping.
 */
class BadgeTextView(context: Context, attrs: AttributeSet?) : BrilarelTextView(context, attrs) {
    init {
        setBackgroundResource(R.drawable.shape_badge)
    }
}
