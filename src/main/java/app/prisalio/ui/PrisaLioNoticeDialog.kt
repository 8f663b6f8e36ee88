/*
 * Shows a fullscreen notice as a dialog fragment and reports to the injected manager. showDialog
 * creates the instance, sets its fields and shows it under a fixed tag. onCreateView inflates and
 * binds the layout, onViewCreated wires the click targets, and onResume marks the notice as seen.
 * The never-show-again control writes the checkbox state to the same manager.
 */
package app.prisalio.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog.BaseDialogFragment
import navigation.AppCatcherNavigation
import app.binding.AgreementBinding
import com.fendedex.delikatesycentrum.R.color as AppColor
import com.fendedex.delikatesycentrum.R.layout as Layout
import com.fendedex.delikatesycentrum.R.style as Style
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager

/**
 * Fullscreen notice dialog. showDialog hands it tracker and meatManager from its caller.
 */
class PrisaLioNoticeDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView, and read by every click handler, so listeners are bound only in
     * onViewCreated, after inflation.
     */
    private lateinit var binding: AgreementBinding

    private var withScroll: Boolean = false
    private var onRedirectWithScrollClicked: () -> Unit = { /* Do nothing */ }

    lateinit var tracker: AppCatcherNavigation
    lateinit var meatManager: IPrisaLioManager

    /**
     * Close and activate both only dismiss; the checkbox text container is the one target that
     * changes state.
     */
    private fun bindClickListeners() {
        binding.skip.setOnClickListener(this::onCloseClicked)
        binding.activateButton.setOnClickListener(this@PrisaLioNoticeDialog::onSecondaryClicked)
        binding.checkboxTextContainer.setOnClickListener(this::onNeverShowAgainClicked)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSecondaryClicked(view: View) {
        // dismissAllowingStateLoss does not throw if this runs after the host's state has been
        // saved.
        dismissAllowingStateLoss()
    }

    /**
     * Toggles the checkbox, shows its text black when checked and transparent when not, then
     * passes the new value to the manager; from unchecked, two taps send true and then false.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onNeverShowAgainClicked(view: View) = with(binding) {
        agreementCheckbox.toggle()
        agreementCheckbox.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (agreementCheckbox.isChecked) AppColor.black else AppColor.transparent,
            ),
        )
        meatManager.neverShowMeatNotice(agreementCheckbox.isChecked)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog window is created, for the fullscreen
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, Style.FullscreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(Layout.dialog_catcher_notice, container, false)
        binding = AgreementBinding.bind(view)

        return view
    }

    override fun onResume() {
        super.onResume()
        // A copy restored by the system has no manager from showDialog, so it is closed.
        if (!::meatManager.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        Log.d("prisalio", "dialog shown")
        // This runs on every resume, so returning from the background reports the notice as seen
        // again.
        meatManager.makeDialogAsSeen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            withScroll: Boolean,
            onRedirectWithScrollClicked: () -> Unit,
            tracker: AppCatcherNavigation,
            meatManager: IPrisaLioManager,
        ) {
            // Fields are set on the new instance before show, so this instance's onResume finds
            // meatManager initialized.
            PrisaLioNoticeDialog().apply {
                this.withScroll = withScroll
                this.onRedirectWithScrollClicked = onRedirectWithScrollClicked
                this.tracker = tracker
                this.meatManager = meatManager
            }.show(fragmentManager, "PrisaLioNoticeDialog")
        }
    }
}
