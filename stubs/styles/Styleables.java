// Stand-in for material's R.styleable.MaterialTextView / MaterialTextAppearance as the library-internal
// app.lineheight.LineHeightTextView (never referenced) reads them: TEXT_VIEW is {textAppearance, two line
// heights}, TEXT_APPEARANCE has its line heights at 1 and 2.
package styles;

import es.academity.android.R;

public final class Styleables {
    public static final int[] TEXT_VIEW = {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
    public static final int[] TEXT_APPEARANCE = R.styleable.MaterialTextAppearance;

    private Styleables() {
    }
}
