/*
 * Button that swaps any requested typeface for Lato fonts from the app assets. Only style
 * Typeface.BOLD gets Lato_Bold; every other style, italic and bold-italic included, gets
 * Lato_Regular.
 */
package com.brilarel.android.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class BrilarelButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    override fun setTypeface(tf: Typeface?, style: Int) {
        if (!isInEditMode) {
            val boldTypeface = Typeface.createFromAsset(context.assets, "Lato_Bold.ttf")
            val lightTypeface = Typeface.createFromAsset(context.assets, "Lato_Regular.ttf")
            setTypeface(
                when (style) {
                    Typeface.BOLD -> boldTypeface
                    else -> lightTypeface
                }
            )
        } else {
            // The layout editor preview keeps the requested typeface and style.
            super.setTypeface(tf, style)
        }
    }
}
