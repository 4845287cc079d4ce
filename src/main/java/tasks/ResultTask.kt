/*
 * A serializable callback whose invoke branches on kind. Kind 1 revalidates the forgot-password
 * e-mail field and enables the button only when it passes. Any other kind runs DispatchTask 5 on
 * the activity. activity is transient, so it is not kept when the object is serialized.
 */
package tasks

import app.listeners.BaseActivity
import app.tasks.DispatchTask
import com.brilarel.android.ForgotPasswordActivity
import java.io.Serializable

/**
 * A result callback of one screen, selected by kind. Kind 1 (ForgotPasswordActivity, the typed
 * e-mail): the send button is enabled while the e-mail validates. Kind 2 (InitActivity, the
 * notification-permission outcome): start-up goes on to the start screen whatever the outcome.
 */
class ResultTask<T>(@JvmField val kind: Int, @Transient @JvmField val activity: BaseActivity) : (T) -> Unit, Serializable {

    /**
     * Forwards to invoke, so both entry points behave the same.
     */
    fun onResult(value: T) = invoke(value)

    override fun invoke(value: T) {
        when (kind) {
            1 -> {
                // Kind 1 assumes activity is a ForgotPasswordActivity; any other screen makes this
                // cast throw.
                val screen = activity as ForgotPasswordActivity
                screen.binding.button.isEnabled = screen.binding.emailField.validate(true)
            }
            else -> DispatchTask(5, activity).invoke()
        }
    }
}
