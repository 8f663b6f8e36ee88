/*
 * Shows a receipt's details: a top bar with close, optional logo, title and date above a list of
 * receipt items. On view creation the fragment binds the views, observes the view model's state
 * into the adapter, starts loading the receipt, and then registers itself on the event bus.
 * onDestroyView undoes this by clearing the binding and unregistering both listeners, so each view
 * lifecycle has one registration. Item clicks from the bus reload the receipt, and a shop
 * selection is saved to preferences.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.receipt

import app.adapter.ItemViewHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import events.BottomBarListener
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.inverce.mod.events.Event
import app.binding2.MotionTopBarBinding
import app.util.DateCalendar
import app.util.DatePattern
import deeplink.NavigatorAccess
import app.receiptdetails.ReceiptDetailsAdapter
import app.receiptdetails.ReceiptDetailsState
import app.receiptdetails.ReceiptDetailsViewModel
import app.receiptdetails.ShopSelectionListener
import app.prefs.ResourceUtils
import util.ShopPrefs

class ReceiptDetailsFragment : BaseFragment(), ShopSelectionListener, ItemViewHolder.ClickEvent {

    /**
     * Non-null only between onViewCreated and onDestroyView, which is why the state observer
     * reaches views through safe calls.
     */
    private var binding : MotionTopBarBinding? = null
    private val viewModel : ReceiptDetailsViewModel by viewModels()
    /**
     * Created once per fragment instance and kept across view recreation; each onViewCreated
     * attaches it to the new list.
     */
    private val adapter  by lazy { ReceiptDetailsAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_receipt_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        Event.Bus.unregister(ShopSelectionListener::class.java, this)
        Event.Bus.unregister(ItemViewHolder.ClickEvent::class.java, this)
    }

    override fun onResume() {
        super.onResume()

        // Mark the shopping button as selected in the bottom bar
        Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.ShoppingButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MotionTopBarBinding.bind(view).apply {
            close.setOnClickListener { onBackClicked(it) }
            logo.visibility = if (viewModel.isShowLotteryLogo()) View.VISIBLE else View.GONE
            recyclerView.adapter = adapter
        }

        // Title shows only for ContentState, and the date only when that state also has a
        // dateTime. Items are replaced on every emission, whatever the state.
        viewModel.getState().observe(viewLifecycleOwner) {
            binding?.date?.visibility = if (it is ReceiptDetailsState.ContentState && it.dateTime != null) View.VISIBLE else View.GONE
            binding?.title?.visibility = if (it is ReceiptDetailsState.ContentState) View.VISIBLE else View.GONE
            val date = if (it.dateTime != null) DateCalendar.formatWith(it.dateTime, DatePattern.D_MMMM_YYYY) else ""
            binding?.date?.text = ResourceUtils.getString(R.string.receipt_shopping_date, date)
            adapter.setData(it.items)
        }

        viewModel.loadReceipt()
        Event.Bus.register(ShopSelectionListener::class.java, this)
        Event.Bus.register(ItemViewHolder.ClickEvent::class.java, this)
    }

    override fun onShopSelected(shop: Shop) {
        // With no attached activity the selection is dropped, not saved.
        activity?.let {
            ShopPrefs.saveShop(it, shop)
        }
    }

    private fun onBackClicked(view: View) {
        NavigatorAccess.get().pop()
    }

    /**
     * Any item click reloads the whole receipt rather than updating one row.
     */
    override fun onClicked() {
        viewModel.loadReceipt()
    }

    companion object
}
