/*
 * One bottom-menu entry: an icon and a title as int values, a draft flag and the click handler to
 * run. All four are set once in the constructor and exposed only through getters.
 */
package com.fendedex.delikatesycentrum.models.other;

import android.view.View;

public class BottomMenuItem {

    private int icon;
    private int title;
    private boolean isDraft;

    private View.OnClickListener onClickListener;

    public BottomMenuItem(int icon, int title, boolean isDraft, View.OnClickListener onClickListener) {
        this.icon = icon;
        this.title = title;
        this.isDraft = isDraft;
        this.onClickListener = onClickListener;
    }


    /**
     * Shorthand constructor for entries that are not drafts.
     */
    public BottomMenuItem(int icon, int title, View.OnClickListener onClickListener) {
        this(icon, title, false, onClickListener);
    }

    public int getIcon() {
        return icon;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public int getTitle() {
        return title;
    }

    public boolean isDraft() {
        return isDraft;
    }

}
