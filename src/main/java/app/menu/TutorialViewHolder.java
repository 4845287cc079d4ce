package app.menu;

import android.view.View;

import recycler.ItemHolder;

/**
 * Plain holder; TutorialAdapter sets the step image on its item view.
 */
public final class TutorialViewHolder extends ItemHolder {
    public TutorialViewHolder(View view) {
        super(view);
    }

}
