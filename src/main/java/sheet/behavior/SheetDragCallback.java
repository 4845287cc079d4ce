/*
 * Drives dragging of a bottom sheet for its behavior. It decides whether a touched view may be
 * captured, forwards each new top position, and on release picks a target state from velocity and
 * position before asking the behavior to settle there. All shared state lives in the behavior
 * object passed in, and the constants here are compared against the state value that behavior
 * stores.
 */
package sheet.behavior;

import static java.lang.Math.abs;

import android.view.View;

import behavior.BottomSheetBehavior;

public final class SheetDragCallback extends com.bumptech.glide.c_2 {

  // Sheet states passed to and read from the behavior
  private static final int STATE_DRAGGING = 1;
  private static final int STATE_EXPANDED = 3;
  private static final int STATE_COLLAPSED = 4;
  private static final int STATE_HIDDEN = 5;
  private static final int STATE_HALF_EXPANDED = 6;

  public final BottomSheetBehavior behavior;

  public SheetDragCallback(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  /**
   * Capture is refused while the stored state is dragging or behavior.a0 is set. It is also
   * refused when expanded, the pointer matches behavior.Y and the scrolling view can still scroll
   * up. Otherwise only the view held by behavior.U is captured.
   */
  @Override
  public boolean o0(View child, int pointerId) {
    int predictedState = behavior.L;
    if (predictedState == STATE_DRAGGING) {
      return false;
    }

    if (behavior.a0) {
      return false;
    }

    if (predictedState == STATE_EXPANDED && behavior.Y == pointerId) {
      View scroll =
          behavior.V != null
                ? (View) behavior.V.get()
                : null;
      if (scroll != null && scroll.canScrollVertically(-1)) {
        // Let the content scroll up
        return false;
      }
    }

    System.currentTimeMillis();
    return behavior.U != null && behavior.U.get() == child;
  }

  @Override
  public void a0(View changedView, int l, int top) {
    behavior.u(top);
  }

  @Override
  public void Z(int state) {
    // Only the transition into dragging is forwarded, and only when behavior.K is set.
    if (state == STATE_DRAGGING && behavior.K) {
      behavior.E(STATE_DRAGGING);
    }
  }

  @Override
  public int I() {
    return behavior.I
        ? behavior.T : behavior.G;
  }

  @Override
  public void b0(View releasedChild, float xVelocity, float yVelocity) {
    int targetState;
    // Upward release: with the flag saved as fitToContents it always expands, otherwise a top
    // below E stops at half expanded.
    if (yVelocity < 0) {
      // Moving up
      if (behavior.b) {
        targetState = STATE_EXPANDED;
      } else {
        int currentTop = releasedChild.getTop();
        System.currentTimeMillis();

        if (currentTop > behavior.E) {
          targetState = STATE_HALF_EXPANDED;
        } else {
          targetState = STATE_EXPANDED;
        }
      }
    } else if (behavior.I && behavior.F(releasedChild, yVelocity)) {
      // Swipe down to hide.
      if (abs(xVelocity) < abs(yVelocity) && yVelocity > behavior.d) {
        targetState = STATE_HIDDEN;
      } else if (releasedChild.getTop() > (behavior.T + behavior.x()) / 2) {
        targetState = STATE_HIDDEN;
      } else {
        if (behavior.b
                || abs(releasedChild.getTop() - behavior.x())
            < abs(releasedChild.getTop() - behavior.E)) {
          targetState = STATE_EXPANDED;
        } else {
          targetState = STATE_HALF_EXPANDED;
        }
      }
    } else {
      if (yVelocity == 0.f || abs(xVelocity) > abs(yVelocity)) {
        // If the Y velocity is 0 or the swipe was mostly horizontal indicated by the X velocity
        // being greater than the Y velocity, settle to the nearest correct height.
        int currentTop = releasedChild.getTop();
        if (behavior.b) {
          if (abs(currentTop - behavior.D)
                  < abs(currentTop - behavior.G)) {
            targetState = STATE_EXPANDED;
          } else {
            targetState = STATE_COLLAPSED;
          }
        } else {
          if (currentTop < behavior.E) {
            if (currentTop < Math.abs(currentTop - behavior.G)) {
              targetState = STATE_EXPANDED;
            } else {
              targetState = STATE_HALF_EXPANDED;
            }
          } else {
            if (abs(currentTop - behavior.E)
                    < abs(currentTop - behavior.G)) {
              targetState = STATE_HALF_EXPANDED;
            } else {
              targetState = STATE_COLLAPSED;
            }
          }
        }
      } else if (behavior.b) {
        targetState = STATE_COLLAPSED;
      } else {
        // Moving down
        int currentTop = releasedChild.getTop();
        // Example: top 700 with E 500 and G 800 is 200 from E but 100 from G, so the sheet
        // collapses.
        if (abs(currentTop - behavior.E) < abs(currentTop - behavior.G)) {
          targetState = STATE_HALF_EXPANDED;
        } else {
          targetState = STATE_COLLAPSED;
        }
      }
    }
    behavior.G(releasedChild, targetState, true);
  }

  @Override
  public int q(View child, int top) {
    return com.bumptech.glide.c_2.o(
        top, behavior.x(), I());
  }

  @Override
  public int p(View child, int left) {
    // Returning the current left keeps horizontal drags from moving the sheet.
    return child.getLeft();
  }
}
