/*
 * Shifts a view vertically while an IME insets animation runs, based on a stored top inset.
 */
package sheet.behavior;

import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.Interpolation;

import insets.InsetsAnimation;
import insets.InsetsSnapshot;

import java.util.List;

/** Internal class for managing insets dispatch for the sheet. */
public final class InsetsOffsetHelper {
  public final View view;
  @NonNull public final int[] location = new int[2];
  public int insetsTop;
  public int topOffset;
  @Nullable public WindowInsets insets;

  public InsetsOffsetHelper(View view) {
    this.view = view;
  }

  public void applyInsets(InsetsSnapshot animation, List<InsetsAnimation> runningAnimations) {
    // Only the first running animation whose type mask includes the IME bit is used. Others are
    // ignored, and with none the translation is left unchanged.
    for (InsetsAnimation runningAnimation : runningAnimations) {
      // 8 is the IME insets type
      if ((runningAnimation.impl.getTypeMask() & 8) != 0) {
        // The translation combines insetsTop with the animation's current interpolated fraction.
        float translationY = Interpolation.lerp(insetsTop, runningAnimation.impl.getInterpolatedFraction(), 0);
        view.setTranslationY(translationY);
        break;
      }
    }
  }
}
