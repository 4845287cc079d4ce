/*
 * One-argument observer for the main activity, where the index picks the reaction. Indices 0 and 1
 * refresh the activity's adapter whenever a list or a URL set arrives, ignoring the value itself.
 * Any other index shows or hides the toolbar's reload item based on a Boolean.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.brilarel.android.MainActivity;
import com.brilarel.android.domain.APIUrls;

import es.academity.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainLambda extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int index;

    public MainLambda(MainActivity mainActivity, int i) {
        super(1);
        this.index = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // The emitted value is cast only to its expected type; updateAdapter receives only
                // the activity, so the content of the value does not matter.
                List list = (List) obj;
                MainActivity.updateAdapter(mainActivity);
                return unit;
            case 1:
                APIUrls urls = (APIUrls) obj;
                MainActivity.updateAdapter(mainActivity);
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                // The toolbar is late-initialised, so an emission that arrives before it is set
                // throws instead of being ignored.
                Toolbar toolbar = mainActivity.materialToolbar;
                if (toolbar != null) {
                    MenuItem findItem = toolbar.getMenu().findItem(R.id.menu_reload);
                    // A null Boolean fails this check with an exception rather than being treated
                    // as false.
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    findItem.setVisible(bool.booleanValue());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("materialToolbar");
                throw null;
        }
    }
}
