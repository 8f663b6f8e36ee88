/*
 * Draws shop markers on a Google map through the maps clustering utility. A group of at least five
 * shops is drawn as one cluster icon labelled with its shop count, and smaller groups are drawn as
 * individual pins. The cluster icon generator is built once in the constructor: it uses the
 * cluster_view layout, with the shop_cluster drawable as its image and no generator background.
 * The same generator is reused for each cluster label. Single shops share one pin descriptor that
 * is created with the renderer.
 */
package ui.cluster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.models.shops.Shop;
import com.inverce.mod.core.IM;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;

import com.google.android.gms.maps.model.MarkerOptions;

public class ShopClusterRenderer extends DefaultClusterRenderer<Shop> {
    private IconGenerator clusterIconGenerator;
    /**
     * Set to 5 by the constructor, and it is the only threshold shouldRenderAsCluster checks.
     */
    private int minClusterSize;
    private BitmapDescriptor pinIcon = BitmapDescriptorFactory.fromResource(R.drawable.pin);

    public ShopClusterRenderer(Context context, GoogleMap map, ClusterManager<Shop> clusterManager) {
        super(context, map, clusterManager);
        setupClusterIcon(context, 5);
    }

    private void setupClusterIcon(Context context, int minClusterSize) {
        clusterIconGenerator = createClusterIcon(context, (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.drawable.shop_cluster);
        this.minClusterSize = minClusterSize;
    }

    // Cluster marker shows the number of shops it contains
    @Override
    protected void onBeforeClusterRendered(Cluster<Shop> cluster, MarkerOptions markerOptions) {
        // The label is the decimal form of cluster.getSize(); concatenating with "" turns the int into a
        // string.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon("" + cluster.getSize())));
    }

    protected IconGenerator createClusterIcon(Context context, LayoutInflater inflater, int backgroundDrawableResId) {
        // Inflated with no parent, because the view is only used as the content that IconGenerator
        // renders.
        View view = inflater.inflate(R.layout.cluster_view, null, false);
        ((ImageView) view.findViewById(R.id.cluster_view_image)).setImageDrawable(
                ResourcesCompat.getDrawable(context.getResources(), backgroundDrawableResId, null));
        IconGenerator iconGenerator = new IconGenerator(context);
        iconGenerator.setContentView(view);
        // Clears the generator's default background so only the inflated view appears in the icon.
        iconGenerator.setBackground(null);
        return iconGenerator;
    }

    protected void updateShopMarker(Shop shop, MarkerOptions markerOptions) {
        markerOptions.icon(pinIcon);
        // The x anchor is 1.0 only when density is exactly 3.5 and 0.35 otherwise; for example,
        // density 3.0 gives 0.35. A y value of 0 anchors the pin at its top edge.
        float offset = IM.resources().getDisplayMetrics().density == 3.5 ? 1.0F : 0.35F;
        markerOptions.anchor(offset, 0.0F);
    }

    // Single shop marker
    @Override
    protected void onBeforeClusterItemRendered(Shop shop, MarkerOptions markerOptions) {
        updateShopMarker(shop, markerOptions);
    }

    // Only groups of at least minClusterSize shops are drawn as a cluster
    @Override
    protected boolean shouldRenderAsCluster(Cluster<Shop> cluster) {
        // For example, a cluster of 4 shops is drawn as four pins, while a cluster of 5 is drawn
        // as one cluster icon.
        return cluster.getSize() >= minClusterSize;
    }
}
