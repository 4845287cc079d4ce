// Stand-in for appcompat's AlertController.RecycleListView (AlertController is package-private there) as the
// library-internal ProviderSwitch.buildDialog (unreached) casts to it.
package app.provider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public final class RecycleListView extends ListView {
    public RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
