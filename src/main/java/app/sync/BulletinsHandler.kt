/*
 * Saves bulletins through ResponseSaver and returns the save outcome; unlike ShopsHandler or
 * RecipesHandler, it commits no SyncInfo version.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.models.bulletins.BulletinsResponse
import app.sync2.ResponseSaver
import app.sync2.TaskResult

class BulletinsHandler(
    private val dataParser: ResponseSaver
) {

    fun handle(it: BulletinsResponse): TaskResult {
        return TaskResult(dataParser.saveBulletins(it))
    }
}
