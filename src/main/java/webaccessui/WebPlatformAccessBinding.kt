package webaccessui

import android.widget.LinearLayout
import com.brilarel.android.views.BrilarelTextView

/** View binding of res/layout/activity_web_platform_access.xml. */
class WebPlatformAccessBinding(
    @JvmField val root: LinearLayout,
    @JvmField val textDomain: BrilarelTextView
)
