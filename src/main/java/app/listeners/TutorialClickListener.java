/*
 * Click handler for the tutorial screen, with index picking the action. Index 0 replaces the
 * splash with the tutorial pager. Index 1 moves to the next page, or ends the tutorial through
 * showTutorialIfFirstTime when the last page is showing. Any other index ends the tutorial
 * straight away.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brilarel.android.TutorialActivity;

import app.menu.TutorialAdapter;
import kotlinsupport.Checks;
import tutorialui.TutorialBinding;

public final class TutorialClickListener implements View.OnClickListener {

    public final int index;
    public final TutorialActivity activity;
    public TutorialClickListener(TutorialActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.index){
            case 0:
                Checks.checkParameterNotNull(this.activity, "this$0");
                TutorialBinding binding = this.activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The tutorial is shown first and the splash hidden after it; the two are switched
                // together so only one is visible.
                binding.tutorialLayout.setVisibility(View.VISIBLE);
                TutorialBinding binding2 = this.activity.binding;
                if (binding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding2.tutorialSplash.setVisibility(View.GONE);
                return;
            case 1:
                Checks.checkParameterNotNull(this.activity, "this$0");
                TutorialBinding binding3 = this.activity.binding;
                if (binding3 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The binding and adapter are re-checked on each click, because the listener can
                // run before the activity has set them.
                int item = binding3.tutorialViewpager.getCurrentItem();
                TutorialAdapter adapter = this.activity.pagerAdapter;
                if (adapter == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                int length = adapter.getItemCount();
                // With 4 pages, items 0 to 3: item 3 is at least 4 - 1, so the tutorial ends; item
                // 1 is lower and moves to item 2. An empty adapter gives length - 1 = -1, so any
                // item also ends the tutorial.
                if (item >= length - 1) {
                    this.activity.showTutorialIfFirstTime();
                } else {
                    TutorialBinding binding4 = this.activity.binding;
                    if (binding4 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ViewPager2 viewPager2 = binding4.tutorialViewpager;
                    // The current item is read again from the pager rather than reusing item, and
                    // the pager moves by exactly one page.
                    int item2 = viewPager2.getCurrentItem();
                    viewPager2.setCurrentItem(item2 + 1);
                }
                return;
            default:
                Checks.checkParameterNotNull(this.activity, "this$0");
                // Skipping takes the same exit as reaching the last page, so both leave the
                // tutorial the same way.
                this.activity.showTutorialIfFirstTime();
                return;
        }
    }
}
