package ui.cluster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cm.b_2;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.models.shops.Shop;
import com.inverce.mod.core.IM;

import androidx.core.content.res.ResourcesCompat;

import gh.c_2;

import ih.d_2;

/**
 * Draws each shop as a pin and groups of at least five shops as a cluster icon labelled with the
 * shop count.
 */
public class ShopClusterRenderer extends b_2 {
    private hm.b_2 clusterIconGenerator;
    private int minClusterSize;
    private ih.a_2 pinIcon = ih.b_2.b(R.drawable.pin);

    public ShopClusterRenderer(Context context, c_2 map, am.c_2 clusterManager) {
        super(context, map, clusterManager);
        setupClusterIcon(context, 5);
    }

    private void setupClusterIcon(Context context, int minClusterSize) {
        clusterIconGenerator = createClusterIcon(context, (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.drawable.shop_cluster);
        this.minClusterSize = minClusterSize;
    }

    // Cluster marker shows the number of shops it contains
    @Override
    protected void Q(am.a_2 cluster, d_2 markerOptions) {
        // The label is the decimal form of cluster.a(); concatenating with "" turns the int into a
        // string.
        markerOptions.X1(ih.b_2.a(clusterIconGenerator.d("" + cluster.a())));
    }

    /**
     * Inflates cluster_view, puts the given drawable in its image view and hands that view to the
     * generator before calling e(null).
     */
    protected hm.b_2 createClusterIcon(Context context, LayoutInflater inflater, int backgroundDrawableResId) {
        View view = inflater.inflate(R.layout.cluster_view, null, false);
        ((ImageView) view.findViewById(R.id.cluster_view_image)).setImageDrawable(
                ResourcesCompat.getDrawable(context.getResources(), backgroundDrawableResId, null));
        hm.b_2 iconGenerator = new hm.b_2(context);
        iconGenerator.g(view);
        iconGenerator.e(null);
        return iconGenerator;
    }

    protected void updateShopMarker(Shop shop, d_2 markerOptions) {
        markerOptions.X1(pinIcon);
        // Only at a density of exactly 3.5 is the first t0 argument 1.0; every other density,
        // including 3.0 and 4.0, uses 0.35.
        float offset = IM.resources().getDisplayMetrics().density == 3.5 ? 1.0F : 0.35F;
        markerOptions.t0(offset, 0.0F);
    }

    // Single shop marker
    @Override
    protected void P(am.b_2 shop, d_2 markerOptions) {
        updateShopMarker((Shop) shop, markerOptions);
    }

    // Only groups of at least minClusterSize shops are drawn as a cluster
    @Override
    protected boolean W(am.a_2 cluster) {
        return cluster.a() >= minClusterSize;
    }
}
