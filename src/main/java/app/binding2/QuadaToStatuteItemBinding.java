/*
 * Binds a LinearLayout root with two TextViews, a duration and an info text. The field names use
 * QuadaToStatute while the ids use item_point_campaign_statute, so the layout must carry the
 * latter ids.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class QuadaToStatuteItemBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView itemQuadaToStatuteDuration;
    public final TextView itemQuadaToStatuteInfo;

    private QuadaToStatuteItemBinding(LinearLayout root, TextView itemQuadaToStatuteDuration, TextView itemQuadaToStatuteInfo) {
        this.root = root;
        this.itemQuadaToStatuteDuration = itemQuadaToStatuteDuration;
        this.itemQuadaToStatuteInfo = itemQuadaToStatuteInfo;
    }

    /**
     * Duration is looked up first, then info. A null from either throws with that id's resource
     * name, and any root other than a LinearLayout fails the cast with ClassCastException.
     */
    public static QuadaToStatuteItemBinding bind(View view) {
        int i = R.id.item_point_campaign_statute_duration;
        TextView textView = ViewBindings.findChildViewById(view, R.id.item_point_campaign_statute_duration);
        if (textView != null) {
            i = R.id.item_point_campaign_statute_info;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.item_point_campaign_statute_info);
            if (textView2 != null) {
                return new QuadaToStatuteItemBinding((LinearLayout) view, textView, textView2);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public LinearLayout getRoot() {
        return this.root;
    }
}
