// Stand-in for a merged Parcelable.ClassLoaderCreator (material BottomSheetBehavior.SavedState.CREATOR
// is its kind 7) as the library-internal sheet.behavior.BottomSheetSavedState (never referenced) uses it.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import sheet.behavior.BottomSheetSavedState;

public final class e3_2 implements Parcelable.ClassLoaderCreator {
    private final int kind;

    public e3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new BottomSheetSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new BottomSheetSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BottomSheetSavedState[size];
    }
}
