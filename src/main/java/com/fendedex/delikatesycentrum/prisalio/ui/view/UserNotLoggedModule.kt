/*
 * Prompt for a signed-out user whose activation button calls openLogin on the injected navigation;
 * navigation is read only when the button is tapped, so it must be injected before the first
 * click.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.UserNotLoggedBinding
import navigation.AppCatcherNavigation
import javax.inject.Inject

class UserNotLoggedModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HiltUserNotLoggedViewLayout(context, attrs, defStyleAttr) {

    private val binding: UserNotLoggedBinding = UserNotLoggedBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var navigation: AppCatcherNavigation

    init {
        binding.activationButton.setOnClickListener(::onLoginClicked)
    }

    private fun onLoginClicked(view: View) = with(navigation) { openLogin() }

}
