/*
 * Shows the promotion products chosen by the fragment's arguments, read from a local database
 * view, and lets the user send the selected ones to a shopping list page. onCreate reads the
 * "content" string and the parcelled type. onCreateView binds the views, wires the add button and
 * builds the adapter, then reads the products property, whose getter runs the query and passes the
 * rows to showProducts. The adapter is shared between display and the click handler, which reads
 * its selected product ids. Views and adapter must exist before the query runs, because
 * showProducts dereferences them with !!.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.products.ui.BannerPromotionProductsFragmentHiltBase
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2Adapter
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper
import com.inverce.mod.core.IM
import com.inverce.mod.core.verification.Conditions
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite
import dagger.hilt.android.AndroidEntryPoint
import deeplink.NavigatorAccess
import app.image3.ImageLoader
import infodialog.InfoDialogFragment
import javax.inject.Inject
import app.login.LoginBottomSheet
import app.omnibus.OmnibusFilters
import org.parceler.Parcels
import app.shopping.injection.ShoppingListRequests
import specialoffers.SpecialOfferProductsAdapter
import app.prefs.AppUtils
import java.util.ArrayList

@AndroidEntryPoint
class BannerPromotionProductsFragment : BannerPromotionProductsFragmentHiltBase(), View.OnClickListener {

    private var addButton: Button? = null
    private var recycler: RecyclerView? = null
    private var noProductsInfo: TextView? = null
    private var shadow: View? = null
    private var bottomContainer: View? = null

    @Inject
    lateinit var imageLoader: ImageLoader
    private var content: String? = null
    private var type: BannerPromotionType? = null
    private var adapter: SpecialOfferProductsAdapter? = null
    private var shoppingListWrapper: ShoppingListProductsWrapper? = null

    /**
     * Reading this property returns nothing useful. It queries the view table for the current type
     * and fills the list as a side effect. When type is null it does nothing, and the views keep
     * their layout defaults.
     */
    private val products: Unit
        get() {
            if (type != null) {
                var products: MutableList<ViewPromoProducts2InternalTable?>? = null
                when (type) {
                    // Here content is a comma-separated list of product ids. For example, "12,40"
                    // matches rows with product id 12 or 40. Rows are kept only when their
                    // mutation is one of the shop types or is null, and they are sorted by
                    // promotion product order ascending.
                    BannerPromotionType.PRODUCTS_ID_LIST -> products =
                        SQLite.select().from(
                            ViewPromoProducts2InternalTable::class.java
                        ).where(
                            ViewPromoProducts2Adapter.productIdProperty.`in`(
                                TextUtils.split(
                                    content,
                                    ","
                                ).toList()
                            )
                        ).and(OperatorGroup.clause(ViewPromoProducts2Adapter.mutationProperty.`in`(Shop.getShopTypes())).or(ViewPromoProducts2Adapter.mutationProperty.isNull()))
                            .orderBy(ViewPromoProducts2Adapter.promotionProductOrderProperty, true)
                            .queryList()
                    // Here content holds a single promotion id, with the same mutation filter and
                    // ordering as above.
                    BannerPromotionType.ID_LIST -> {
                        // If parsing fails, the exception is logged and the query still runs with
                        // id -1.
                        var id = -1L
                        try {
                            id = content!!.toLong()
                        } catch (e: Exception) {
                            Log.e("BannerPromotionProducts", e.message!!)
                        }
                        products = SQLite.select().from(
                            ViewPromoProducts2InternalTable::class.java
                        )
                            .where(ViewPromoProducts2Adapter.promotionPromoIdProperty.eq(id))
                            .and(OperatorGroup.clause(ViewPromoProducts2Adapter.mutationProperty.`in`(Shop.getShopTypes())).or(ViewPromoProducts2Adapter.mutationProperty.isNull()))
                            .orderBy(ViewPromoProducts2Adapter.promotionProductOrderProperty, true)
                            .queryList()
                    }
                    else -> products = ArrayList()
                }
                showProducts(products)
            }
        }

    private fun bindViews(view: View) {
        addButton = view.findViewById(R.id.fragment_banner_promotion_products_add_button)
        recycler = view.findViewById(R.id.fragment_banner_promotion_products_recycler)
        noProductsInfo = view.findViewById(R.id.fragment_banner_promotion_products_no_products_info)
        shadow = view.findViewById(R.id.fragment_banner_promotion_products_shadow)
        bottomContainer = view.findViewById(R.id.fragment_banner_promotion_products_bottom_container)
    }

    private fun setupRecycler() {
        // shoppingListWrapper is only assigned in onClick, so on a first view creation the adapter
        // receives null here.
        adapter = SpecialOfferProductsAdapter(context, shoppingListWrapper)
        adapter!!.imageLoader = imageLoader
        recycler?.layoutManager = LinearLayoutManager(IM.context())
        recycler?.adapter = adapter
    }

    private fun showProducts(list: List<ViewPromoProducts2InternalTable?>?) {
        // A null list is treated like an empty one.
        val mutableList = list ?: ArrayList()
        // The products, then their Omnibus footnote entries.
        adapter!!.setData(mutableList.filterNotNull().let { it + OmnibusFilters.filterOmnibus(it) })
        // The emptiness check uses the list before null rows are filtered out. An empty result
        // shows the info text and hides the bottom bar and its shadow; otherwise it is the
        // reverse.
        noProductsInfo!!.visibility = if (mutableList.isEmpty()) View.VISIBLE else View.GONE
        bottomContainer!!.visibility = if (mutableList.isEmpty()) View.GONE else View.VISIBLE
        shadow!!.visibility = if (mutableList.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onClick(view: View) {
        when (view.id) {
            // When no ids are selected (null or empty), a no-products dialog is shown instead.
            R.id.fragment_banner_promotion_products_add_button -> if (Conditions.notNullOrEmpty(adapter?.selectedProductIds)) {
                val available = User.isLoggedIn()
                // Some of the selected products may only be added by a logged-in user
                val hasBeer = adapter?.selectedProductIds.orEmpty().any(AppUtils::isBeerProduct)
                // The login sheet appears only when the user is logged out and at least one
                // selected id is a beer product. Otherwise the selection is wrapped with an empty
                // second list and pushed as a shopping list page.
                if (!available && hasBeer) {
                    LoginBottomSheet.show()
                } else {
                    shoppingListWrapper =
                        ShoppingListProductsWrapper(adapter?.selectedProductIds ?: emptyList(), emptyList())
                    NavigatorAccess.get().addPage(ShoppingListRequests.create(shoppingListWrapper!!))
                }
            } else {
                InfoDialogFragment.showNoProducts()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, content and type stay null, so the products getter shows nothing.
        if (arguments != null) {
            // A missing "content" argument becomes an empty string.
            content = getStringArgument("content", "")
            val parcelable: Parcelable? =
                requireArguments().getParcelable("type")
            // The type enum is stored through Parceler and must be unwrapped.
            type = Parcels.unwrap(parcelable)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_banner_promotion_products, container, false)
        bindViews(view)
        setupAddButton()
        setupRecycler()
        // Reading the property runs the query. It must come after setupRecycler because
        // showProducts uses the adapter.
        products
        return view
    }

    private fun setupAddButton() {
        // Clicks on the button are handled by this fragment's onClick.
        addButton!!.setOnClickListener(this)
    }

    companion object
}
