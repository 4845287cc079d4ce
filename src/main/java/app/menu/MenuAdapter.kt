package app.menu

import android.view.View

/**
 * Visibility of a view from a flag: true is View.VISIBLE, false is View.GONE.
 */
fun toInt(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
