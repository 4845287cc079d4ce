// Stand-in for appcompat's AlertController.CheckedItemAdapter as the library-internal
// ProviderSwitch.buildDialog (unreached) builds it; only the constructor called.
package app.provider;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class DialogListAdapter extends ArrayAdapter<Object> {
    public DialogListAdapter(Context context, int resource) {
        super(context, resource);
    }
}
