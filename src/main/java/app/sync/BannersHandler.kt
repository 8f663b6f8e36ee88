/*
 * Saves a banner response through ResponseSaver with two true flags and returns the save outcome;
 * it commits no SyncInfo version.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.models.BannerResponse
import app.sync2.ResponseSaver
import app.sync2.TaskResult

class BannersHandler(
    private val dataParser: ResponseSaver
) {
    fun handle(it: BannerResponse) : TaskResult {
        val saved = dataParser.saveBanners(it, true, true)
        return TaskResult(saved)
    }
}
