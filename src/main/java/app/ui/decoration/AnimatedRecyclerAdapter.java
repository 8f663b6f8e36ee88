/*
 * Generic recycler adapter that fades each item view in after the base adapter binds it, always
 * with a duration of 400.
 */
package app.ui.decoration;

import androidx.recyclerview.widget.RecyclerView;

import com.inverce.mod.integrations.support.recycler.RecyclerAdapter;

import app.prefs.ViewAnimations;

public abstract class AnimatedRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerAdapter<T, VH> {

    private long animationDuration = 400;

    @Override
    public void onBindViewHolder(VH holder, int position) {
        super.onBindViewHolder(holder, position);
        // Recycled rows fade in again, since this runs on every bind.
        ViewAnimations.fadeIn(holder.itemView, animationDuration);
    }
}
