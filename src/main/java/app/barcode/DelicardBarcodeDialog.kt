/*
 * Shows the current user's loyalty card number as a barcode in a bottom sheet dialog. A caller
 * builds it with newInstance, which stores an origin name in the arguments, and then calls
 * showDialog. When the dialog is created, its window brightness is forced to full. After the view
 * is inflated and bound, renderBarcode draws the barcode and a digit-grouped text of the same
 * number, and an analytics event records the stored origin. The binding is set in onCreateView, so
 * it must exist before renderBarcode runs in onViewCreated.
 */
package app.barcode

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingEvent
import app.binding2.DialogDelicardBarcodeBinding
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.AppUtils
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User
import com.inverce.mod.core.Screen
import javax.inject.Inject

class DelicardBarcodeDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var melvarelAnalytics: EventLogger

    private lateinit var binding: DialogDelicardBarcodeBinding

    companion object {
        /**
         * The origin name goes into the fragment arguments, which survive recreation of the
         * fragment; onViewCreated reads it back for the analytics event.
         */
        fun newInstance(originDirectoryName: String): DelicardBarcodeDialog {
            return DelicardBarcodeDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_LOYALTY_CARD_ORIGIN, originDirectoryName)
                }
            }
        }
    }

    /**
     * The bitmap is 120 dp by 302 dp, converted to pixels by two different helpers. Both the
     * bitmap and the text read the current user again, and the number is null when there is no
     * current user.
     */
    private fun renderBarcode() {
        imageLoader.load(
            context,
            binding.dialogDelicardBarcode,
            ImageRequest(
                image = ImageLoadValue(
                    bitmap =
                        AppUtils.createBarcodeBitmap(
                        AppUtils.DisplayUtils.dpToPx(120),
                        Screen.dpToPx(302f),
                        User.getCurrent()?.delicardNumber,
                    ),
                ),
            ),
        )
        binding.dialogDelicardBarcodeValue.text = AppUtils.groupDigits(User.getCurrent()?.delicardNumber, "  ")
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, tag)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.BarcodeBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super
        .onCreateDialog(savedInstanceState).apply {
            // The override affects only this dialog's window, so the screen's normal brightness
            // comes back once the dialog is gone.
            window?.attributes?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.dialog_delicard_bottom, container, false)
        .also { binding = DialogDelicardBarcodeBinding.bind(it) }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        renderBarcode()

        melvarelAnalytics.logEvents(TrackingEvent.LoyaltyCardView.INSTANCE,
            EventParam.LoyaltyCardOriginParam.INSTANCE to (arguments?.getString(ARG_LOYALTY_CARD_ORIGIN) ?: "")
        )
    }
}

private const val ARG_LOYALTY_CARD_ORIGIN = "ARG_LOYALTY_CARD_ORIGIN"
