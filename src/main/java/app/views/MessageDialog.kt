/*
 * Shows a full-screen dialog with one string-resource message on a coloured card, choosing the
 * card colour from a ToastType id. newInstance stores the message and type id in the arguments.
 * onViewCreated binds the inflated view, reads both values back, fills the card and wires a tap on
 * the outer container to dismiss. A MotionLayout listener also dismisses once the transition
 * completes at its end state. The binding is the shared state: it is set in onViewCreated, cleared
 * in onDestroy, and every use goes through a null-safe call.
 */
package app.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding2.TopToastBinding
import app.dialog.BaseDialogFragment
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM

class MessageDialog : BaseDialogFragment() {
    private var binding: TopToastBinding? = null

    private fun bindContent(message: Int, type: ToastType?) {
        binding?.apply {
            // A null type falls back to the crusoeGreen colour.
            val background = type?.backgroundColorRes ?: R.color.crusoeGreen
            topToastRoundedContainer.setCardBackgroundColor(ContextCompat.getColor(IM.context(), background))
            topToastRoundedTitle.setTextColor(ResourcesCompat.getColor(IM.resources(), R.color.white, null))
            // The Int overload of setText treats the value as a string resource id, not as text.
            topToastRoundedTitle.setText(message)
            outsideContainer.setOnClickListener(::dismissOnClick)
        }
    }

    private fun dismissOnClick(v: View) {
        dismiss()
    }

    private fun dismissOnTransitionEnd() {
        binding?.motionLayout?.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, start: Int, end: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Only completion at the end state dismisses; completing at any other state leaves
                // the dialog open.
                if (currentId == com.appsflyer.R.id.end) dismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds the dialog, so it has to be set here,
        // before onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme)
    }

    /**
     * Replaces the window background with the dim colour, so the area around the card is tinted.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).let { dialog ->
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(IM.context(), R.color.dim_color))
        )
        dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_toast_rounded, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding has to be assigned before bindContent and dismissOnTransitionEnd, because
        // both do nothing while it is null.
        binding = TopToastBinding.bind(view)

        val messageResId = getIntArg(MessageArg, 1)
        val toastTypeId = getIntArg(DialogTypeArg, 1)
        bindContent(messageResId, ToastType.fromId(toastTypeId))

        dismissOnTransitionEnd()
    }

    companion object {
        private const val MessageArg = "MessageArg"
        private const val DialogTypeArg = "DialogTypeArg"

        /**
         * Only the resource id and the type's numeric id go into the arguments. Both are plain
         * ints, so they survive fragment recreation and are read back in onViewCreated.
         */
        fun newInstance(message: Int, dialogType: ToastType) = MessageDialog().apply {
            arguments = Bundle().apply {
                putInt(MessageArg, message)
                putInt(DialogTypeArg, dialogType.id)
            }
        }
    }
}
