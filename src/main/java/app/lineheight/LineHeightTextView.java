package app.lineheight;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import attrs.AttrResolver;

import com.bumptech.glide.c_2;

import es.academity.android.R;

import styles.Styleables;

import theme.ThemeContexts;

// TextView that applies the line height set on it or on its text appearance
public final class LineHeightTextView extends AppCompatTextView {
    /**
     * Line height set on the view itself takes priority; the text appearance's value is applied
     * only when neither view-level attribute yields one.
     */
    public LineHeightTextView(Context context, AttributeSet attrs) {
        super(ThemeContexts.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

        // get context again after wrapping
        context = getContext();

        // Only when line height from text appearances is enabled
        if (AttrResolver.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            boolean lineHeightFound;
            Resources.Theme theme = context.getTheme();
            // Index 0 of this array is read below as the text appearance reference.
            TypedArray array = theme.obtainStyledAttributes(attrs, Styleables.TEXT_VIEW, android.R.attr.textViewStyle, 0);

            // look for a line height set directly on the view (attribute indices)
            int[] lineHeightIds = {1, 2};
            int lineHeight = -1;
            // Continue while no value found
            for (int i = 0; i < lineHeightIds.length && lineHeight < 0; i++)
                lineHeight = c_2.D(context, array, lineHeightIds[i], -1);
            array.recycle();
            lineHeightFound = (lineHeight != -1);

            // if no line height was found, fall back to the text appearance
            if (!lineHeightFound) {
                // A fresh array is obtained because the first one was recycled and may not be read
                // again.
                array = theme.obtainStyledAttributes(attrs, Styleables.TEXT_VIEW, android.R.attr.textViewStyle, 0);
                int textAppearanceId = array.getResourceId(0, -1);
                array.recycle();

                // If a text appearance is set, apply its line height
                if (textAppearanceId != -1)
                    applyLineHeight(textAppearanceId, theme);
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int textAppearanceId) {
        // The superclass applies the appearance first, so the line height set afterwards is not
        // undone by that call.
        super.setTextAppearance(context, textAppearanceId);
        // If enabled, apply styled line height
        if (AttrResolver.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true))
            applyLineHeight(textAppearanceId, context.getTheme());
    }

    // Get the line height from a style res id
    public final void applyLineHeight(int textAppearanceId, Resources.Theme theme) {
        TypedArray array = theme.obtainStyledAttributes(textAppearanceId, Styleables.TEXT_APPEARANCE);
        Context context = getContext();

        // look for a line height in the text appearance (attribute indices)
        int[] lineHeightIds = {1, 2};
        int lineHeight = -1;
        // Continue while no value found
        for (int i = 0; i < lineHeightIds.length && lineHeight < 0; i++)
            lineHeight = c_2.D(context, array, lineHeightIds[i], -1);
        array.recycle();
        // A negative value means no attribute matched, and the current line height is left
        // unchanged.
        if (lineHeight >= 0) {
            // line height found, set it
            setLineHeight(lineHeight);
        }
    }
}
