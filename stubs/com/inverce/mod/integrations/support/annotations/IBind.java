package com.inverce.mod.integrations.support.annotations;

import androidx.recyclerview.widget.RecyclerView;

/** inverce integrations replacement (stubs/): binds an item into a given view holder. */
public interface IBind<VH extends RecyclerView.ViewHolder, T> {
    void onBindViewHolder(VH holder, T item, int position);
}
