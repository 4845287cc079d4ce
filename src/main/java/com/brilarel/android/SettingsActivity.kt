/*
 * Builds the settings screen from an inflated layout, gathering its required child views into a
 * SettingsBinding before showing it and applying the school theme. It fills the language spinner
 * from supportedLanguages() and preselects the stored language. Which rows show depends on two
 * boolean resources and IS_TEACHER. Taps on the screen's views go to numbered
 * SettingsClickListener instances. A language pick goes through onItemClick, which asks for
 * confirmation in a dialog only when the pick differs from the stored language.
 */
package com.brilarel.android

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.brilarel.android.views.BrilarelButton
import com.brilarel.android.views.BrilarelSpinner
import com.brilarel.android.views.BrilarelTextView
import app.listeners.AppFlags.IS_TEACHER
import app.listeners.BaseActivity
import app.listeners.DialogCancelListener
import app.listeners.DialogConfirmListener
import app.listeners.SettingsCancelListener
import app.listeners.SettingsClickListener
import es.academity.android.R
import language.Language
import localization.supportedLanguages
import settingsui.SettingsBinding

/**
 * Also serves as the language spinner's item-click listener, so picks arrive in onItemClick.
 */
class SettingsActivity : BaseActivity(), AdapterView.OnItemClickListener {

    lateinit var binding: SettingsBinding

    /**
     * Filled in onCreate and read by onItemClick, which maps a spinner position to a Language
     * through it.
     */
    private lateinit var languages: Array<Language>

    private lateinit var materialToolbar: MaterialToolbar

    override
        fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_settings, null, false)

        // Finds a required child of the inflated layout, failing with the missing view's resource name
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonLogout: BrilarelButton = requireChild(R.id.button_logout)
        val dividerShowTutorial: View = requireChild(R.id.divider_show_tutorial)
        val dividerWebAccess: View = requireChild(R.id.divider_web_access)
        val helpCenter: BrilarelTextView = requireChild(R.id.help_center)
        val helpCenterHolder: LinearLayout = requireChild(R.id.help_center_holder)
        val settingsBottomLayout: LinearLayout = requireChild(R.id.settings_bottom_layout)
        val settingsImage: ImageView = requireChild(R.id.settings_image)
        val showTutorial: BrilarelTextView = requireChild(R.id.show_tutorial)
        val spinnerLanguage: BrilarelSpinner = requireChild(R.id.spinner_language)
        val tutorialHolder: LinearLayout = requireChild(R.id.tutorial_holder)
        val versionText: TextView = requireChild(R.id.version_text)
        val webAccess: BrilarelTextView = requireChild(R.id.web_access)
        val webAccessHolder: LinearLayout = requireChild(R.id.web_access_holder)
        // The cast expects the layout's root to be a ConstraintLayout and throws
        // ClassCastException if it is not.
        binding = SettingsBinding(
            view as ConstraintLayout,
            buttonLogout,
            dividerShowTutorial,
            dividerWebAccess,
            helpCenter,
            helpCenterHolder,
            settingsBottomLayout,
            settingsImage,
            showTutorial,
            spinnerLanguage,
            tutorialHolder,
            versionText,
            webAccess,
            webAccessHolder
        )
        setContentView(binding.root)
        applySchoolTheme()

        languages = supportedLanguages()

        binding.spinnerLanguage.setSimpleItems(*languages)
        // The stored language's index is passed where a spinner position is expected, so each
        // Language's index must match its place in the supportedLanguages() array for the right
        // item to appear.
        binding.spinnerLanguage.setSelection(userPreferences.readLanguage().index)

//region UI customization

//region School app adjustments

        val isAcademity = context.resources.getBoolean(R.bool.is_academity)
        val isAtentio = context.resources.getBoolean(R.bool.is_atentio)

        // The tutorial row stays visible only when at least one of is_academity and is_atentio is
        // true; with both false it is hidden.
        if (!(isAcademity || isAtentio)) binding.tutorialHolder.visibility = View.GONE
        // When is_atentio is false, the help center row shows only if IS_TEACHER is true. When
        // is_atentio is true, the row keeps the visibility set in the layout.
        if (!isAtentio) binding.helpCenterHolder.visibility = if (IS_TEACHER) View.VISIBLE else View.GONE

        // The toolbar is looked up in the activity's content instead of the binding, so this has
        // to run after setContentView.
        materialToolbar = findViewById(R.id.toolbar)
        materialToolbar.navigationIcon = AppCompatResources.getDrawable(
            context,
            R.drawable.abc_ic_ab_back_material
        )
        binding.versionText.text = "3.0.2"

//endregion

//region formatting
        binding.spinnerLanguage.setBoxStrokeColor(utils.getSchoolColor())
        binding.buttonLogout.backgroundTintList = ColorStateList.valueOf(utils.getSchoolColor())

//endregion

//endregion

//region Listeners

        binding.apply {
            // Each clickable view gets its own SettingsClickListener, and they differ only in the
            // number passed with the activity. The numbers run from 0 for the root to 5 for the
            // toolbar's back button.
            root.setOnClickListener(
                SettingsClickListener(this@SettingsActivity, 0)
            )
            showTutorial.setOnClickListener(
                SettingsClickListener(this@SettingsActivity, 1)
            )
            webAccess.setOnClickListener(
                SettingsClickListener(this@SettingsActivity, 2)
            )
            buttonLogout.setOnClickListener(
                SettingsClickListener(this@SettingsActivity, 3)
            )
            helpCenter.setOnClickListener(
                SettingsClickListener(this@SettingsActivity, 4)
            )
            spinnerLanguage.setOnItemClickListener(this@SettingsActivity)
        }

        materialToolbar.setNavigationOnClickListener(
            SettingsClickListener(this, 5)
        )

//endregion

    }

    /**
     * position indexes the languages array in the order set by setSimpleItems in onCreate.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedLanguage = languages[position]
        logError("Selected language: $selectedLanguage", null)
        // The spinner is set to the picked language before the stored value is compared, so the
        // same call runs whether or not a dialog follows.
        binding.spinnerLanguage.setSelection(selectedLanguage.index)
        // Picking the language already stored ends here, and no dialog is shown.
        if (userPreferences.readLanguage() == selectedLanguage) return
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.change_language)
        builder.setMessage(getString(R.string.change_language_confirm, selectedLanguage.label))
        builder.setNegativeButton(getString(R.string.cancel), DialogCancelListener())
        builder.setPositiveButton(
            getString(R.string.accept),
            DialogConfirmListener(this, selectedLanguage, 2)
        )
        // Dismissing the dialog without pressing a button, for example with back, goes to
        // SettingsCancelListener rather than the negative button's listener.
        builder.setOnCancelListener(SettingsCancelListener(this))
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    override fun getScreenId() = 4

}
