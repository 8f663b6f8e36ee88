package com.fendedex.delikatesycentrum.views.pages

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppUtils
import app.shopping.chart.ChartAdapter
import app.shopping.chart.ChartItem
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.receipt.ReceiptDetailsFragment
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingAdapter
import com.fendedex.delikatesycentrum.views.pages.userOffers.UserOffersFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The list pages that the bottom bar opens for a signed-in user, from the launcher's start, with their rows from the backend stand-in. */
class ListPagesJobsTest : BackendJobsTest() {
    /** The launcher's splash and its initial sync for a signed-in user, then the desktop's bottom bar tab at [tab]. */
    private fun openTab(tab: Int): MainActivity {
        assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
        val main = launchMain()
        val bar = { (main.currentFragment as? DesktopFragment)?.view?.findViewById<RecyclerView>(R.id.bottom_bar_recycler) }
        awaitUntil { bar()?.findViewHolderForAdapterPosition(tab) != null }
        bar()!!.findViewHolderForAdapterPosition(tab)!!.itemView.performClick()
        return main
    }

    /** The rows that the lists under [view] show. */
    private fun rows(view: View?): List<RecyclerView.ViewHolder> = when (view) {
        is RecyclerView -> (0 until view.childCount).flatMap { listOf(view.getChildViewHolder(view.getChildAt(it))) + rows(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aReceiptOnTheShoppingTabOpensItsDetails() {
        val main = openTab(3)
        val shown = { rows(main.currentFragment?.view) }
        awaitUntil { shown().any { it is ShoppingAdapter.ReceiptsViewHolder } }
        val receipt = shown().first { it is ShoppingAdapter.ReceiptsViewHolder }.itemView
        assertEquals(AppUtils.formatPriceFraction(36.48f), receipt.findViewById<TextView>(R.id.receiptValue).text.toString())
        // above the receipts: the savings and the shopping header, no retry or login prompt
        val kinds = shown().map { it.javaClass.simpleName }
        assertTrue(kinds.toString(), "HeaderViewHolder" in kinds && "ErrorViewHolder" !in kinds && "NotLoggedViewHolder" !in kinds)
        // the savings chart at its oldest savings: each bar stands its share of the period's largest savings above its label
        val bars = { shown().filterIsInstance<ChartAdapter.SavingBarHolder>() }
        awaitUntil { bars().isNotEmpty() }
        val chart = bars().first().bindingAdapter as ChartAdapter
        val item = { bar: RecyclerView.ViewHolder -> chart.getItem(bar.bindingAdapterPosition) as ChartItem.BarItem }
        (bars().first().itemView.parent as RecyclerView).scrollToPosition(chart.data.indexOfLast { it is ChartItem.BarItem && it.savings > 0 })
        awaitUntil { bars().count { item(it).savings > 0 } == 2 }
        for (bar in bars()) {
            assertEquals(item(bar).label, item(bar).percent * bar.itemView.findViewById<View>(R.id.label).top, bar.itemView.findViewById<View>(R.id.value).height.toFloat(), 1f)
        }
        assertScreenReadable()
        // a tap on a bar shows its savings on a background, the label beside the amount
        bars().first { item(it).percent in 0.1f..0.9f }.itemView.performClick()
        val popupWindow = shadowOf(main.application).latestPopupWindow
        val popup = popupWindow.contentView
        awaitUntil { popup.isLaidOut }
        val (label, value) = listOf(R.id.saving_label, R.id.saving_value).map { id -> Rect().also { popup.findViewById<View>(id).getGlobalVisibleRect(it) } }
        assertTrue("$label $value", !label.isEmpty && !value.isEmpty && !Rect.intersects(label, value) && popup.findViewById<View>(R.id.background).width > 0)
        popupWindow.dismiss()

        receipt.performClick()
        val total = { (main.currentFragment as? ReceiptDetailsFragment)?.view?.findViewById<TextView>(R.id.overallCostValue)?.text?.toString() }
        awaitUntil { total() != null }
        assertEquals(AppUtils.formatPriceWithCurrency(36.48f), total())
    }

    @Test
    fun theCouponsTabListsTheUsersCoupons() {
        val main = openTab(1)
        val names = {
            (main.currentFragment as? UserOffersFragment)?.view?.let { page ->
                rows(page).mapNotNull { it.itemView.findViewById<TextView>(R.id.item_special_coupon_name)?.text?.toString() }
            }
        }
        awaitUntil { names()?.size == 1 }
        assertEquals(listOf("Cheese -20%"), names())
    }
}
