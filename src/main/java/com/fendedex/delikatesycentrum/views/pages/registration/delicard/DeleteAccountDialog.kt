/*
 * Shows a full-screen account menu whose delete button opens DeleteAccountConfirmationDialog with
 * the same Etag. While its view exists, it is registered on Event.Bus as a DeleteAccountListener.
 * That lets the confirmation dialog hide its action container, show it again, or close it.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.delicard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.dialog.BaseDialogFragment
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event
import app.binding2.AccountMenuBinding
import app.inject.delicard.DeleteAccountListener

class DeleteAccountDialog: BaseDialogFragment(), DeleteAccountListener {
    private var binding: AccountMenuBinding? = null

    override fun onDeleteConfirmed(){
        binding?.actionContainer?.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it is set in onCreate
        // rather than onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_delete_account, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Unregistering here mirrors the register in onViewCreated, so the confirmation dialog's
        // events stop arriving once this view is gone.
        Event.Bus.unregister(DeleteAccountListener::class.java, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = AccountMenuBinding.bind(view).apply {
            deleteAccountButton.setOnClickListener{ onConfirmClicked(it) }
            cancelButton.setOnClickListener{ onCancelClicked(it) }
        }

        // Registered only after binding is set, so the listener callbacks can reach the views.
        Event.Bus.register(DeleteAccountListener::class.java, this)
    }

    override fun onDismiss(){
        binding?.actionContainer?.isGone = true
    }

    override fun onDeleteCancelled(){
        dismiss()
    }

    private fun onConfirmClicked(view:View){
        DeleteAccountConfirmationDialog.newInstance(
            Etag = getStringArg("EtagArg", "")).showIfResumed()
    }

    private fun onCancelClicked(view: View){
        dismiss()
    }

    companion object{
        fun newInstance(Etag: String): DeleteAccountDialog{
            return DeleteAccountDialog().apply {
                arguments= bundleOf("EtagArg" to Etag)
            }
        }
    }
}
