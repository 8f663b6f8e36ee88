/*
 * Serves as the lazy initializer for the confirmation dialog's view model; ViewModelProvider
 * returns the instance held in the fragment's store.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.delicard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelSupplier(private val fragment: Fragment): () -> DeleteAccountConfirmationViewModel{
    override fun invoke(): DeleteAccountConfirmationViewModel {
        return ViewModelProvider(fragment)[DeleteAccountConfirmationViewModel::class.java]
    }
}
