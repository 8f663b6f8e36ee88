/*
 * Custom view for the event-rules tab that inflates its layout, binds three buttons to navigation
 * once during construction, and rebuilds the account button each time it is attached to a window.
 * easterNavigation must be assigned before any button is clicked, and userRepository before the
 * view is attached, or the lateinit access throws.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.landing_page.tab_event_rules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.databinding.EasterLpTabEventRulesBinding
import com.fendedex.delikatesycentrum.text.SpannableTextBuilder
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.easter_2023.EasterNavigation

class EasterLpTabEventRules @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0
) : BaseEventRulesView(context, attributeSet, defStyleAttrs, defStyleRes) {

    lateinit var easterNavigation: EasterNavigation
    lateinit var userRepository: UserRepository

    /**
     * Declared before the init block so the binding exists when init binds the click listeners.
     */
    private val binding = EasterLpTabEventRulesBinding.bind(inflate(context, R.layout.fragment_easter_lp_tab_event_rules, this))

    init {
        bindClickListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAccountButton()
    }

    private fun updateAccountButton() = with(binding) {
        // The activation button is only shown while the account is not yet activated
        accountButton.visibility = if (userRepository.isAccountActivated()) View.GONE else View.VISIBLE

        // The label is rebuilt on every attach: the first string at size 16, then the second
        // through appendLine at size 14, both white.
        val builder = SpannableTextBuilder.of(null)
        builder.append(accountButton.context.getString(R.string.easter_activate_account_line_1), 16, R.color.white)
        builder.appendLine(accountButton.context.getString(R.string.easter_activate_account_line_2), 14, R.color.white)
        accountButton.text = builder.build()
    }

    private fun bindClickListeners() = with(binding) {
        rulesButton.setOnClickListener(::handleRulesClick)
        accountButton.setOnClickListener(::handleAccountClick)
        // The lambda reads easterNavigation only when clicked, so it may be assigned after
        // construction.
        dashboardButton.setOnClick { easterNavigation.openDashboard() }
    }

    private fun handleRulesClick(v: View) {
        easterNavigation.openRules()
    }

    private fun handleAccountClick(v: View) {
        easterNavigation.openAccountActivation()
    }
}
