/*
 * Greets the user and shows their total loyalty savings as a tappable amount that opens the
 * shopping page. Callers pass a UserData to setUserData. The first name drives the greeting, and
 * the gender picks the female or male savings label. A null UserData counts as logged out, so no
 * request is made and the savings line is hidden; otherwise all receipts are fetched and their
 * loyalty discount values summed. The amount is rendered through RichTextBuilder with a LinkSpan
 * whose click handles the navigation.
 */
package com.fendedex.delikatesycentrum.views.modules

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.rest.requestManagers.UserReqeuestHelper
import com.fendedex.delikatesycentrum.models.user.UserData
import app.binding2.SavingsModuleBinding
import deeplink.NavigatorAccess
import app.receipts.ShoppingFragments
import app.util.RichTextBuilder
import enums.Gender
import app.prefs.AppUtils.formatPriceDouble

class SavingsModule : FrameLayout {

    private val binding = SavingsModuleBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun applyUserData(userData: UserData?) {
        setUserName(userData?.firstName)
        fetchSavings(userData?.gender == Gender.Female, userData != null)
    }

    private fun fetchSavings(isFemale: Boolean, isLogged: Boolean) {
        if (!isLogged) {
            showSavings(-1.0, isFemale)
            return
        }

        // Posted: the HTTP client may call back off the main thread (it does on a plain JVM).
        UserReqeuestHelper.fetchAllReceipts { success, result, _, _ -> post {
            if (success) {
                // Sums every receipt's loyalty discount: values of 2.5 and 4.0 give 6.5, while an
                // empty receipt list gives 0.0, which showSavings hides.
                val savings = result.receipts.map { it.loyaltyDiscountValue }.sum()
                showSavings(savings, isFemale)
            } else {
                // -1.0 marks missing data; showSavings hides the view for any value that is not
                // above zero.
                showSavings(-1.0, isFemale)
            }
        } }
    }

    private fun showSavings(savings: Double, isFemale: Boolean) {
        binding.savingsValue.visibility = if (savings > 0) View.VISIBLE else View.GONE
        context?.let {
            val text = RichTextBuilder.create(null)
                .appendSized(
                    it.getString(if (isFemale) R.string.module_savings_your_savings_female else R.string.module_savings_your_savings_male),
                    14
                )
                .appendSpace()
                .appendGothamLink(formatPriceDouble(savings), R.color.grassyGreen, LinkSpan())
                .text
            binding.savingsValue.text = text
            binding.savingsValue.linksClickable = true
            // LinkMovementMethod is what passes taps on to the ClickableSpan; without it the
            // amount would render but not respond.
            binding.savingsValue.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setUserName(name: String?) {
        context?.let {
            binding.helloText.visibility = VISIBLE
            // Both a null and an empty name fall back to the greeting without a name.
            if (name.isNullOrEmpty()) {
                binding.helloText.text = it.getString(R.string.module_savings_hello)
            } else {
                binding.helloText.text = it.getString(R.string.module_savings_hello_name, name)
            }

        }
    }

    fun setUserData(userData: UserData?) {
        applyUserData(userData)
    }

    class LinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            NavigatorAccess.get().navigateTo(ShoppingFragments.createShoppingPage())
        }
    }
}
