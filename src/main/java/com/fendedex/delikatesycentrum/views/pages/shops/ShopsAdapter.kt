/*
 * RecyclerView adapter for the shops list. It keeps the full list it was built with and a separate
 * shown list; filter, clear and setData swap the shown list and redraw every row. Icons load
 * through an optional ImageLoader that the owner sets and later releases. Tapping a bound row runs
 * the shop selection for the shop at that position.
 */
package com.fendedex.delikatesycentrum.views.pages.shops

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.location.ShopDistanceComparator
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.google.android.gms.maps.model.LatLng
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import listeners.VisibilityListener
import sync.DataVersionListener
import sync.SyncDataKind

/**
 * Rows of the shops list. Tapping a row chooses that shop: it becomes User.SELECTED_SHOP, the
 * product availability of the previous shop is dropped and synced again, the page is told
 * through VisibilityListener, and the app goes on as [navigation] says.
 */
class ShopsAdapter(
    private val allShops: List<Shop>,
    private val recyclerView: RecyclerView,
    showOnlyList: Boolean,
    private val navigation: ForwardNavigation,
) : RecyclerView.Adapter<ShopsAdapter.ShopViewHolder>() {

    /** Shops whose name contains [query] or whose post code starts with it; nearest first when [location] is known. */
    class FilterRequest(val query: String?, val location: LatLng?)

    /**
     * Filtering always starts from allShops, so a new query is not narrowed by the previous one.
     */
    private var shops: List<Shop> = allShops
    /**
     * Null before setImageLoader and after release; rows then set the icon resource directly.
     */
    private var imageLoader: ImageLoader? = null

    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }

    fun release() {
        imageLoader = null
    }

    /**
     * No diffing: every visible row rebinds.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Shop>) {
        shops = data
        notifyDataSetChanged()
    }

    /** Shows every shop again. */
    fun clear() = setData(allShops)

    fun filter(request: FilterRequest) {
        val matches = ShopMatchPredicate(request.query)
        val found = allShops.filter { matches(it) }
        // Without a location, matches keep their order in allShops; with one, they are sorted by
        // ShopDistanceComparator.
        setData(if (request.location != null) found.sortedWith(ShopDistanceComparator(request.location)) else found)
        // Back to the top, so the first match is in view after the list changes.
        recyclerView.scrollToPosition(0)
    }

    override fun getItemCount() = shops.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShopViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shops_list, parent, false))

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        val shop = shops[position]
        holder.name.text = shop.nameWithNewLine
        holder.address.text = "${shop.street}, ${shop.postCode} ${shop.city}"
        // Read once into a local, because the property may change and can't be smart-cast.
        val loader = imageLoader
        if (loader != null) {
            loader.load(holder.itemView.context, holder.icon, ImageRequest(ImageLoadValue(res = shop.networkTypeRes)))
        } else {
            holder.icon.setImageResource(shop.networkTypeRes)
        }
        // Set on every bind so a recycled row acts on the shop now shown in it.
        holder.itemView.setOnClickListener { onShopClicked(shop) }
    }

    private fun onShopClicked(shop: Shop) {
        // Read before the shop is stored: choosing the first shop continues the user's start flow.
        val isUserFlow = !UserUtils.isShopSelected()
        // Stored before the sync reset and the posts, so code they start reads the new shop.
        User.SELECTED_SHOP.set(shop.id)
        SyncInfo.get(SyncInfo.SyncItem.PRODUCT_AVAILABILITY).clear()
        Event.Bus.post(DataVersionListener::class.java).onDataVersionChanged(SyncDataKind.ProductAvailability, null)
        // Listeners get the id as a string.
        Event.Bus.post(VisibilityListener::class.java).onShopSelected(shop.id.toString())
        Toast.makeText(recyclerView.context, R.string.shop_selected, Toast.LENGTH_SHORT).show()
        // The first choice goes through NavigatorAccess; a changed shop uses ForwardNavigation's
        // own navigateForward.
        if (isUserFlow) NavigatorAccess.get().navigateForward(navigation) else ForwardNavigation.navigateForward(navigation)
    }

    class ShopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are found once per holder, not on each bind.
         */
        val icon: ImageView = view.findViewById(R.id.item_shops_list_network_icon)
        val name: TextView = view.findViewById(R.id.item_shops_list_name)
        val address: TextView = view.findViewById(R.id.item_shops_list_address)
    }
}
