/*
 * Wraps a submenu row's LinearLayout root with its badge and text views, all supplied by the
 * caller. getRoot returns the root exactly as given, and no argument is checked or looked up.
 */
package submenu;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brilarel.android.views.BadgeTextView;
import com.brilarel.android.views.BrilarelTextView;

/**
 * View binding of res/layout/sub_menu_item.xml (submenu_item_badge, submenu_item_text); MenuAdapter
 * looks the views up itself.
 */
public final class SubMenuItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final BadgeTextView badge;
    public final BrilarelTextView text;

    public SubMenuItemBinding(LinearLayout root, BadgeTextView badge, BrilarelTextView text) {
        this.root = root;
        this.badge = badge;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
