/*
 * Inflates one drawer row and checks that its four child views exist before wrapping them. inflate
 * inflates plain_menu_item with no parent and looks up badge, image, sub-menu container and text
 * by id. It then passes them to the constructor, with the root LinearLayout as the row itself.
 */
package menuitem;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilarel.android.views.BadgeTextView;
import com.brilarel.android.views.BrilarelTextView;

import es.academity.android.R;

/**
 * View binding of res/layout/plain_menu_item.xml, a drawer row with icon, text, badge and a
 * container for its submenu rows.
 */
public final class PlainMenuItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final BrilarelTextView text;
    public final BadgeTextView badge;
    public final LinearLayout subMenuContainer;

    /**
     * The parameter order (badge, image, subMenuContainer, text) follows the ids array in inflate,
     * not the order of the fields.
     */
    public PlainMenuItemBinding(LinearLayout root, BadgeTextView badge, ImageView image, LinearLayout subMenuContainer, BrilarelTextView text) {
        this.root = root;
        this.badge = badge;
        this.image = image;
        this.subMenuContainer = subMenuContainer;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Throws NullPointerException naming the first id missing from the layout. */
    public static PlainMenuItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.plain_menu_item, null, false);
        // views[i] matches ids[i]: 0 is badge, 1 image, 2 sub_menu_container and 3 text, the order
        // the constructor expects.
        int[] ids = {R.id.badge, R.id.image, R.id.sub_menu_container, R.id.text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The casts throw ClassCastException if the layout uses other view types for these ids or
        // its root is not a LinearLayout.
        return new PlainMenuItemBinding((LinearLayout) root, (BadgeTextView) views[0], (ImageView) views[1], (LinearLayout) views[2], (BrilarelTextView) views[3]);
    }
}
