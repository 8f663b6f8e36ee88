/*
 * Fills a card dialog binding for one of three access states. It sets the matching description and
 * button text, and it wires the button either to the login screen or to the user data screen with
 * a true flag. Every click handler runs onDismiss after any navigation it does, so the caller
 * decides how the card closes.
 */
package app.alcohol

import android.view.View
import app.binding2.CardDialogBinding
import home.HomeScreens
import com.fendedex.delikatesycentrum.R
import app.core.AppNavDirections
import deeplink.NavigatorAccess

fun CardDialogBinding.bindLoginCard(
    state: AlcoholAccessState,
    onDismiss: () -> Unit
) {
    closeCard.setOnClickListener { onCloseClicked(onDismiss) }
    skip.apply {
        // The skip link is shown only for AlcoholNoPermission; it is GONE for both not-logged
        // states and for any other state.
        visibility = if (state == AlcoholAccessState.AlcoholNoPermission) View.VISIBLE else View.GONE
        setOnClickListener { onSkipClicked(onDismiss) }
    }
    // Any other state matches else and sets nothing here, so the description and button keep their
    // layout defaults and the button gets no listener.
    when (state) {
        AlcoholAccessState.BeerNotLogged -> {
            description.setText(R.string.layout_login_card_description_beer_not_logged)
            button.setText(R.string.log_in)
            button.setOnClickListener { onBeerLoginClicked(onDismiss) }
        }

        AlcoholAccessState.AlcoholNotLogged -> {
            description.setText(R.string.layout_login_card_description_alcohol_not_logged)
            button.setText(R.string.log_in)
            button.setOnClickListener { onAlcoholLoginClicked(onDismiss) }
        }

        AlcoholAccessState.AlcoholNoPermission -> {
            description.setText(R.string.layout_login_card_description_alcohol_no_permission)
            button.setText(R.string.layout_login_card_give_alcohol_consent)
            button.setOnClickListener { onAlcoholConsentClicked(onDismiss) }
        }

        else -> Unit
    }
}

private fun onCloseClicked(onDismiss: () -> Unit) {
    onDismiss()
}

private fun onSkipClicked(onDismiss: () -> Unit) {
    onDismiss()
}

private fun onBeerLoginClicked(onDismiss: () -> Unit) {
    // The navigation is requested first and the card is dismissed afterwards, both inside one
    // click.
    NavigatorAccess.get().navigateTo(HomeScreens.toLogin())
    onDismiss()
}

private fun onAlcoholLoginClicked(onDismiss: () -> Unit) {
    NavigatorAccess.get().navigateTo(HomeScreens.toLogin())
    onDismiss()
}

private fun onAlcoholConsentClicked(onDismiss: () -> Unit) {
    NavigatorAccess.get().navigateTo(AppNavDirections.toUserDataFragment(true))
    onDismiss()
}
