// Stand-in for a merged class (not Glide) that only library internals call: sheet/behavior and
// app.lineheight use it as superclass material's ViewDragHelper.Callback (o0, a0, Z, I, b0, q, p),
// D = MaterialResources.getDimensionPixelSize, S = kotlin mapOf(pair), o = MathUtils.clamp.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.core.math.MathUtils;

import com.google.android.material.resources.MaterialResources;

import java.util.Collections;
import java.util.Map;

public abstract class c_2 {
    public static int D(Context context, TypedArray attributes, int index, int defaultValue) {
        return MaterialResources.getDimensionPixelSize(context, attributes, index, defaultValue);
    }

    public static Map S(v8.g_2 pair) {
        return Collections.singletonMap(pair.a, pair.b);
    }

    public static int o(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }

    /** tryCaptureView */
    public abstract boolean o0(View child, int pointerId);

    /** onViewPositionChanged */
    public void a0(View changedView, int left, int top) {
    }

    /** onViewDragStateChanged */
    public void Z(int state) {
    }

    /** getViewVerticalDragRange */
    public int I() {
        return 0;
    }

    /** onViewReleased */
    public void b0(View releasedChild, float xVelocity, float yVelocity) {
    }

    /** clampViewPositionVertical */
    public int q(View child, int top) {
        return 0;
    }

    /** clampViewPositionHorizontal */
    public int p(View child, int left) {
        return 0;
    }
}
