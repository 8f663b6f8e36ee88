/*
 * Fills a saving popup binding for one chart bar with a label that depends on the user's gender,
 * the bar's savings formatted with a currency, and one of two arrows. The public entry point
 * delegates to a private helper that returns the same binding it was given, so callers can keep
 * using that object.
 */
package app.receipts

import android.view.View
import app.binding2.SavingPopupBinding
import app.prefs.AppUtils
import app.prefs.ResourceUtils
import app.shopping.chart.ChartItem
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.UserUtils

/**
 * Binder for handling savings views in the chart.
 */
abstract class SavingsViewBinder {
    companion object {
        fun bindSavingsView(binding: SavingPopupBinding, item: ChartItem.BarItem, showLeftArrow: Boolean): SavingPopupBinding {
            return updateSavingsViews(binding, item, showLeftArrow)
        }

        private fun updateSavingsViews(binding: SavingPopupBinding, item: ChartItem.BarItem, showLeftArrow: Boolean): SavingPopupBinding {
            with(binding) {
                savingLabel.setText(if (UserUtils.isUserFemale()) R.string.amount_saved_female else R.string.amount_saved_male)
                savingValue.setText(AppUtils.formatPriceWithCurrency(item.savings))
                // When showLeftArrow is true, the left arrow is shown and the right one is removed
                // from layout, and the reverse when it is false, so only one arrow is visible.
                leftArrow.setVisibility(if (showLeftArrow) View.VISIBLE else View.GONE)
                rightArrow.setVisibility(if (!showLeftArrow) View.VISIBLE else View.GONE)
                savingLabel.setText(if (UserUtils.isUserFemale()) ResourceUtils.getString(R.string.amount_saved_female) else ResourceUtils.getString(R.string.amount_saved_male))
                return binding
            }
        }
    }
}
