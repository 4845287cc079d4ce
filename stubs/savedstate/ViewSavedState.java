// Stand-in for androidx.customview.view.AbsSavedState as the library-internal
// sheet.behavior.BottomSheetSavedState (never referenced) extends it; only the members it uses.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class ViewSavedState implements Parcelable {
    public final Parcelable superState;

    protected ViewSavedState(Parcel source, ClassLoader loader) {
        // Keeps null when the parcel holds no state, where androidx's AbsSavedState stores its
        // EMPTY_STATE instead.
        superState = source.readParcelable(loader);
    }

    protected ViewSavedState(AbsSavedState superState) {
        this.superState = superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
