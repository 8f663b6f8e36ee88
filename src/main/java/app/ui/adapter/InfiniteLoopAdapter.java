package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class InfiniteLoopAdapter extends RecyclerView.Adapter {
    private List items = new ArrayList();

    // Middle of the virtual range, aligned to the first item of the data.
    public int getStartPosition() {
        if (getItemCount() == 2000000) {
            // Example with 3 items: floor(1000000 / 3) = 333333, times 3 = 999999, which maps to
            // item 0.
            return ((int) Math.floor(1000000f / items.size())) * items.size();
        }
        return 0;
    }

    public void setData(List items) {
        this.items = items == null ? new ArrayList() : items;
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return this.items.size();
    }

    public Object getItemAt(int position) {
        return items.get(position % items.size());
    }

    // More than one item is shown as a large virtual list so that it scrolls in a loop.
    @Override
    public int getItemCount() {
        // This 2000000 must stay equal to the value checked in getStartPosition.
        return items.size() > 1 ? 2000000 : items.size();
    }
}
