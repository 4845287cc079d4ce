package tutorialui

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.brilarel.android.views.BrilarelTextView
import com.google.android.material.tabs.TabLayout

/**
 * View binding of res/layout/activity_tutorial.xml: the splash overlay, and the pager with its tab
 * dots and controls. Fields are public so TutorialClickListener and TutorialPageCallback can read them.
 */
class TutorialBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val tutorialDismiss: BrilarelTextView,
    @JvmField val tutorialLayout: ConstraintLayout,
    @JvmField val tutorialNext: BrilarelTextView,
    @JvmField val tutorialSplash: LinearLayout,
    @JvmField val tutorialViewpager: ViewPager2
)
