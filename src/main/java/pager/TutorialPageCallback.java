/*
 * Reacts to page changes of the tutorial pager. On each change it relabels the next control and
 * shows or hides the dismiss link. It reads both views and the adapter through the activity it
 * holds.
 */
package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brilarel.android.TutorialActivity;

import es.academity.android.R;
import tutorialui.TutorialBinding;

/**
 * Sets the tutorial controls for the page shown: on the last page "next" reads as the end of the
 * tutorial (it then closes it, see TutorialClickListener) and the dismiss link is hidden.
 */
public final class TutorialPageCallback extends ViewPager2.OnPageChangeCallback {

    public final TutorialActivity activity;

    public TutorialPageCallback(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        TutorialBinding binding = this.activity.binding;
        // The last page is position >= itemCount - 1; with 4 pages, position 3 is last. With 0
        // items, every position counts as last.
        boolean lastPage = position >= this.activity.pagerAdapter.getItemCount() - 1;
        binding.tutorialNext.setText(lastPage ? R.string.tutorial_finish : R.string.tutorial_next);
        // INVISIBLE keeps the link's space in the layout, so the other controls do not shift on
        // the last page.
        binding.tutorialDismiss.setVisibility(lastPage ? View.INVISIBLE : View.VISIBLE);
    }
}
