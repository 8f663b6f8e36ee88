/*
 * Shows a login card in a bottom sheet with no frame and no background dimming. The companion show
 * creates a fresh sheet and attaches it to the current activity. That happens only if the activity
 * is an AppCompatActivity and the lifecycle reports Resumed; otherwise it logs a warning. Once the
 * view exists, the card is bound in the beer-not-logged state, and its callback closes the sheet.
 */
package app.login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.alcohol.AlcoholAccessState
import app.alcohol.bindLoginCard
import app.binding2.LoginCardContainerBinding
import com.fendedex.delikatesycentrum.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.inverce.mod.core.IM
import com.inverce.mod.core.Lifecycle
import com.inverce.mod.core.Log
import com.inverce.mod.core.interfaces.LifecycleState

class LoginBottomSheet : BottomSheetDialogFragment() {
    /**
     * Non-null only between onViewCreated and onDestroyView, so the sheet does not hold its views
     * after they are destroyed.
     */
    private var binding: LoginCardContainerBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super creates the dialog, so the new dialog picks it up.
        setStyle(STYLE_NO_FRAME, R.style.LoginBottomMenuDialog)
        return super.onCreateDialog(savedInstanceState).also { it.window?.apply { setDimAmount(0f) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_login_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LoginCardContainerBinding.bind(view)

        binding?.loginCard?.bindLoginCard(AlcoholAccessState.BeerNotLogged) {
            // Unlike dismiss, this does not throw when the activity's state has already been
            // saved.
            this@LoginBottomSheet.dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showLoginDialog() {
        if (IM.activity() is AppCompatActivity) {
            val activity = IM.activity() as AppCompatActivity

            // Showing commits a fragment transaction, and committing one after state is saved
            // throws. So the sheet is shown only while resumed.
            if (Lifecycle.getActivityState() == LifecycleState.Resumed) {
                super.show(activity.supportFragmentManager, null)
            } else {
                Log.w("Cant show dialog, no activity")
            }
        } else {
            Log.w("Cant show dialog, no activity")
        }
    }

    companion object {

        fun show() {
            LoginBottomSheet().showLoginDialog()
        }
    }
}
