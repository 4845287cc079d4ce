// Stand-in for material's AnimationUtils.lerp as the library-internal sheet.behavior.InsetsOffsetHelper
// (never referenced) calls it (arguments in its order); hands on to the real one.
package animation;

import com.google.android.material.animation.AnimationUtils;

public final class Interpolation {
    private Interpolation() {
    }

    public static int lerp(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
