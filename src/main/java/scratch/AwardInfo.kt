/*
 * Award card content; bindAwardInfo prefers imageRes over imageUrl and renders details as HTML.
 */
package scratch

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AwardInfo(
    @StringRes val heading: Int,
    val name: String,
    @DrawableRes val imageRes: Int? = null,
    val imageUrl: String? = null,
    val details: String? = null
)
