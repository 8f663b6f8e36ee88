package com.inverce.mod.integrations.support.annotations;

/** inverce integrations replacement (stubs/): a view holder that binds one item. */
public interface IBinder<T> {
    void onBindViewHolder(T item, int position);
}
