/*
 * Adapter for a row of indicator dots: the caller sets how many dots there are and which one is
 * selected, and each bound dot shows the selected or unselected drawable by comparing its position
 * with that selection. Either setter refreshes the whole list.
 */
package app.dots;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;

public class DotsAdapter extends RecyclerView.Adapter {
    private int itemCount;
    private int layoutResId;
    /**
     * Starts at 0, so the first dot shows as selected before any call to setSelectedPosition.
     */
    private int selectedPosition;

    class DotViewHolder extends RecyclerView.ViewHolder {
        private ImageView dotImage;

        public DotViewHolder(View itemView) {
            super(itemView);
            bindViews();
        }

        private void bindViews() {
            // The layout passed to the constructor must contain a view with id item_dots_image.
            this.dotImage = itemView.findViewById(R.id.item_dots_image);
        }

        public void setDotSelected(boolean selected) {
            this.dotImage.setImageResource(selected ? R.drawable.dot_selected_small : R.drawable.dot_notselected_small);
        }
    }

    public DotsAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        // An unchanged position returns early, so repeated calls with the same value do not rebind
        // every dot.
        if (selectedPosition != this.selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    public void bind(DotViewHolder holder, int position) {
        holder.setDotSelected(position == this.selectedPosition);
    }

    @Override
    public DotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DotViewHolder(LayoutInflater.from(parent.getContext()).inflate(this.layoutResId, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates DotViewHolder.
        bind((DotViewHolder) holder, position);
    }

}
