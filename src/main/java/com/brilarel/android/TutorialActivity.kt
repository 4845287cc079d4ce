/*
 * Shows a five-page image tutorial in a ViewPager2 with a tab strip that follows the current page.
 * The splash, next and dismiss views each get a numbered TutorialClickListener, and a
 * TutorialPageCallback is told of page changes. showTutorialIfFirstTime closes the screen. On the
 * first run it also records that the tutorial has been seen and routes to the login or home
 * screen.
 */
package com.brilarel.android

import app.menu.TutorialAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brilarel.android.views.BrilarelTextView
import app.listeners.BaseActivity
import app.listeners.TutorialClickListener
import es.academity.android.R
import pager.TutorialPageCallback
import tutorialui.TutorialBinding

class TutorialActivity : BaseActivity() {

    override fun getScreenId() = 5

    lateinit var pagerAdapter: TutorialAdapter
    lateinit var binding: TutorialBinding

    override
        fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_tutorial, null, false)

        // Finds a required child of the inflated layout, failing with the missing view's resource name
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val tabLayout: TabLayout = requireChild(R.id.tab_layout)
        val tutorialDismiss: BrilarelTextView = requireChild(R.id.tutorial_dismiss)
        val tutorialLayout: ConstraintLayout = requireChild(R.id.tutorial_layout)
        val tutorialNext: BrilarelTextView = requireChild(R.id.tutorial_next)
        val tutorialSplash: LinearLayout = requireChild(R.id.tutorial_splash)
        val tutorialViewpager: ViewPager2 = requireChild(R.id.tutorial_viewpager)
        // The cast expects the layout's root to be a ConstraintLayout and throws
        // ClassCastException otherwise.
        binding = TutorialBinding(
            view as ConstraintLayout,
            tabLayout,
            tutorialDismiss,
            tutorialLayout,
            tutorialNext,
            tutorialSplash,
            tutorialViewpager
        )
        setContentView(binding.root)

//region Pager initialization
        val pagerItems = listOf(
            R.drawable.tutorial_step_1,
            R.drawable.tutorial_step_2,
            R.drawable.tutorial_step_3,
            R.drawable.tutorial_step_4,
            R.drawable.tutorial_step_5
        )
        // The adapter receives the five drawable IDs in order, so page 0 shows tutorial_step_1 and
        // page 4 shows tutorial_step_5.
        pagerAdapter = TutorialAdapter(pagerItems)
        binding.tutorialViewpager.adapter = pagerAdapter
        // The empty configure lambda gives the tabs no text or icon. attach() keeps one tab per
        // adapter page and links tab selection to the pager's current page.
        TabLayoutMediator(binding.tabLayout, binding.tutorialViewpager) { _, _ -> }.attach()
        // The callback is built with this activity, so it can act on the activity when the page
        // changes.
        binding.tutorialViewpager.registerOnPageChangeCallback(TutorialPageCallback(this))

//endregion

//region Listeners
        binding.apply {
            // The three views get listeners that differ only in the number 0, 1 or 2 passed with
            // the activity.
            tutorialSplash.setOnClickListener(
                TutorialClickListener(this@TutorialActivity, 0)
            )
            tutorialNext.setOnClickListener(
                TutorialClickListener(this@TutorialActivity, 1)
            )
            tutorialDismiss.setOnClickListener(
                TutorialClickListener(this@TutorialActivity, 2)
            )
        }
//endregion

    }

    /**
     * Closes the tutorial. On the first run it also clears the first-run flag in shared preferences and
     * opens the home screen if a username and API key are saved, or the login screen otherwise.
     */
    fun showTutorialIfFirstTime() {
        // A missing key reads as true, so a run counts as the first until this flag is written as
        // false.
        if (userPreferences.prefs.getBoolean("first_time", true)) {
            // The flag is cleared before navigating, so later calls skip this branch. apply()
            // writes asynchronously.
            userPreferences.prefs.edit().putBoolean("first_time", false).apply()
            val username = userPreferences.readString("username")
            val apiKey = userPreferences.readString("api_key")
            val intent = Intent(
                this,
                if (username.isNullOrEmpty() || apiKey.isNullOrEmpty()) {
                    LoginActivity::class.java
                } else {
                    MainActivity::class.java
                }
            )
            startActivity(intent)
        }
        // finish() runs on both paths, so after the first run this call only closes the tutorial.
        finish()
    }

}
