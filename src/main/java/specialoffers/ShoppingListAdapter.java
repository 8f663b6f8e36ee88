/*
 * Makes a bare ImageView per badge and sets the tag's icon on bind; RecyclerAdapter hands
 * onBindViewHolder the item at each position.
 */
package specialoffers;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionTag;
import com.inverce.mod.integrations.support.recycler.RecyclerAdapter;

/**
 * The promotion badges of a product (BadgesView): one icon per PromotionTag, in list order.
 */
public class ShoppingListAdapter extends RecyclerAdapter<PromotionTag, ShoppingListAdapter.BadgeHolder> {

    @Override
    public BadgeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(parent.getContext());
        // Width wraps and height fills the list, so with adjustViewBounds an icon is scaled to the
        // row's height and its width follows the image's aspect ratio.
        icon.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        icon.setAdjustViewBounds(true);
        return new BadgeHolder(icon);
    }

    @Override
    public void onBindViewHolder(BadgeHolder holder, PromotionTag item, int position) {
        ((ImageView) holder.itemView).setImageResource(item.getIconRes());
    }

    static class BadgeHolder extends RecyclerView.ViewHolder {
        BadgeHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
