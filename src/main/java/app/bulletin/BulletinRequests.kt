/*
 * Builds directions to the single-bulletin screen; page defaults to -1 when omitted.
 */
package app.bulletin

import app.core.AppNavDirections
import androidx.navigation.NavDirections

abstract class BulletinRequests {
    companion object Fetcher {
        fun fetchBulletin(bulletin: String, page: Int = -1): NavDirections = AppNavDirections.toSingleBulletinFragment(bulletin, page)
    }
}
