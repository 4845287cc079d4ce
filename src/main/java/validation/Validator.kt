/*
 * One check: validate returns whether the given text, which may be null, passes.
 */
package validation

/**
 * A rule a [com.brilarel.android.views.BrilarelEditText] holds for its text.
 */
interface Validator {
    fun validate(text: CharSequence?): Boolean
}
