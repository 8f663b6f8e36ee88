/*
 * Shows a full-screen consent dialog whose checkbox and save button mirror the view model's
 * consent state. onViewCreated wires click handlers, LiveData observers and an event-bus
 * registration, and onDestroyView undoes these before dropping the binding. Saving is awaited in a
 * coroutine. Skipping dismisses the dialog and navigates to a newly created flow, and a reload
 * event also dismisses it.
 */
package app.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.factoria.agreement.FactoriaAgreementsViewModel
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import app.binding2.AgreementsFragmentBinding
import deeplink.NavigatorAccess
import app.desktop.PlatformFlowFactory
import app.events3.ReloadListener
import app.ui.dialogs.ErrorDialogFragment
import app.ui.dialogs.ErrorObject
import app.views.ToastType
import app.views.TopToast
import kotlinx.coroutines.launch

class AgreementDialog: HiltFactoriaAgreementsFragment(), ReloadListener {

    companion object {
        fun newInstance(guidAction: String, walletName: String): AgreementDialog =
            AgreementDialog().apply {
                arguments = bundleOf("GUID_ACTION" to guidAction,
                    "walletName" to walletName)
            }
    }

    private val viewModel by viewModels<FactoriaAgreementsViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView, and the null-safe calls below do
     * nothing while it is null.
     */
    private var binding: AgreementsFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the fullscreen theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AgreementsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.consentChecked.removeObservers(viewLifecycleOwner)
        viewModel.consentEnabled.removeObservers(viewLifecycleOwner)
        // This pairs with the registration in setupObservers, so a destroyed view no longer
        // receives reload events.
        Event.Bus.unregister(ReloadListener::class.java, this)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        with(binding) {
            this?.leftArrowText?.setOnClickListener(::dismissOnClick)
            this?.agreementCheckbox?.setOnClickListener(::onAcceptClick)
            this?.agreementContentText?.setOnClickListener(::onSecondaryClick)
            this?.saveDataButton?.setOnClickListener(::onCheckClick)
            this?.notAgreeButton?.setOnClickListener(::onSkipClick)
        }

        // One flag drives three things: save is enabled only when consent is given, the checkbox
        // mirrors the flag, and the checkbox text is white when true and transparent when false.
        viewModel.consentChecked.observe(viewLifecycleOwner) { alcoholConsentState ->
            with(binding) {
                this?.saveDataButton?.isEnabled = alcoholConsentState
                this?.agreementCheckbox?.isChecked = alcoholConsentState
                this?.agreementCheckbox?.setTextColor(
                    ContextCompat.getColor(
                        IM.context(),
                        if (alcoholConsentState) R.color.white else R.color.transparent
                    )
                )
            }
        }

        viewModel.consentEnabled.observe(viewLifecycleOwner) {
            // Resetting to false after the 2500 ms error toast stops it from showing again when
            // LiveData redelivers its last value to a new observer after the view is recreated.
            if (it) {
                TopToast.showResource(resources, R.string.special_coupon_activation_fail, ToastType.ERROR.id, 2500L)
                viewModel.consentEnabled.value = false
            }
        }

        Event.Bus.register(ReloadListener::class.java, this)
    }

    private fun dismissOnClick(@Suppress("UNUSED_PARAMETER") ignored: View) = dismiss()

    /**
     * The checkbox and the content text both toggle the same flag, so the visible state comes only
     * from the consentChecked observer.
     */
    private fun onAcceptClick(@Suppress("UNUSED_PARAMETER") ignored: View) =
        viewModel.toggleConsent()

    private fun onSecondaryClick(@Suppress("UNUSED_PARAMETER") ignored: View) =
        viewModel.toggleConsent()

    private fun onCheckClick(@Suppress("UNUSED_PARAMETER") ignored: View) {
        // saveAlcoholConsent suspends, so it runs in the lifecycle scope. A false result leaves
        // the dialog open and shows an error dialog, and a true result closes it.
        lifecycleScope.launch {
            if (!viewModel.saveAlcoholConsent()) {
                ErrorDialogFragment.newInstance(ErrorObject.create()).showIfResumed()
            } else {
                dismiss()
            }
        }
    }

    private fun onSkipClick(@Suppress("UNUSED_PARAMETER") ignored: View) {
        // The dialog is dismissed first, then navigation goes to a flow created with both flags
        // false.
        dismiss()
        NavigatorAccess.get().navigateTo(PlatformFlowFactory.instance.createFlow(false, false))
    }

    override fun onReload() = dismiss()

}
