/*
 * Hosts the password-change screen. It inflates and binds the layout, then wires the controls and
 * observers to a PasswordChangeViewModel whose concrete variant is chosen from the fragment
 * arguments. Field edits call back into validateUserPassword, and its result enables the submit
 * button. Submit outcomes arrive through events and resultLiveData, and they open dialogs or
 * change navigation. The fragment listens for DialogEvents on the bus only between onViewCreated
 * and onDestroyView.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.passwordChange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import analytics.events.ScreenName
import app.analytics.MelvarelManager
import app.analytics2.Analytics
import app.binding2.SetNewPasswordBinding
import app.desktop.PlatformFlowFactory
import app.ui.dialogs.DialogEvents
import app.ui.dialogs.ErrorDialogFragment
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import javax.inject.Inject
import lorvatix.PasswordChangeFragmentBase

class PasswordChangeFragment : PasswordChangeFragmentBase(), DialogEvents {
    /**
     * Holds the binding only while the view exists. It is cleared in onDestroyView, so observers
     * reach it through safe calls.
     */
    private var binding: SetNewPasswordBinding? = null
    /**
     * The factory receives the fragment arguments, so it can read the "mode" entry when the view
     * model is first created.
     */
    private val viewModel by viewModels<PasswordChangeViewModel> {
        PasswordChangeViewModel.ViewModelFactory(
            this,
            arguments
        )
    }

    @Inject
    lateinit var melvarelManager: MelvarelManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_password_change, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SetNewPasswordBinding.bind(view).apply {
            close.setOnClickListener { NavigatorAccess.get().pop() }
            // The lateinit melvarelManager must be injected before this click runs, or reading it
            // throws.
            setNewPassword.setOnClickListener { viewModel.submit(melvarelManager) }
            // The old-password field is shown only when the chosen variant requires it.
            passwordForm.oldPassword.isVisible = viewModel.isOldPasswordRequired()
        }

        // A null error counts as success and hands control to onSubmit. Any other value opens an
        // error dialog.
        viewModel.events.observe(viewLifecycleOwner) { error ->
            if (error == null) {
                viewModel.onSubmit()
            } else {
                ErrorDialogFragment.newInstance(error).showIfResumed()
            }
        }
        viewModel.formValid.observe(viewLifecycleOwner) { isValid ->
            binding?.setNewPassword?.isEnabled = isValid
        }
        viewModel.passwordLiveData.observe(viewLifecycleOwner) { form ->
            binding?.passwordForm?.password?.bind(form) {
                viewModel.validateUserPassword()
            }
        }

        viewModel.repeatPasswordLiveData.observe(viewLifecycleOwner) { form ->
            binding?.passwordForm?.repeatPassword?.bind(form, viewModel::validateUserPassword)
        }

        viewModel.oldPasswordLiveData.observe(viewLifecycleOwner) {
            binding?.passwordForm?.oldPassword?.bind(it, viewModel::validateUserPassword)
        }

        viewModel.resultLiveData.observe(viewLifecycleOwner) { show ->
            if (show) {
                NavigatorAccess.get().showDialog()
            } else {
                NavigatorAccess.get().clearStack()
            }
        }

        Analytics.getInstance().logScreen(ScreenName.PASSWORD_CHANGE)

        // Paired with the unregister call in onDestroyView, so a destroyed view gets no dialog
        // callbacks.
        Event.Bus.register(DialogEvents::class.java, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Event.Bus.unregister(DialogEvents::class.java, this)

        binding = null
    }

    override fun onEventsReset() {

    }

    override fun navigateToHome() {
        NavigatorAccess.get().navigateTo(PlatformFlowFactory.instance.createFlow(false, false))
    }

    companion object

}
