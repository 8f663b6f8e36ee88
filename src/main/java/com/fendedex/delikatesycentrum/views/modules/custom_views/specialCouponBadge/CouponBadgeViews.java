package com.fendedex.delikatesycentrum.views.modules.custom_views.specialCouponBadge;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

/**
 * Gives access to the views of a coupon badge. Every accessor must return a non-null view.
 */
public abstract class CouponBadgeViews {

        @NotNull
        public abstract TextView getDiscountView();

        @NotNull
        public abstract TextView getLabelView();

        @NotNull
        public abstract TextView getPriceView();

        @NotNull
        public abstract ImageView getBadgeIcon();

        @NotNull
        public abstract ViewGroup getContainer();

}
