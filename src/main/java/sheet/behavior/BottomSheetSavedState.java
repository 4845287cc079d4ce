/*
 * Carries the sheet's state, peek height and three flags across a save and restore through a
 * Parcel, capturing them from a behavior and rebuilding them from the parcel.
 */
package sheet.behavior;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.e3_2;

import behavior.BottomSheetBehavior;

import savedstate.ViewSavedState;

public final class BottomSheetSavedState extends ViewSavedState {
  /**
   * Android locates Parcelable creators through this public static CREATOR field.
   */
  @NonNull
  public static final Parcelable.Creator<BottomSheetSavedState> CREATOR =
      new e3_2(7);
  public final int state;

  public final int peekHeight;

  public final boolean hideable;

  public final boolean skipCollapsed;

  public final boolean fitToContents;

  public BottomSheetSavedState(@NonNull Parcel source, ClassLoader loader) {
    super(source, loader);
    state = source.readInt();
    peekHeight = source.readInt();
    // Booleans travel as ints written as 1 or 0; any value other than 1 reads back as false.
    hideable = source.readInt() == 1;
    skipCollapsed = source.readInt() == 1;
    fitToContents = source.readInt() == 1;
  }

  @Override
  public void writeToParcel(@NonNull Parcel out, int flags) {
    out.writeParcelable(superState, flags);
    // These five ints must stay in the same order the parcel constructor reads them, or fields get
    // swapped on restore.
    out.writeInt(state);
    out.writeInt(peekHeight);
    out.writeInt(hideable ? 1 : 0);
    out.writeInt(skipCollapsed ? 1 : 0);
    out.writeInt(fitToContents ? 1 : 0);
  }

  public BottomSheetSavedState(AbsSavedState superState, @NonNull BottomSheetBehavior<?> behavior) {
    super(superState);
    this.state = behavior.L;
    this.peekHeight = behavior.e;
    this.hideable = behavior.I;
    this.skipCollapsed = behavior.J;
    this.fitToContents = behavior.b;
  }
}
