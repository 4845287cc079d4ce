/*
 * Copies an edit text's current content into a MutableLiveData on every text change, so the live
 * data tracks the field.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.brilarel.android.views.BrilarelEditText;

public final class UsernameTextWatcher implements TextWatcher {
    public final BrilarelEditText editText;
    public final MutableLiveData liveData;

    public UsernameTextWatcher(BrilarelEditText this_attachTextWatcherToLiveData, MutableLiveData liveData) {
        this.editText = this_attachTextWatcherToLiveData;
        this.liveData = liveData;
    }

    /**
     * Only onTextChanged does any work; the other two callbacks are required by TextWatcher and
     * are left empty.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Editable editable;
        BrilarelEditText brilarelEditText = this.editText;
        // Reads the whole text from the field instead of using the charSequence argument. A null
        // field or null text stores null, not an empty string.
        String editable2 = (brilarelEditText == null || (editable = brilarelEditText.getText()) == null) ? null : editable.toString();
        MutableLiveData data = this.liveData;
        if (data != null) {
            // setValue must be called on the main thread; text-change callbacks arrive there, so
            // the value is set directly without posting.
            data.setValue(editable2);
        }
    }
}
