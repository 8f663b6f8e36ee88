package com.fendedex.delikatesycentrum.views.modules.custom_views.specialCouponBadge;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gives access to the views of a coupon badge. The price view and the badge icon may be null (a
 * layout without them).
 */
public abstract class CouponBadgeViews {

        @NotNull
        public abstract TextView getDiscountView();

        @NotNull
        public abstract TextView getLabelView();

        @Nullable
        public abstract TextView getPriceView();

        @Nullable
        public abstract ImageView getBadgeIcon();

        @NotNull
        public abstract ViewGroup getContainer();

}
