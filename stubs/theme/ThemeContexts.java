// Stand-in for material's MaterialThemeOverlay as the library-internal app.lineheight.LineHeightTextView
// (never referenced) calls it; hands on to the real one.
package theme;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class ThemeContexts {
    private ThemeContexts() {
    }

    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, set, defStyleAttr, defStyleRes);
    }
}
