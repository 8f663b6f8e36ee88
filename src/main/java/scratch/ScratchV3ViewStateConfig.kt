/*
 * One scratch screen's state: title image and text, footer visibility and text, and the outcome
 * pair for the action buttons. Defaults leave the footer and both buttons hidden.
 */
package scratch

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.events.Outcome.OutcomeFlagged

data class ScratchV3ViewStateConfig(
    @DrawableRes val titleImageDrawable: Int? = null,
    @StringRes val titleStringRes: Int? = null,
    val footerIsVisible: Boolean = false,
    @StringRes val footerText: Int? = null,
    val actionsNavEvents: Pair<OutcomeFlagged?, OutcomeFlagged?> = Pair(null, null)
)
