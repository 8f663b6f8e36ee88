/*
 * Shows a carousel of promotion products whose settings come from XML attributes that onInflate
 * copies into filterState. The filter must be filled before onViewCreated, because that method
 * reads it for the header text, the card icon, and the promotion type to load. The view model's
 * promotions LiveData decides visibility and feeds the adapter; a featured module hides itself
 * when nothing comes back. The header icon and the adapter's add-more item both lead to
 * navigateToDiscounts, which logs analytics and opens a filtering screen. Product clicks open a
 * shopping list request, or show a login sheet for logged-out users. Badge clicks open a product
 * screen.
 */
package com.fendedex.delikatesycentrum.views.modules.promotion

import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.TrackingScreen
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.shopping.Filtering
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper
import app.binding2.DiscountsModuleBinding
import app.ui.decoration.SpacingItemDecoration
import deeplink.NavigatorAccess
import analytics.events.AnalyticsEvent
import app.image3.ImageLoader
import javax.inject.Inject
import app.login.LoginBottomSheet
import app.products.ui.FilteringScreenFactory
import app.products.ui.ProductScreenFactory
import promo.DiscountAdapter
import promo.DiscountModuleFragmentBase
import app.shopping.injection.ShoppingListRequests
import app.prefs.AppUtils
import utils.createProductListener

class DiscountModule : DiscountModuleFragmentBase() {

    private var binding: DiscountsModuleBinding? = null

    /**
     * Reads imageLoader on first access, so it must not be touched before injection. Its first use
     * is in onViewCreated.
     */
    private val adapter: DiscountAdapter by lazy {
        DiscountAdapter().apply {
            imageLoader = this@DiscountModule.imageLoader
        }
    }

    private val viewModel: DiscountModuleViewModel by viewModels()

    /**
     * Keeps its defaults when the fragment is not inflated from XML, because only onInflate fills
     * it.
     */
    private val filterState = PromotionFilter()

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var melvarelAnalytics: EventLogger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.module_discount, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.clearCallbacks()
        binding?.discountsRecycler?.adapter = null
        binding = null
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        // Indices are positions in module_element: 0 criteria, 1 featured, 2 active, 3 search
        // text, 4 promotion type. An exception is swallowed, so fields set before it keep their
        // values and later ones keep their defaults. recycle runs either way.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.module_element, 0, 0)) {
            try {
                filterState.searchText = getString(3)
                // An unknown value, or a null from orElse, falls back to ANY.
                filterState.promotionType = PromotionType.opt(getInt(4, 0)).orElse(PromotionType.ANY) ?: PromotionType.ANY
                filterState.featured = getBoolean(1, false)
                filterState.criteria = AnalyticsEvent.fromId(getInt(0, -1))
                filterState.active = getBoolean(2, false)
            } catch (e: Exception) {
            } finally {
                recycle()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DiscountsModuleBinding.bind(view).apply {
            // active is compared with true, so null hides the icon.
            delicardIcon.isVisible = filterState.active == true
            discountsHeader.text = filterState.searchText
            discountsIcon.setOnClickListener { navigateToDiscounts() }
            // Each onViewCreated builds a new binding, so this decoration is added once per view
            // rather than stacked.
            discountsRecycler.addItemDecoration(SpacingItemDecoration(10))
            discountsRecycler.adapter = this@DiscountModule.adapter
        }
        // Runs on every view creation with the type read at inflation.
        viewModel.loadPromotions(filterState.promotionType)
        viewModel.promotions.observe(viewLifecycleOwner, {
            // A featured module without products is hidden entirely
            if (filterState.featured == true) {
                if (it.isNullOrEmpty()) {
                    binding?.root?.isVisible = false
                    return@observe
                }
            }
            // A non-featured module is shown whatever arrives, including an empty list.
            binding?.root?.isVisible = true
            adapter.setProducts(it)
        })
        adapter.onAddMoreClick = { navigateToDiscounts() }
        adapter.listener = createProductListener()
        adapter.onProductClick = { product ->
            if (!User.isLoggedIn() && AppUtils.containsBeer(product)) {
                LoginBottomSheet.show()
            } else {
                // The wrapper holds only this product's id, with an empty second list.
                val wrapper = ShoppingListProductsWrapper(listOf(product.productId), emptyList())
                NavigatorAccess.get().addPage(ShoppingListRequests.create(wrapper))
            }
        }
        adapter.onBadgeClick = { product ->
            NavigatorAccess.get().addPage(
                    ProductScreenFactory.createProductScreen(product.productId, product.promoId, product.promotionType ?: PromotionType.NONE, true, BottomBarElements.None)
            )
        }
    }

    private fun navigateToDiscounts() {
        // No select-content event is logged when criteria is null; ALCOHOL promotions additionally
        // log a tracking screen.
        filterState.criteria?.run { Analytics.getInstance().logSelectContent(this) }
        if (filterState.promotionType == PromotionType.ALCOHOL) {
            melvarelAnalytics.logScreens(TrackingScreen.AlcoholScreen.INSTANCE)
        }
        // Only the promotion type is passed on, so the search text and featured flag do not reach
        // the filtering screen.
        NavigatorAccess.get().addPage(FilteringScreenFactory.createFilteringScreen(Filtering(filterState.promotionType)))
    }
}
