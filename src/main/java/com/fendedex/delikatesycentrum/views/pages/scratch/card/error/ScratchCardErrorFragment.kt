/*
 * Shows a scratch-card error screen with one action button. onViewCreated reads the error name
 * from the arguments, may swap UNKNOWN for SCRATCH_UNAVAILABLE, and fills in the title, icon and
 * message. It then maps the error to a button label and an Outcome. Pressing the button sends that
 * Outcome to onNavEvent, which either calls onDismiss or drives the shared navigator by adding a
 * page, popping twice, or resetting and popping.
 */
package com.fendedex.delikatesycentrum.views.pages.scratch.card.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.BaseFragment
import app.binding2.ScratchCardErrorBinding
import app.events.Outcome
import deeplink.NavigatorAccess
import app.core.AppNavDirections
import app.prefs.setEnabledClick
import scratch2.ScratchConfig

import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab

class ScratchCardErrorFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the view tree is not held after
     * destruction; the safe calls make any later access a no-op.
     */
    private var binding: ScratchCardErrorBinding? = null
    /**
     * Invoked for the retry outcomes in onNavEvent; defaults to doing nothing.
     */
    private var onDismiss: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScratchCardErrorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing "error" key fall back to UNKNOWN, but a name that matches
        // no constant makes valueOf throw IllegalArgumentException.
        val error = arguments?.getString("error")
            ?.let { ScratchCardError.valueOf(it) }
            ?: ScratchCardError.UNKNOWN
        // Comparing with true treats null and false alike, so UNKNOWN is replaced only when the
        // flag is explicitly true.
        val error2 = if (ScratchConfig.disableScratchAgain.get() == true && error == ScratchCardError.UNKNOWN) {
            ScratchCardError.SCRATCH_UNAVAILABLE
        } else {
            error
        }
        with(binding) {
            this?.errorNameText?.setText(error2.errorName)
            this?.iconText?.setText(error2.icon)
            this?.errorMessageText?.setText(error2.errorMessage)
            // This when is used as a value, so it must cover every constant, and adding an error
            // forces a new branch. For example, NO_INTERNET gets the scratch-again label and
            // OutcomeGroupSecond, which onNavEvent turns into onDismiss.
            val (buttonLabel, buttonAction) = when (error2) {
                ScratchCardError.NO_INTERNET,
                ScratchCardError.UNKNOWN -> R.string.scratch_card_error_scratch_again to Outcome.OutcomeGroup.OutcomeGroupSecond.INSTANCE
                ScratchCardError.DAILY_LIMIT_REACHED -> R.string.close to Outcome.OutcomeGroup.OutcomeGroupFirst.INSTANCE
                ScratchCardError.FREE_CARDS_LIMIT_REACHED -> R.string.close to Outcome.OutcomeGroup.OutcomeGroupFirst.INSTANCE
                ScratchCardError.SCRATCH_UNAVAILABLE -> R.string.close to Outcome.OutcomeGroup.OutcomeGroupFirst.INSTANCE
            }
            this?.button?.setText(buttonLabel)
            this?.button?.setEnabledClick(true) {
                onNavEvent(buttonAction)
            }
        }
    }

    fun onNavEvent(navEvent: Outcome) {
        when (navEvent) {
            Outcome.OutcomeGroup.OutcomeGroupSecond.INSTANCE -> onDismiss()
            Outcome.OutcomeFlagged.OutcomeFlaggedEnabledFirst.INSTANCE -> onDismiss()
            Outcome.OutcomeFlagged.OutcomeFlaggedDisabledFirst.INSTANCE -> NavigatorAccess.get().addPage(
                AppNavDirections.toScratchV3LPFragment(ScratchTab.AWARDS)
            )
            Outcome.OutcomeFlagged.OutcomeFlaggedDisabledSecond.INSTANCE -> NavigatorAccess.get().addPage(
                AppNavDirections.toScratchV3LPFragment(ScratchTab.AWARDS)
            )
            // Pops twice, leaving both this error page and the page beneath it, as the back
            // handler does.
            Outcome.OutcomeNone.INSTANCE,
            Outcome.OutcomeFlagged.OutcomeFlaggedEnabledSecond.INSTANCE,
            Outcome.OutcomeGroup.OutcomeGroupFirst.INSTANCE -> {
                NavigatorAccess.get().pop()
                NavigatorAccess.get().pop()
            }

            Outcome.OutcomeFlagged.OutcomeFlaggedDisabledThird.INSTANCE -> {
                NavigatorAccess.get().reset()
                NavigatorAccess.get().pop()
            }
        }
    }

    /**
     * Returning true marks back as handled, so the default back behaviour does not also run.
     */
    override fun handleBackPressed(): Boolean {
        NavigatorAccess.get().pop()
        NavigatorAccess.get().pop()
        return true
    }

}
