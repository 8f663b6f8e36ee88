/*
 * Shows a full-screen error with a title, a message and one button, all read from arguments that
 * newInstance packs from an ErrorObject. When the callback flag in those arguments is set, a
 * button click posts onErrorConfirmed to ErrorDialogListener subscribers on the event bus, and
 * each dismissal posts onErrorDismissed. With the flag cleared, the dialog only closes.
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.binding2.GuidelineRetryBinding
import app.dialog.BaseDialogFragment
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event
import dialogs.ErrorDialogListener

class ErrorDialogFragment: BaseDialogFragment() {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the dialog does not hold the views
     * after they are torn down.
     */
    private var binding : GuidelineRetryBinding? = null
    /**
     * Read from the arguments in onViewCreated and checked by both bus posts, so one flag gates
     * confirm and dismiss events alike.
     */
    private var callbackExecutionEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_error, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * dismiss() from the button also ends up here, so with callbacks enabled a click posts
     * onErrorConfirmed and then onErrorDismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (callbackExecutionEnabled) {
            Event.Bus.post(ErrorDialogListener::class.java).onErrorDismissed()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GuidelineRetryBinding.bind(view)

        callbackExecutionEnabled = getBooleanArg("CallbackExecutionArg", false)
        binding?.apply {
            title.text = getStringArg("TitleArg", "")
            message.text = getStringArg("MessageArg", "")
            tryAgainButton.text = getStringArg("ButtonTextArg", "")
            tryAgainButton.setOnClickListener { onButtonClick(it) }
        }
    }

    private fun onButtonClick(view: View) {
        if (callbackExecutionEnabled) {
            Event.Bus.post(ErrorDialogListener::class.java).onErrorConfirmed()
        }
        dismiss()
    }

    companion object {
        /**
         * The default builds the generic API error with callbacks off, so a caller passing nothing
         * receives no bus events.
         */
        fun newInstance(error: ErrorObject = ErrorObject.create()): ErrorDialogFragment {
            return ErrorDialogFragment().apply {
                // These keys must match the ones read in onViewCreated. A key that differs is
                // never picked up there.
                arguments = bundleOf(
                    "TitleArg" to error.title,
                    "MessageArg" to error.message,
                    "ButtonTextArg" to error.buttonText,
                    "CallbackExecutionArg" to error.allowCallbackExecution
                )
            }
        }
    }
}
