/*
 * Material input layout that creates its own single-line TextInputEditText, colours its outline
 * and hint with colorPrimary, and copies the layout's android:inputType onto it. validate checks
 * the entered text as an e-mail address and can show or clear the layout's error. getText and
 * setText go straight to the inner field.
 */
package com.brilarel.android.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.util.AttributeSet
import android.util.Patterns
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import es.academity.android.R
import validation.Validator

class BrilarelEditText(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    lateinit var textView: TextInputEditText

    var validators: Array<Validator> = arrayOf()

    init {
        textView = TextInputEditText(getContext())
        textView.setSingleLine()
        ContextCompat.getColor(getContext(), R.color.colorPrimary).run {
            boxStrokeColor = this
            setHintTextColor(ColorStateList.valueOf(this))
        }

        addView(textView)

        // Apply the inputType attribute, when the layout gives one, to the inner text field
        attrs?.run {
            getAttributeValue("http://schemas.android.com/apk/res/android", "inputType")?.let {
                // Integer.decode accepts decimal, 0x hex or # forms; for example, "0x21" becomes
                // 33.
                textView.inputType = Integer.decode(it)
            }
        }
    }

    fun validate(flagUpdateUI: Boolean): Boolean {
        var status = true
        for (validator in validators) {
            val text = getText()
            // Each validator expects a valid e-mail address
            if (text.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                if (flagUpdateUI) {
                    error = getContext().getString(R.string.error_email_validator)
                }
                status = false
                break
            }
        }
        if (status && flagUpdateUI) {
            error = null
        }

        return !getText().isNullOrEmpty() && status
    }

    fun getText(): Editable? {
        return textView.text
    }

    fun setText(text: Editable?) {
        textView.text = text
    }


}
