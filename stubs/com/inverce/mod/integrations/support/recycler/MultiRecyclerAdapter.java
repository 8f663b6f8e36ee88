package com.inverce.mod.integrations.support.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.inverce.mod.core.functional.IFunction;
import com.inverce.mod.core.functional.IPredicate;
import com.inverce.mod.integrations.support.annotations.IBind;
import com.inverce.mod.integrations.support.annotations.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * inverce integrations replacement (stubs/): an adapter of mixed items. Each registration pairs a
 * test of the item with a layout, a view holder factory and a binder; an item takes the view type
 * of the first registration whose test accepts it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MultiRecyclerAdapter extends RecyclerAdapter<Object, RecyclerView.ViewHolder> {
    private final List<Registration> registrations = new ArrayList<>();

    public <T, VH extends RecyclerView.ViewHolder> MultiRecyclerAdapter register(IPredicate<Object> predicate, IBind<VH, T> binder,
            IFunction<View, VH> creator, int layout) {
        registrations.add(new Registration(predicate, binder, creator, layout));
        return this;
    }

    /** For holders that bind their own item (IBinder). */
    public <T, VH extends RecyclerView.ViewHolder & IBinder<T>> MultiRecyclerAdapter register(IPredicate<Object> predicate,
            IFunction<View, VH> creator, int layout) {
        IBind<VH, T> binder = (holder, item, position) -> holder.onBindViewHolder(item, position);
        return register(predicate, binder, creator, layout);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        for (int i = 0; i < registrations.size(); i++) {
            if (registrations.get(i).predicate.test(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No view type registered for " + item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Registration registration = registrations.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(registration.layout, parent, false);
        return (RecyclerView.ViewHolder) registration.creator.apply(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The adapter's own type of the row: inside a ConcatAdapter, holder.getItemViewType() is the concat's.
        registrations.get(getItemViewType(position)).binder.onBindViewHolder(holder, item, position);
    }

    private static final class Registration {
        final IPredicate<Object> predicate;
        final IBind binder;
        final IFunction creator;
        final int layout;

        Registration(IPredicate<Object> predicate, IBind binder, IFunction creator, int layout) {
            this.predicate = predicate;
            this.binder = binder;
            this.creator = creator;
            this.layout = layout;
        }
    }
}
