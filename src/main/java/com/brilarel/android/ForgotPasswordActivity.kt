/*
 * Builds the password-reset screen from the inflated layout and fails fast if its button or email
 * field is missing. Clicks on the root, the button and the toolbar's back icon all go to
 * ForgotPasswordClickListener, told apart by the integer passed with it. Each change to the
 * username LiveData is handed to a ResultTask through a LiveDataObserver. The activity is also the
 * Retrofit callback for a request, and both outcomes end the same way: the loader is hidden and
 * the same message is shown.
 */
package com.brilarel.android

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBindings
import bindings.ActivityForgotBinding
import com.google.android.material.appbar.MaterialToolbar
import com.brilarel.android.views.BrilarelButton
import com.brilarel.android.views.BrilarelEditText
import es.academity.android.R
import app.listeners.BaseActivity
import app.listeners.ForgotPasswordClickListener
import app.listeners.ForgotPasswordTextWatcher
import app.listeners.LiveDataObserver
import tasks.ResultTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import validation.EmailValidator

/**
 * Activity that handles password reset requests.
 */
class ForgotPasswordActivity : BaseActivity(), Callback<Any> {

    lateinit var binding: ActivityForgotBinding
    lateinit var username: MutableLiveData<String?>

    lateinit var materialToolbar: MaterialToolbar

    override fun getScreenId(): Int {
        return 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and look up the views it must contain.
        val view = layoutInflater.inflate(R.layout.activity_forgot, null, false)
        // missingId always names the view being looked up, so the exception reports the first one
        // not found. If the button is absent, the message names forgot_button.
        var missingId = R.id.forgot_button
        val button = ViewBindings.findChildViewById<BrilarelButton>(view, R.id.forgot_button)
        if (button != null) {
            missingId = R.id.forgot_email_field
            val emailField = ViewBindings.findChildViewById<BrilarelEditText>(view, R.id.forgot_email_field)
            if (emailField != null) {
                // The layout's root must be a LinearLayout, or this cast throws.
                binding = ActivityForgotBinding(view as LinearLayout, button, emailField)
                setContentView(binding.root)

                // This must be set before the observe call below, because reading an unset
                // lateinit property throws.
                username = MutableLiveData()

                // This lookup runs after setContentView because findViewById searches the content
                // that has already been set.
                materialToolbar = findViewById(R.id.toolbar)
                materialToolbar.navigationIcon =
                    AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material)

                binding.root.setOnClickListener(ForgotPasswordClickListener(this, 0))

                binding.button.setOnClickListener(ForgotPasswordClickListener(this, 1))

                // Forward text changes from the email field.
                binding.emailField.textView
                    .addTextChangedListener(ForgotPasswordTextWatcher(this))

                materialToolbar.setNavigationOnClickListener(ForgotPasswordClickListener(this, 2))

                // Observe the entered username.
                val onEmailChanged: ResultTask<String?> = ResultTask<String?>(1, this)
                username.observe(this, LiveDataObserver(0, onEmailChanged))

                // Attach our validators.
                binding.emailField.validators = arrayOf(
                    EmailValidator()
                )
                return
            }
        }
        // This line is reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * This does the same as onFailure, so the user sees one message whether the request succeeded
     * or failed.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        hideLoader()
        showMessageDialog(this, R.string.request_restore)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        hideLoader()
        showMessageDialog(this, R.string.request_restore)
    }
}
