/*
 * Base text view that replaces any requested typeface with Lato_Bold for style Typeface.BOLD and
 * Lato_Regular for every other style, loaded from the assets on each call.
 */
package com.brilarel.android.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class BrilarelTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Marked final, so subclasses such as BadgeTextView keep this mapping; edit-mode previews pass
     * the request through unchanged.
     */
    final override fun setTypeface(tf: Typeface?, style: Int) {
        if (!isInEditMode) {
            val boldTypeface = Typeface.createFromAsset(context.assets, "Lato_Bold.ttf")
            val lightTypeface = Typeface.createFromAsset(context.assets, "Lato_Regular.ttf")
            super.setTypeface(
                when (style) {
                    Typeface.BOLD -> boldTypeface
                    else -> lightTypeface
                }
            )
        } else {
            super.setTypeface(tf, style)
        }
    }
}
