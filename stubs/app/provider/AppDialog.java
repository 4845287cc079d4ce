// Stand-in for appcompat's AlertDialog and its AlertController (package-private there) as the
// library-internal ProviderSwitch.buildDialog (unreached) uses them; only the members it calls.
package app.provider;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class AppDialog extends Dialog {
    public final Controller controller = new Controller();

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static int resolveTheme(Context context, int resId) {
        // Returns resId unchanged, even 0; appcompat resolves alertDialogTheme for such ids.
        return resId;
    }

    public static final class Controller {
        public View customView;
        public CharSequence title;
        public TextView titleView;
        public Drawable icon;
        public int iconId;
        public ImageView iconView;
        public CharSequence message;
        public TextView messageView;
        public int listLayout;
        public int singleChoiceItemLayout;
        public int listItemLayout;
        public ListAdapter adapter;
        public int checkedItem;
        public ListView listView;

        /**
         * Stores no button, unlike AlertController.setButton.
         */
        public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        }
    }
}
