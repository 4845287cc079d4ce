package com.brilarel.android

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBindings
import es.academity.android.databinding.ActivityLoginBinding
import com.brilarel.android.views.BrilarelButton
import com.brilarel.android.views.BrilarelEditText
import com.brilarel.android.views.BrilarelTextView
import es.academity.android.R
import app.listeners.BaseActivity
import app.listeners.LiveDataObserver
import app.listeners.LoginButtonListener
import app.listeners.LoginLambda
import app.listeners.UsernameTextWatcher
import validation.EmailValidator

/**
 * Activity that handles the login process for the app.
 * 
 * This activity handles:
 * - Email/username and password input
 * - Form validation
 * - Navigation to other screens (forgot password, contact)
 */
class LoginActivity : BaseActivity() {

    companion object {
        /**
         * Updates the state of the login button based on the current state of the form.
         * The button is enabled only if both fields are valid.
         */
        @JvmStatic
        fun updateSubmitButton(loginActivity: LoginActivity, state: Int) {
            // Both fields are validated on every call. State 2 passes true only to the e-mail field's
            // validate and state 3 only to the password field's, while any other value passes false to
            // both. The button is enabled only when both calls return true.
            val state1 = loginActivity.binding.loginEmailField.validate(state == 2)
            val state2 = loginActivity.binding.loginPasswordField.validate(state == 3)
            loginActivity.binding.loginButton.isEnabled = (state1 && state2)
        }
    }

    lateinit var binding: ActivityLoginBinding
    lateinit var username: MutableLiveData<String?>
    lateinit var password: MutableLiveData<String?>
    lateinit var inputMethodManager: InputMethodManager

    override fun getScreenId(): Int {
        return 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and look up the views it must contain.
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        // missingId always holds the view currently being looked up, so the exception names the
        // first of the six that is absent.
        var missingId = R.id.contact_link
        val contactLink = ViewBindings.findChildViewById<BrilarelTextView>(view, R.id.contact_link)
        if (contactLink != null) {
            missingId = R.id.forgot_password_link
            val forgotPasswordLink =
                ViewBindings.findChildViewById<BrilarelTextView>(view, R.id.forgot_password_link)
            if (forgotPasswordLink != null) {
                missingId = R.id.login_button
                val loginButton = ViewBindings.findChildViewById<BrilarelButton>(view, R.id.login_button)
                if (loginButton != null) {
                    missingId = R.id.login_email_field
                    val emailField =
                        ViewBindings.findChildViewById<BrilarelEditText>(view, R.id.login_email_field)
                    if (emailField != null) {
                        missingId = R.id.login_password_field
                        val passwordField =
                            ViewBindings.findChildViewById<BrilarelEditText>(view, R.id.login_password_field)
                        if (passwordField != null) {
                            missingId = R.id.parent_footer
                            val parentFooter = ViewBindings.findChildViewById<LinearLayout>(view, R.id.parent_footer)
                            if (parentFooter != null) {
                                missingId = R.id.teacher_header
                                val teacherHeader =
                                    ViewBindings.findChildViewById<LinearLayout>(view, R.id.teacher_header)
                                if (teacherHeader != null) {
                                    // The root of activity_login must be a LinearLayout, or this
                                    // cast throws ClassCastException.
                                    val root = view as LinearLayout
                                    binding = ActivityLoginBinding(
                                        root, contactLink, forgotPasswordLink, loginButton,
                                        emailField, passwordField, parentFooter, teacherHeader
                                    )
                                    setContentView(root)

                                    // createFieldValidator reads these, so they must be set before
                                    // it is called below. Reading an unset lateinit property
                                    // throws UninitializedPropertyAccessException.
                                    username = MutableLiveData()
                                    password = MutableLiveData()
                                    inputMethodManager = getSystemService(InputMethodManager::class.java)

                                    // Show or hide the teacher header and the parent footer.
                                    binding.teacherHeader.visibility =
                                        app.menu.toInt(utils.showTeacherLogin)
                                    binding.parentFooter.visibility =
                                        app.menu.toInt(utils.showApiKeyLogin)

                                    // Choose the correct contact text depending on the build.
                                    binding.contactLink.text = getString(
                                        if (utils.isAcademity)
                                            R.string.login_contact_academity
                                        else if (utils.isAtentio)
                                            R.string.login_contact_atentio
                                        else
                                            R.string.login_contact_brilarel
                                    )

                                    binding.root.setOnClickListener(LoginButtonListener(this, 0))

                                    binding.loginButton.setOnClickListener(LoginButtonListener(this, 1))
                                    binding.forgotPasswordLink.setOnClickListener(LoginButtonListener(this, 2))
                                    binding.contactLink.setOnClickListener(LoginButtonListener(this, 3))

                                    // Forward text changes from each of the fields.
                                    binding.loginEmailField.textView
                                        .addTextChangedListener(createFieldValidator(2))
                                    binding.loginPasswordField.textView
                                        .addTextChangedListener(createFieldValidator(3))

                                    // Observe the entered email/username and password.
                                    val lambda1: LoginLambda<String> = LoginLambda(this, 0)
                                    // With this activity as lifecycle owner, both observers stop
                                    // once the activity is destroyed.
                                    username.observe(this, LiveDataObserver(1, lambda1))

                                    val lambda2: LoginLambda<String> = LoginLambda(this, 1)
                                    password.observe(this, LiveDataObserver(1, lambda2))

                                    // Attach our validators.
                                    binding.loginEmailField.validators = arrayOf(
                                        EmailValidator()
                                    )
                                    // Every view was found, so this skips the exception below.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if login_button is absent
        // the message names it, and the email and password fields are never looked up.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The codes match updateSubmitButton: 2 pairs the e-mail field with username and 3 pairs the
     * password field with password. 0 throws, and any other value yields a watcher holding null for both.
     */
    fun createFieldValidator(fieldType: Int): UsernameTextWatcher {
        // Zero stands for no field at all.
        if (fieldType == 0) {
            // This is thrown before binding or either LiveData field is read.
            throw NullPointerException()
        }

        // Select the text field and LiveData object for the specified id.
        val fieldAndLiveData: Pair<*, *>
        when (fieldType) {
            2 -> fieldAndLiveData = Pair(
                binding.loginEmailField,
                username
            )

            3 -> fieldAndLiveData = Pair(
                binding.loginPasswordField,
                password
            )

            else -> fieldAndLiveData = Pair(null, null)
        }
        // Both are null for codes other than 2 and 3, which is why the casts below are nullable.
        val editText = fieldAndLiveData.first
        val liveData = fieldAndLiveData.second

        // Create a validator to be fired each time the text changes.
        return UsernameTextWatcher(
            editText as BrilarelEditText?,
            liveData as MutableLiveData<String?>?
        )
    }
}
