package settingsui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilarel.android.views.BrilarelButton
import com.brilarel.android.views.BrilarelSpinner
import com.brilarel.android.views.BrilarelTextView

/**
 * View binding of res/layout/activity_settings.xml: the views SettingsActivity looks up, in the order
 * of its constructor. Fields are public so the Java listeners can read them.
 */
class SettingsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val buttonLogout: BrilarelButton,
    @JvmField val dividerShowTutorial: View,
    @JvmField val dividerWebAccess: View,
    @JvmField val helpCenter: BrilarelTextView,
    @JvmField val helpCenterHolder: LinearLayout,
    @JvmField val settingsBottomLayout: LinearLayout,
    @JvmField val settingsImage: ImageView,
    @JvmField val showTutorial: BrilarelTextView,
    @JvmField val spinnerLanguage: BrilarelSpinner,
    @JvmField val tutorialHolder: LinearLayout,
    @JvmField val versionText: TextView,
    @JvmField val webAccess: BrilarelTextView,
    @JvmField val webAccessHolder: LinearLayout
)
