/*
 * Shows a slide-up menu dialog that lists the base menu items and slides down before it closes.
 * newInstance stores the ordinal of the previous bottom-bar element in the arguments, and onCreate
 * turns it back into pageElement. While the dialog is resumed, it listens for OnBottomMenuSelected
 * and marks the More button as the selected bar element. A row click triggers a reload for every
 * item except register, then starts the dismiss animation. If the dialog is dismissed without a
 * row click, it posts pageElement, which may be null, so the bottom bar returns to the page it
 * showed before the menu opened.
 */
package bottommenu

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BottomMenuDialogBinding
import app.dialog.BaseDialogFragment
import app.events3.ReloadListener
import app.prefs.AppUtils
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.interfaces.OnBottomMenuSelected
import com.fendedex.delikatesycentrum.models.other.BottomMenuItem
import com.inverce.mod.events.Event
import events.BottomBarListener

class BottomMenuDialog : BaseDialogFragment(), OnBottomMenuSelected
{
    //region View Components

    private val slideDownAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.anim_slide_down) }
    private val slideUpAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.anim_slide_up) }

    // Created lazily and kept for the dialog's lifetime, so onDismiss reads the same isItemClicked
    // flag that the rows set.
    private val adapter: BottomMenuAdapter by lazy { BottomMenuAdapter() }
    // Stays null when newInstance was given no element.
    private var pageElement: BottomBarElements? = null
    // Assigned in onCreateView. It must not be read before the view exists, or it throws.
    private lateinit var binding: BottomMenuDialogBinding

    //endregion

    //region Inflate and Setup

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val theme = R.style.BottomMenuDialogStyle
        val dialog = Dialog(requireContext(), theme)

        // Back presses and taps outside the window both cancel the dialog. That path reaches
        // onDismiss without setting isItemClicked.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.fragment_dialog_overlay_bottom, container, false)
        binding = BottomMenuDialogBinding.bind(view)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Setup Data
        val previousPageOffset = getIntArg(KEY_PREVIOUS_PAGE, -1)
        // -1 means no argument was stored, because newInstance adds none for a null element.
        // Otherwise the value indexes values(): a stored ordinal of 2 gives the third constant.
        pageElement = if (previousPageOffset != -1)
            BottomBarElements.values()[previousPageOffset]
        else
            null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        setupAnimationDurations()
        setupRecycler()

        // Setup Listeners
        view.setOnClickListener { onViewClick(this, it) }
        binding.closeButton.setOnClickListener { onButtonClick(this, it) }

        // Fill Data
        val context = context ?: return
        binding.appVersion.text = AppUtils.getAppVersion(context)

        binding.menuRoot.startAnimation(slideUpAnimation)
    }

    private fun setupAnimationDurations()
    {
        // Setting both to 250 ms overrides any duration defined in the animation resources.
        slideDownAnimation.duration = 250
        slideUpAnimation.duration = 250
    }

    private fun setupRecycler()
    {
        binding.recyclerMenu.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@BottomMenuDialog.adapter
            isNestedScrollingEnabled = false
        }

        // The list is filled once per view creation, from the base menu items.
        adapter.setData(BottomMenuItems.getBaseMenuItems())
    }

    //endregion

    //region Public Methods

    override fun onDismiss(dialog: DialogInterface)
    {
        super.onDismiss(dialog)

        // Only a row click sets the flag. The close button, a tap outside, or cancelling all post
        // the previous pageElement.
        if (!adapter.isItemClicked)
        {
            Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(pageElement)
        }
    }

    override fun onPause()
    {
        super.onPause()

        // Unregistering here pairs with the register call in onResume, so menu selections reach
        // this dialog only while it is resumed.
        Event.Bus.unregister(OnBottomMenuSelected::class.java, this)
    }

    override fun onResume()
    {
        super.onResume()

        Event.Bus.register(OnBottomMenuSelected::class.java, this)

        // Marks the More button as selected every time the dialog resumes.
        Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.MoreButton)
    }

    override fun onItemClicked(item: BottomMenuItem)
    {

        // title holds a string resource id, so the register item is recognised by its id rather
        // than by its text.
        if (item.title != R.string.menu_register)
        {
            Event.Bus.post(ReloadListener::class.java).onReload()
        }
        startDismissAnimation()
    }

    //endregion

    //region Private Methods

    private fun startDismissAnimation()
    {
        // Setting the listener again on every call replaces the earlier one, so repeated calls
        // never stack listeners.
        slideDownAnimation.setAnimationListener(object : Animation.AnimationListener
        {
            override fun onAnimationRepeat(animation: Animation?)
            {
            }

            override fun onAnimationEnd(animation: Animation?)
            {
                // Dismissing only after the slide-down finishes lets the animation play out.
                // dismiss then leads to onDismiss.
                dismiss()
            }

            override fun onAnimationStart(animation: Animation?)
            {
                // Clearing the root click listener stops further outside taps from restarting the
                // animation while it runs.
                view?.setOnClickListener(null)
            }
        })

        binding.menuRoot.startAnimation(slideDownAnimation)
    }

    private fun onViewClick(dialog: BottomMenuDialog, view: View)
    {
        // Both handlers take the same path. The view argument is not read.
        dialog.startDismissAnimation()
    }

    private fun onButtonClick(dialog: BottomMenuDialog, view: View)
    {
        dialog.startDismissAnimation()
    }

    //endregion

    //region Factory

    companion object Factory
    {
        private const val KEY_PREVIOUS_PAGE = "previousPage"

        // A null element leaves the fragment with no arguments, which onCreate reads as -1.
        fun newInstance(element: BottomBarElements?): BottomMenuDialog
        {
            val fragment = BottomMenuDialog()
            if (element != null)
            {
                val args = Bundle()
                args.putInt(KEY_PREVIOUS_PAGE, element.ordinal)
                fragment.arguments = args
            }
            return fragment
        }
    }

    //endregion
}
