/*
 * Shows the address of the web platform in one text view, under a toolbar whose back icon closes
 * the screen. The address is built from utils.getDomain(). When a non-blank school_domain is saved
 * in utils.prefStore, that value and a dot come before it.
 */
package com.brilarel.android

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.brilarel.android.views.BrilarelTextView
import app.listeners.BaseActivity
import es.academity.android.R
import webaccessui.WebPlatformAccessBinding

class WebPlatformAccessActivity : BaseActivity() {

    override fun getScreenId() = 6

    private var binding: WebPlatformAccessBinding? = null
    private var toolbar: MaterialToolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_web_platform_access, null, false)
        // The layout has one required child, so the lookup and its failure message are written
        // inline.
        val textDomain = ViewBindings.findChildViewById<BrilarelTextView>(view, R.id.text_domain)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.text_domain)
            )
        // The cast expects the layout's root to be a LinearLayout and throws ClassCastException
        // otherwise.
        val newBinding = WebPlatformAccessBinding(view as LinearLayout, textDomain)
        binding = newBinding
        setContentView(newBinding.root)
        applySchoolTheme()

        // The toolbar comes from the activity's content, so this lookup depends on setContentView
        // having run.
        toolbar = findViewById(R.id.toolbar)
        toolbar?.navigationIcon = AppCompatResources.getDrawable(
            context,
            R.drawable.abc_ic_ab_back_material
        )

        // The saved school subdomain, when present, is put in front of the platform domain
        binding?.textDomain?.text = utils.let { utils ->
            val preferences = utils.prefStore
            // A saved value "north" gives "north." followed by getDomain(). A missing or blank
            // value gives getDomain() alone.
            val schoolDomain = preferences.readString("school_domain")
            (if (!schoolDomain.isNullOrBlank()) preferences.readString("school_domain") + "." else "") +
                utils.getDomain()
        }

        toolbar?.setNavigationOnClickListener {
            // This finishes the activity, running any shared-element exit transition first.
            supportFinishAfterTransition()
        }

    }

}
