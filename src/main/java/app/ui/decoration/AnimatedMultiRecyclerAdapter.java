/*
 * Recycler adapter that fades each item view in after the base adapter binds it, on every bind,
 * with a duration that defaults to 400.
 */
package app.ui.decoration;

import androidx.recyclerview.widget.RecyclerView;

import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter;

import app.prefs.ViewAnimations;

public abstract class AnimatedMultiRecyclerAdapter extends MultiRecyclerAdapter {

    private long animationDuration = 400;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewAnimations.fadeIn(holder.itemView, animationDuration);
    }

    /**
     * Read at bind time, so it affects only rows bound after the call.
     */
    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }
}
