/*
 * Builds the main screen's binding from the activity_main layout. inflate inflates the layout
 * without a parent and hands the root to bind. bind finds the four required children by id and
 * fails at once if any is missing. The root itself is the DrawerLayout, exposed both as
 * drawerLayout and through getRoot.
 */
package es.academity.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.academity.android.R;

/**
 * View binding of res/layout/activity_main.xml (root drawer_layout).
 */
public final class ActivityMainBinding implements ViewBinding {
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final View errorLayout;
    public final View errorReload;
    public final ListView leftDrawer;
    public final WebView mainWebview;

    private ActivityMainBinding(DrawerLayout rootView, View errorLayout, View errorReload, ListView leftDrawer, WebView mainWebview) {
        this.rootView = rootView;
        // The root view is the drawer, so the same object fills both fields.
        this.drawerLayout = rootView;
        this.errorLayout = errorLayout;
        this.errorReload = errorReload;
        this.leftDrawer = leftDrawer;
        this.mainWebview = mainWebview;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the inflated root detached, for the caller to
        // attach.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /** Throws NullPointerException naming the first id missing from the layout. */
    public static ActivityMainBinding bind(View root) {
        // The order of ids sets the order of views; the constructor call below reads views[0] to
        // views[3] in this same order.
        int[] ids = {R.id.error_layout, R.id.error_reload, R.id.left_drawer, R.id.main_webview};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the id's full resource name, so the message says which
                // view is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // These casts throw ClassCastException if the layout's root is not a DrawerLayout or the
        // ids point to other view types.
        return new ActivityMainBinding((DrawerLayout) root, views[0], views[1], (ListView) views[2], (WebView) views[3]);
    }
}
