/*
 * Rejects null or empty text first, then requires a full match of Android's e-mail address
 * pattern.
 */
package validation

import android.util.Patterns

/**
 * Accepts a non-empty, well-formed e-mail address (the check BrilarelEditText.validate applies for it).
 */
class EmailValidator : Validator {
    override fun validate(text: CharSequence?): Boolean =
        !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
