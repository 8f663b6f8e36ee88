/*
 * Shows the delete-account confirmation dialog with the user's phone and card numbers from
 * DeleteAccountConfirmationViewModel, and asks the view model to delete the account on confirm. It
 * talks to the DeleteAccountListener registered on Event.Bus, which is DeleteAccountDialog in
 * these files. It posts onDismiss when its view is created, onDeleteConfirmed when its view is
 * destroyed, and onDeleteCancelled when errorEvent emits null.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.delicard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import app.binding2.DelicardDialogBinding
import app.inject.delicard.DeleteAccountListener
import app.inject.delicard.HiltDelicardRegistrationFragment
import app.ui.dialogs.ErrorDialogFragment
import phone.PhoneNumbers
import app.prefs.AppUtils

class DeleteAccountConfirmationDialog: HiltDelicardRegistrationFragment(){

    private var binding: DelicardDialogBinding ? = null
    /**
     * Built on first access through ViewModelSupplier and scoped to this fragment.
     */
    private val viewModel by lazy(ViewModelSupplier(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View = inflater.inflate(R.layout.dialog_delete_account_confirmation, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not kept; every later access goes through binding?.
        binding = null
        // Posted on every view destruction, whatever closed the dialog; the parent answers by
        // showing its action container again.
        Event.Bus.post(
            DeleteAccountListener::class.java).onDeleteConfirmed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, a 1080 px display with 40 px padding gives 1080 − 160 = 920 px, and toInt
        // truncates the Float result.
        val width = AppUtils.DisplayUtils.getDisplaySize().x - 4 * IM.resources().getDimension(R.dimen.default_padding)
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(IM.context(), R.color.transparent))
        dialog?.setCanceledOnTouchOutside(false)

        binding = DelicardDialogBinding.bind(view).apply {
            confirm.setOnClickListener{ onConfirmClicked(it) }
            cancel.setOnClickListener{ onCancelClicked(it) }
        }

        viewModel.login.observe(viewLifecycleOwner) { phone->
            val phoneNumber  = PhoneNumbers.normalize(phone, PhoneNumberFormat.FULL)
            binding?.phoneNumber?.text = AppUtils.groupDigitsChar(phoneNumber, ' ')
        }

        viewModel.delicardNumber.observe(viewLifecycleOwner) { delicard ->
            binding?.delicardGroup?.isGone = delicard.isBlank()
            binding?.delicardNumber?.text  = AppUtils.groupDigits(delicard, " ")
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            if (error != null) ErrorDialogFragment.newInstance(error).showIfResumed()
            else {
                dismiss()
                Event.Bus.post(
                    DeleteAccountListener::class.java).onDeleteCancelled()
            }
        }


        // Hides the parent's action container while this dialog is shown.
        Event.Bus.post(DeleteAccountListener::class.java).onDismiss()
    }

    private fun onConfirmClicked(view: View){
        viewModel.deleteAccount()
    }

    private fun onCancelClicked(view: View){
        dismiss()
    }

    companion object{
        fun newInstance(Etag: String): DeleteAccountConfirmationDialog{
            return DeleteAccountConfirmationDialog().apply {
                arguments = bundleOf("EtagArg" to Etag)
            }
        }
    }
}
