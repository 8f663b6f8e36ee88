package com.inverce.mod.core;

import android.graphics.Point;
import android.util.DisplayMetrics;

/** inverce core replacement (stubs/): screen size and dp conversion. */
public final class Screen {
    private Screen() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * IM.resources().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static Point getScreenSize() {
        DisplayMetrics metrics = IM.resources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
