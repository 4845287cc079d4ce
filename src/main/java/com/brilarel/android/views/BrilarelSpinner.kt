package com.brilarel.android.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import model.SpinnerItem

class BrilarelSpinner(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    private lateinit var textView: MaterialAutoCompleteTextView

    init {
        textView = MaterialAutoCompleteTextView(getContext(), null)
        textView.setSingleLine()
        // TYPE_NULL suppresses the keyboard and typing, so values come only from the dropdown.
        textView.inputType = InputType.TYPE_NULL
        addView(textView)
    }

    fun getText(): Editable? {
        return textView.text
    }

    fun getOnItemClickListener(): AdapterView.OnItemClickListener? {
        return textView.onItemClickListener
    }

    /**
     * Only labels are displayed. Positions passed to the item click listener follow the order of
     * the items given here.
     */
    fun setSimpleItems(vararg stringArray: SpinnerItem) {
        textView.setSimpleItems(stringArray.map { item -> item.label }.toTypedArray())
    }

    fun setText(text: Editable?) {
        textView.text = text
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        textView.onItemClickListener = onItemClickListener
    }

    fun setSelection(value: String?) {
        value?.run {
            // Passing false stops the dropdown from filtering on the new text. A null value leaves
            // the current text untouched.
            textView.setText(this, false)
        }
    }
}
