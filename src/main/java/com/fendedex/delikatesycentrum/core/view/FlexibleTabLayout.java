/*
 * Switches the tab strip between scrollable and fixed mode on every measure pass. It sums the
 * measured widths of the tabs' custom views and compares that total with the display width.
 */
package com.fendedex.delikatesycentrum.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.inverce.mod.core.Log;

import app.prefs.AppUtils;

public class FlexibleTabLayout extends TabLayout {

    public FlexibleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal measure runs first, so the custom views already have widths to add up.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        try {
            int fullWidthTabs = 0;
            for (int i = 0; i < getTabCount(); i++) {
                // Tabs without a custom view add nothing. With only plain tabs the sum stays 0 and
                // the mode is fixed.
                if (getTabAt(i) != null && getTabAt(i).getCustomView() != null) {
                    fullWidthTabs += getTabAt(i).getCustomView().getMeasuredWidth();
                }
            }

            // Scroll only when the tabs together are wider than the display.
            if (fullWidthTabs > AppUtils.DisplayUtils.getDisplaySize().x) {
                setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                setTabMode(TabLayout.MODE_FIXED);
            }
        } catch (Exception ex) {
            // Any exception is logged and swallowed, so a failed check never breaks the measure
            // pass.
            Log.ex(ex);
        }
    }
}
