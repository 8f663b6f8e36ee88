/*
 * Custom RelativeLayout that shows a product's promotion badges. Construction inflates
 * view_badges, finds the hit badge and a RecyclerView, and attaches a horizontal
 * ShoppingListAdapter. setProductAndShowBadges then toggles the hit badge for promo-table products
 * and gives the adapter one entry for each product tag that maps to a PromotionTag. hitBadge and
 * adapter are set in the constructor, and setProductAndShowBadges relies on both.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decoration.SpacingItemDecoration;
import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable;
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionTag;
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.fendedex.delikatesycentrum.models.database.products.Tag;
import com.inverce.mod.core.Screen;
import com.inverce.mod.core.verification.Conditions;
import specialoffers.ShoppingListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BadgesView extends RelativeLayout {

    private RecyclerView recyclerView;
    private ShoppingListAdapter adapter;
    private ImageView hitBadge;

    public BadgesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.view_badges_container);
        hitBadge = findViewById(R.id.view_badges_hit);
    }

    private void init(Context context) {
        // Inflation comes first: initViews looks children up inside the inflated layout, and
        // setAdapter needs the recyclerView it finds.
        inflate(context, R.layout.view_badges, this);

        initViews();
        setAdapter(context);
    }

    private void setAdapter (Context context) {
        adapter = new ShoppingListAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // One dp of spacing between badges, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacingItemDecoration(Screen.dpToPx(1)));
        recyclerView.setAdapter(adapter);
    }


    public void setProductAndShowBadges(Product product) {
        List allPBannerItems = new ArrayList<>();

        // Only promo-view-table products carry the hit flag; for any other product hitBadge keeps
        // the visibility it already had.
        if (product instanceof ViewPromoProducts2InternalTable) {
            hitBadge.setVisibility(((ViewPromoProducts2InternalTable) product).isHitProduct() ? VISIBLE : GONE);

            PromotionType promotionType = ((ViewPromoProducts2InternalTable) product).getPromotionType();

            if (PromotionType.MY_COUPONS == promotionType) {
                // Nothing extra is shown for coupon promotions.
            }
        }
        // A null product or one without tags leaves the list empty, and the empty list is still
        // passed to the adapter.
        if (product != null && Conditions.notNullOrEmpty(product.getTags())) {
            for (Tag tag : product.getTags()) {
                // Tags without a matching PromotionTag are skipped; for each matching tag the
                // lookup runs twice.
                if (PromotionTag.getPromotionTagByTag(tag) != null) {
                    allPBannerItems.add(PromotionTag.getPromotionTagByTag(tag));
                }
            }
        }
        adapter.setData(allPBannerItems);
    }
}
