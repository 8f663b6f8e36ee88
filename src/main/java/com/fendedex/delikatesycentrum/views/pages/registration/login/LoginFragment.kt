/*
 * Runs the password login screen: it binds the already inflated layout, wires the close button,
 * the proceed button and a reset-password link, then renders LiveData from LoginFragmentViewModel.
 * A null value on the dialog stream navigates to the platform flow, and a non-null value shows an
 * error dialog. The loading stream toggles a navigator dialog against clearing the stack. The
 * fragment registers on Event.Bus in onViewCreated and unregisters in onDestroyView, and it
 * cancels any pending login in onStop.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.login

import android.os.Bundle
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics2.Analytics
import app.login3.BaseHiltFragment
import app.binding2.MotionPasswordBinding
import app.desktop.PlatformFlowFactory
import fonts.FontStyle
import app.prefs.ResourceUtils
import app.remindpassword.PhonePageProvider
import app.session.UserCallback
import app.ui.dialogs.ErrorDialogFragment
import dialogs.EventListener
import app.util.enableLinks
import app.util.RichTextBuilder
import analytics.events.ScreenName
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess

class LoginFragment : BaseHiltFragment(), EventListener {

    /**
     * Built on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel: LoginFragmentViewModel by lazy {
        ViewModelProvider(this).get(LoginFragmentViewModel::class.java)
    }
    /**
     * Non-null only between onViewCreated and onDestroyView, so observers use safe calls and do
     * nothing if they fire outside that window.
     */
    private var binding: MotionPasswordBinding? = null

    /**
     * Must be assigned before the proceed button is tapped, or onLoginClicked throws
     * UninitializedPropertyAccessException.
     */
    lateinit var perspectiveDataUtil: UserCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call at the end of onViewCreated, so bus callbacks stop once the
        // view is gone.
        Event.Bus.unregister(EventListener::class.java, this)
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so a login still in flight is cancelled even though it runs in the
        // activity's scope.
        viewModel.cancelPendingLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MotionPasswordBinding.bind(view).also { binding = it }.apply {
            close.setOnClickListener(::onBackClicked)
            remindPassword.text = buildRememberPasswordText()
            remindPassword.enableLinks()
            proceedButton.setOnClickListener(::onLoginClicked)
        }

        viewModel.passwordFormState.observe(viewLifecycleOwner) { data ->
            binding?.password?.bind(data, viewModel::onPasswordChanged)
        }

        viewModel.passwordValid.observe(viewLifecycleOwner) { isEnabled ->
            binding?.proceedButton?.isEnabled = isEnabled
        }

        viewModel.dialog.observe(viewLifecycleOwner) { error ->
            if (error == null) {
                // Null here means no error, which takes the same route as onRegisterRequested.
                NavigatorAccess.get().navigateTo(PlatformFlowFactory.instance.createFlow(false, false))
            } else {
                ErrorDialogFragment.newInstance(error).showIfResumed()
            }
        }

        // True shows the navigator dialog; false clears the navigator stack.
        viewModel.loading.observe(viewLifecycleOwner) { show ->
            if (show) NavigatorAccess.get().showDialog() else NavigatorAccess.get().clearStack()
        }

        // Null hides and empties the message view; any other value shows it as text.
        viewModel.resetEvent.observe(viewLifecycleOwner) { nextPwd ->
            if (nextPwd == null) {
                binding?.message?.visibility = View.GONE
                binding?.message?.text = ""
            } else {
                binding?.message?.visibility = View.VISIBLE
                binding?.message?.text = nextPwd
            }
        }

        Analytics.getInstance().logScreen(ScreenName.LOGIN_PASSWORD)
        Event.Bus.register(EventListener::class.java, this)
    }

    private fun onBackClicked(v: View) {
        NavigatorAccess.get().pop()
    }

    private fun onLoginClicked(v: View) {
        // Launched in the activity's lifecycleScope rather than the fragment's, so onStop's
        // cancelPendingLogin is what ends it early.
        viewModel.login(requireActivity().lifecycleScope, perspectiveDataUtil)
    }

    /**
     * Produces the remember-password text, a space, then the reset-password string as a green bold
     * link.
     */
    private fun buildRememberPasswordText(): Spannable {
        return RichTextBuilder.create(null)
            .appendRes(R.string.login_remember_password)
            .appendSpace()
            .appendFontLink(
                ResourceUtils.getString(R.string.login_reset_password),
                R.color.grassyGreen,
                FontStyle.HELVETICA_BOLD,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Reads phoneNumber when the link is tapped, not when the text is built,
                        // so later changes are picked up.
                        NavigatorAccess.get().addPage(PhonePageProvider.createPage(viewModel.phoneNumber))
                    }
                }
            )
            .text
    }

    /**
     * Intentionally empty; this screen reacts only to register requests.
     */
    override fun onEventReceived() {
    }

    override fun onRegisterRequested() {
        NavigatorAccess.get().navigateTo(PlatformFlowFactory.instance.createFlow(false, false))
    }

    companion object
}
