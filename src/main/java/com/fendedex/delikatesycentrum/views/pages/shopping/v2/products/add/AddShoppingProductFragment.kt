/*
 * Shows a single shopping-list entry and lets the user add it to a list or close the screen. The
 * fragment inflates its layout, binds the view and wires the buttons, then observes the view
 * model's state. A Close state pops the screen. A Product state fills the product card. Tapping
 * add asks the view model to add the entry, logs analytics in a coroutine when the view model
 * reports the product is not missing, then pops and resets navigation.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add

import app.analytics2.EventLogger
import app.analytics2.TrackingEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.AvailabilityBinder
import app.shopping.injection.ShoppingProductHiltFragment
import events.BottomBarListener
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.inverce.mod.events.Event
import app.binding2.FragmentAddShoppingProductBinding
import app.image3.ImageLoader
import app.prefs.PlaceholderProvider
import utils.loadProductImage
import javax.inject.Inject
import kotlinx.coroutines.launch
import deeplink.NavigatorAccess
import app.product.info.bindProduct

class AddShoppingProductFragment: ShoppingProductHiltFragment() {

	private val viewModel by viewModels<AddProductViewModel>()

	private var binding: FragmentAddShoppingProductBinding? = null

	@Inject lateinit var imageLoader: ImageLoader
	@Inject lateinit var melvarelAnalytics: EventLogger

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding = FragmentAddShoppingProductBinding.bind(view)
		setupClickListeners()

		// The observer is tied to the view lifecycle, so it stops before onDestroyView clears the
		// binding.
		viewModel.state.observe(viewLifecycleOwner) { state ->
			when (state) {
				AddProductState.Close -> NavigatorAccess.get().pop()
				is AddProductState.Product -> bindProductState(state)
			}
		}
	}

	private fun bindProductState(state: AddProductState.Product) {
		// Returns early when the view is already destroyed and the binding is null.
		val binding = binding?.shoppingProduct ?: return

		// Availability is only known for entries linked to a catalogue product
		val availability = state.product.product?.run {
			(state.availability?.suppliesQuantity ?: 0) > 0
		}
		// For example, `availability` is null for an entry with no catalogue product. It is false
		// when stock data is absent, because that counts as 0, or when stock is 0. It is true
		// when, say, 3 items are in stock.
		AvailabilityBinder.bindAvailability(binding.productAvailability, availability, state.showAvailability)

		imageLoader.loadProductImage(
			PlaceholderProvider.instance.placeholderOptions(),
			resources,
			binding.productImage,
			state.product.product?.imageUrl
		)

		binding.nameView.text = state.product.getName()
		binding.descriptionView.text = state.product.product?.marketingSubname ?: ""
		// The price comes from the promo product when there is one, and from the plain product
		// otherwise.
		binding.priceLayout.bindProduct(state.product.promoProduct ?: state.product.product, state.availability, state.showAvailability)
		binding.omnibusPriceView.bindProduct(state.product.promoProduct)
		binding.quantityView.bind(state.product, null)
		binding.unitView.bind(state.product, null)

		binding.deleteView.isVisible = false
	}

	private fun setupClickListeners() {
		val binding = binding ?: return

		binding.close.setOnClickListener { NavigatorAccess.get().pop() }
		binding.addProduct.setOnClickListener {
			viewModel.addToList()
			// This reads `productMissing` after `addToList()`, so it sees the value that the add
			// step leaves behind.
			if (!viewModel.productMissing) {
				lifecycleScope.launch {
					// `refresh()` is suspending and yields a collection that is spread as extra
					// events after the product-added event. It runs in `lifecycleScope`, while
					// navigation below goes ahead without waiting for it.
					melvarelAnalytics.logEvents(TrackingEvent.ShoppingListProductAdded.INSTANCE, *viewModel.refresh().toList().toTypedArray())
				}
			}
			NavigatorAccess.get().pop()
			NavigatorAccess.get().reset()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_add_shopping_product, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the binding keeps the destroyed view from being held. Later calls then take the
		// early-return paths.
		binding = null
	}

	override fun onResume() {
		super.onResume()
		// Each time the screen resumes, bottom-bar listeners are told to mark the shopping button
		// as selected.
		Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.ShoppingButton)
	}

	companion object
}
