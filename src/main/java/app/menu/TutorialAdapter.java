/*
 * Feeds a RecyclerView of tutorial steps. Each list item is an image resource id shown in the
 * tutorial_image view of an inflated fragment_tutorial_step layout, and the item count is the list
 * size.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import es.academity.android.R;

import java.util.List;

public final class TutorialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements must be Numbers holding image resource ids, because onBindViewHolder
     * casts each one.
     */
    public final List items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TutorialViewHolder holder = (TutorialViewHolder) viewHolder;

        Number tutorialImage = (Number) this.items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.tutorial_image)).setImageResource(tutorialImage.intValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.requireParam((Object) parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_tutorial_step, parent, false);
        NullChecks.requireValue((Object) view, "from(parent.context)\n   \u2026rial_step, parent, false)");
        return new TutorialViewHolder(view);
    }

    public TutorialAdapter(List items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
