/*
 * Plain holder for one tutorial step view; it caches no child views.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TutorialViewHolder extends RecyclerView.ViewHolder {
    public TutorialViewHolder(View view) {
        super(view);
    }

}
