/*
 * Robolectric tests for TutorialActivity, which each test builds with tutorial() and drives by
 * clicking views of its binding. The result depends on the "brilarel" preferences. With first_time
 * unset, the tutorial ends by opening login, or the main screen when credentials are stored, and
 * writes first_time false. Once first_time is false, dismissing only closes the screen.
 */
package com.brilarel.android

import android.content.Context
import android.view.View
import es.academity.android.R
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tutorial pages and where it ends. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    /**
     * These are the app's own preferences; tests seed first_time, username and api_key here before
     * building the screen.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("brilarel", Context.MODE_PRIVATE)

    private fun tutorial() = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()

    @Test
    fun firstRunPagesThroughToTheEndThenOpensLogin() {
        val activity = tutorial()
        val binding = activity.binding
        // The splash shows first, and clicking it swaps to the paged layout, which has five tabs.
        binding.tutorialSplash.performClick()
        assertEquals(View.VISIBLE, binding.tutorialLayout.visibility)
        assertEquals(View.GONE, binding.tutorialSplash.visibility)
        assertEquals(5, binding.tabLayout.tabCount)

        // Four Next clicks move from page 0 to page 4, the last one. There Next shows the finish
        // text, and Dismiss is INVISIBLE, so it is hidden but still keeps its space.
        repeat(4) { binding.tutorialNext.performClick() }
        assertEquals(4, binding.tutorialViewpager.currentItem)
        assertEquals(activity.getString(R.string.tutorial_finish), binding.tutorialNext.text.toString())
        assertEquals(View.INVISIBLE, binding.tutorialDismiss.visibility)
        assertFalse(activity.isFinishing)

        // A fifth click, on the finish button, opens login, closes the tutorial and stores
        // first_time false.
        binding.tutorialNext.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertFalse(prefs.getBoolean("first_time", true))
    }

    @Test
    fun firstRunWithStoredCredentialsSkipsToMain() {
        // apply() is enough because SharedPreferences updates its in-memory values at once, so the
        // screen built next already sees them.
        prefs.edit().putString("username", "ana@colegio-sol.es").putString("api_key", "key-1").apply()
        val activity = tutorial()
        activity.binding.tutorialDismiss.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun laterRunsOnlyClose() {
        prefs.edit().putBoolean("first_time", false).apply()
        val activity = tutorial()
        activity.binding.tutorialDismiss.performClick()
        // A null intent shows that closing started no other screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
