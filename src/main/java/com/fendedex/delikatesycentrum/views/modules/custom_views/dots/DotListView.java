/*
 * Shows a horizontal row of indicator dots in a RecyclerView driven by a DotsAdapter. Construction
 * inflates the layout, reads an optional item-layout attribute, finds the recycler and builds the
 * adapter with that layout. setData sets how many dots there are and hides the row when there is
 * one dot or none. setSelected passes the highlighted position to the adapter.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.dots;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;


import app.dots.DotsAdapter;

public class DotListView extends RelativeLayout
{
    private RecyclerView recyclerView;
    private DotsAdapter adapter;
    /**
     * Item layout used for each dot; it keeps this default when no attributes are given or the
     * attribute is unset.
     */
    private int layoutRes = R.layout.item_dots;

    public DotListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs)
    {
        if (attrs != null)
        {
            Resources.Theme theme = context.getTheme();
            TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.DotsListView, 0, 0);
            try
            {
                // Index 0 is the first attribute of the DotsListView styleable; if it is absent,
                // the default dot layout is kept.
                layoutRes = typedArray.getResourceId(0, R.layout.item_dots);
            }
            finally
            {
                // In finally, so the TypedArray is released even if reading it throws.
                typedArray.recycle();
            }
        }
    }

    private void init(Context context, AttributeSet attrs)
    {
        inflate(context, R.layout.view_dot_list, this);

        // Must come before setupRecycler, because the adapter receives layoutRes only when it is
        // built.
        readAttributes(context, attrs);

        // Runs after inflate; before that the recycler does not exist in this view's hierarchy.
        findViews();
        setupRecycler(context);
    }

    private void setupRecycler(Context context)
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new DotsAdapter(layoutRes);
        recyclerView.setAdapter(adapter);
    }

    public void setData(int itemsCount)
    {
        adapter.setItemCount(itemsCount);
        // Example: setData(1) still passes the count to the adapter but sets the view to GONE;
        // setData(3) makes it visible.
        setVisibility(itemsCount > 1 ? VISIBLE : GONE);
    }

    private void findViews()
    {
        recyclerView = findViewById(R.id.view_dot_list_recycler);
    }

    public void setSelected(int position)
    {
        adapter.setSelectedPosition(position);
    }
}
