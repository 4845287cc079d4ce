// Stand-in for appcompat's AlertParams list item-click listener as the library-internal
// ProviderSwitch.buildDialog (unreached) builds it; only the constructor called, empty callback.
package app.provider;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public ItemClickListener(DialogParams params, int kind, AppDialog.Controller controller) {
    }

    /**
     * Ignores clicks; appcompat's listener calls the item click listener.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
