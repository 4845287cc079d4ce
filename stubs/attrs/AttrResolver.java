// Stand-in for material's MaterialAttributes as the library-internal app.lineheight.LineHeightTextView
// (never referenced) calls it; hands on to the real one.
package attrs;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class AttrResolver {
    private AttrResolver() {
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
