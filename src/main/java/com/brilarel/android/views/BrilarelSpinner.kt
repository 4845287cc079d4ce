/*
 * Drop-down picker built as a TextInputLayout around a MaterialAutoCompleteTextView. Its TYPE_NULL
 * input type keeps the keyboard from typing into the field. setSimpleItems stores the items and
 * shows their labels. setSelection by position looks the label up in those stored items, and
 * setSelection by value writes that text into the field.
 */
package com.brilarel.android.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import model.SpinnerItem

class BrilarelSpinner(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    private lateinit var textView: MaterialAutoCompleteTextView

    /** The items last given to setSimpleItems, in list order. */
    private var items: Array<out SpinnerItem> = emptyArray()

    init {
        textView = MaterialAutoCompleteTextView(getContext(), null)
        textView.setSingleLine()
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
     * Adapter rows follow the order of the given items, which the position overload of
     * setSelection relies on.
     */
    fun setSimpleItems(vararg stringArray: SpinnerItem) {
        items = stringArray
        textView.setAdapter(
            ArrayAdapter(context, android.R.layout.simple_list_item_1, stringArray.map { item -> item.label })
        )
    }

    fun setText(text: Editable?) {
        textView.text = text
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        textView.onItemClickListener = onItemClickListener
    }

    /** Shows the label of the item at this position of the list; an unknown position changes nothing. */
    fun setSelection(position: Int) = setSelection(items.getOrNull(position)?.label)

    fun setSelection(value: String?) {
        value?.run {
            // A null value leaves the field unchanged; passing false sets the text without running
            // the adapter's filter.
            textView.setText(this, false)
        }
    }
}
