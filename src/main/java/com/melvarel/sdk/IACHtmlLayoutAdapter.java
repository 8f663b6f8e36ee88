/*
 * Binds a list of in-app content items to card views in a RecyclerView, each card showing a title,
 * an HTML-rendered body and up to two action buttons. onCreateViewHolder inflates the card and
 * records the parent's current width in the holder. onBindViewHolder fills the card, measures the
 * buttons against that width with a lazily created ButtonFactory, and routes button clicks back
 * through the same factory. After binding, the fragment found by fragmentId in the hosting
 * activity is told that the item was bound, so the host context must be a FragmentActivity.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/*! HTML layout adapter */
class IACHtmlLayoutAdapter extends RecyclerView.Adapter<IACHtmlLayoutAdapter.IACHtmlViewHolder> {

    @NonNull
    @Override
    public IACHtmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = getLayoutInflater(parent.getContext());
        View view = inflater.inflate(R.layout.iac_html_card_layout, parent, false);
        // The parent's width is read once here and kept in the holder as the space available for
        // the buttons in every later bind of this holder.
        return createViewHolder(view, parent.getWidth());
    }

    IACHtmlViewHolder createViewHolder(View view, int width) {
        return new IACHtmlViewHolder(view, width);
    }

    @Override
    public void onBindViewHolder(@NonNull final IACHtmlViewHolder holder, int position) {
        // contents is a raw list, so each element is cast to SMInAppContent; an element of any
        // other type fails here with a ClassCastException.
        final SMInAppContent item = (SMInAppContent) contents.get(position);

        final FragmentActivity activity = (FragmentActivity) holder.itemView.getContext();

        // This is null when no fragment with this id is attached, and the onContentBound call at
        // the end is then skipped.
        final SMInAppContentFragment fragment = (SMInAppContentFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId);

        holder.titleView.setText(item.title);

        // Html.fromHtml(String, int) is only available from API 24
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            holder.bodyView.setText(Html.fromHtml(item.body));
        } else {
            holder.bodyView.setText(Html.fromHtml(item.body, Html.FROM_HTML_MODE_LEGACY));
        }

        // Holders are reused, so both buttons are hidden first; without this, a card with fewer
        // buttons would keep buttons from an item bound earlier.
        holder.firstButton.setVisibility(View.GONE);
        holder.secondButton.setVisibility(View.GONE);
        if (item.buttons != null) {
            final ButtonFactory bf = getButtonFactory();
            int nbLinks = item.buttons.length;
            if (nbLinks != 0) {
                // Only indexes 0 and 1 are used: two or more buttons show both, one button shows
                // only the first, and any further entries are ignored.
                if (nbLinks != 1) {
                    // compute widths of both links
                    float[] btnWidths = bf.getButtonMaxWidths(activity, R.layout.sm_iac_link, activity.getLayoutInflater(), holder.width, item.buttons, R.style.Melvarel_InAppContents_Html_CardLinkContainer, R.style.Melvarel_InAppContents_Html_CardLink);
                    // stack the buttons vertically when the second width exceeds the first
                    holder.buttonContainer.setOrientation((btnWidths[1] > btnWidths[0]) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                    holder.secondButton.setVisibility(View.VISIBLE);
                    holder.secondButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bf.onButtonClick(activity, item.buttons[1], item);
                        }
                    });
                    holder.secondButton.setText(item.buttons[1].label);
                }
                holder.firstButton.setVisibility(View.VISIBLE);
                holder.firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bf.onButtonClick(activity, item.buttons[0], item);
                    }
                });
                holder.firstButton.setText(item.buttons[0].label);
            }
        }

        if (fragment != null) {
            fragment.onContentBound(item);
        }
    }



    @Override
    public int getItemCount() {
        return contents.size();
    }

    LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /**
     * Looks up the card's child views once per inflated card so that binds can reuse them; width
     * is the parent width captured at creation.
     */
    static class IACHtmlViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView titleView;
        TextView bodyView;
        LinearLayout buttonContainer;
        Button firstButton;
        Button secondButton;
        int width;

        public IACHtmlViewHolder(View view, int width) {
            super(view);
            // The inflated layout's root must itself be a CardView, or this cast throws.
            cardView = (CardView) view;
            titleView = view.findViewById(R.id.sm_iac_html_title);
            bodyView = view.findViewById(R.id.sm_iac_html_body);
            this.width = width;
            buttonContainer = view.findViewById(R.id.sm_iac_html_button_container);
            firstButton = view.findViewById(R.id.sm_iac_html_first_button);
            secondButton = view.findViewById(R.id.sm_iac_html_second_button);
        }
    }

    public IACHtmlLayoutAdapter(int fragmentId, ArrayList<SMInAppContent> contents) {
        this.fragmentId = fragmentId;
        this.contents = contents;
    }

    int fragmentId;
    /**
     * The constructor stores the caller's list itself, and getItemCount and onBindViewHolder read
     * it directly.
     */
    ArrayList contents;
    private ButtonFactory buttonFactory;

    /**
     * Creates the factory on first use and reuses it for every later bind and click on this
     * adapter.
     */
    ButtonFactory getButtonFactory() {
        if (buttonFactory == null) {
            buttonFactory = new ButtonFactory();
        }
        return buttonFactory;
    }
}
