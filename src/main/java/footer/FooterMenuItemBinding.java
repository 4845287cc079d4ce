/*
 * Pairs a footer menu row's ConstraintLayout root with its single ImageView. Both come from the
 * caller, and getRoot returns the root unchanged.
 */
package footer;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/footer_menu_item.xml (footer_image); MenuAdapter looks the view up
 * itself.
 */
public final class FooterMenuItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;

    public FooterMenuItemBinding(ConstraintLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
