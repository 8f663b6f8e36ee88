package com.inverce.mod.integrations.support.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** inverce integrations replacement (stubs/): a RecyclerView adapter over a list of items. */
public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> elements) {
        setData(elements, false);
    }

    /**
     * Keeps a copy of the list and refreshes the view: with useDiffUtil by the items that changed
     * (equal items are the same), else as a whole.
     */
    public void setData(List<T> elements, boolean useDiffUtil) {
        List<T> old = data;
        data = elements == null ? new ArrayList<>() : new ArrayList<>(elements);
        if (!useDiffUtil) {
            notifyDataSetChanged();
            return;
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return old.size(); }
            @Override public int getNewListSize() { return data.size(); }
            @Override public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return Objects.equals(old.get(oldPosition), data.get(newPosition));
            }
            @Override public boolean areContentsTheSame(int oldPosition, int newPosition) { return true; }
        }).dispatchUpdatesTo(this);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Inflates the layout into the parent without attaching it. */
    protected View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, getItem(position), position);
    }

    public abstract void onBindViewHolder(VH holder, T item, int position);
}
