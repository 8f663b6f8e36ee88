/*
 * Runs the password recovery screen, which asks for a phone number and then moves on to SMS code
 * entry. The layout is inflated in onCreateView and bound in onViewCreated, where each observer on
 * the RemindPasswordViewModel is registered against the view lifecycle. A null value on the dialog
 * stream counts as success and leads to the SMS code screen in PasswordRecovery mode. A non-null
 * value is shown as an error dialog.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.passwordRecovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeFragmentDirections
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeMode
import app.binding2.RegistrationPhoneBinding
import app.ui.dialogs.ErrorDialogFragment
import deeplink.NavigatorAccess
import app.remindpassword.RemindPasswordViewModel

class PasswordRecoveryFragment : BaseFragment() {
    /**
     * Set in onViewCreated and cleared in onDestroyView. The safe calls below do nothing while no
     * view exists.
     */
    private var binding: RegistrationPhoneBinding? = null

    /**
     * Created on first access and scoped to this fragment, so it survives view recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[RemindPasswordViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_password_recovery, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releasing the binding stops the destroyed view hierarchy from being kept alive while the
        // fragment instance itself remains.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RegistrationPhoneBinding.bind(view)

        // Each new field state is rebound to the form, with updatePhoneValid passed as its
        // callback.
        viewModel.phoneFieldState.observe(viewLifecycleOwner) { field ->
            binding?.phoneForm?.bindField(field, viewModel::updatePhoneValid)
        }

        viewModel.phoneValid.observe(viewLifecycleOwner) { valid ->
            binding?.proceed?.isEnabled = valid
        }

        // When the dialog is null, the entered phone number is read from phoneField and cast to
        // String. That cast throws if the value is null or not a String.
        viewModel.dialog.observe(viewLifecycleOwner) { dialog ->
            if (dialog == null) {
                NavigatorAccess.get().navigateTo(
                    SmsCodeFragmentDirections.toRegistrationFragmentFromMode(
                        viewModel.phoneField.value as String,
                        false,
                        SmsCodeMode.PasswordRecovery
                    )
                )
            } else {
                ErrorDialogFragment.newInstance(dialog)
                    .showIfResumed()
            }
        }

        // A true value opens the navigator's dialog and a false value calls clearStack.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                NavigatorAccess.get().showDialog()
            } else {
                NavigatorAccess.get().clearStack()
            }
        }

        binding?.close?.setOnClickListener { NavigatorAccess.get().pop() }
        binding?.proceed?.setOnClickListener { viewModel.requestPasswordReset() }
    }

    companion object
}
