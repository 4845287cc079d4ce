// Stand-in for material's BottomSheetBehavior as its library-internal code merged into sheet/behavior/*
// (never referenced) and app.provider.ProviderSwitch.onClick (unreached) uses it: the short names of its
// private fields and methods (L state, e peekHeight, V/U scrolling child and view refs, T parent height,
// G/E/D offsets, E(int) setStateInternal, D(int) setState, G(View,int,boolean) startSettling, ...), which the
// real class lacks. Plain fields and empty methods only.
package behavior;

import android.view.View;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior<S> {
    public int L;
    public int e;
    public boolean b;
    public boolean I;
    public boolean J;
    public boolean a0;
    public int Y;
    public WeakReference V;
    public WeakReference U;
    public boolean K;
    public int T;
    public int G;
    public int E;
    public int D;
    public float d;

    /** dispatchOnSlide */
    public void u(int top) {
    }

    /** setStateInternal */
    public void E(int state) {
    }

    /** shouldHide */
    public boolean F(View child, float yVelocity) {
        // Never says to hide, unlike material's shouldHide, which checks position and velocity.
        return false;
    }

    /** getExpandedOffset */
    public int x() {
        // Always 0, unlike material, which derives the expanded offset.
        return 0;
    }

    /** startSettling */
    public void G(View child, int state, boolean isReleasingView) {
    }

    /** setState */
    public void D(int state) {
    }
}
