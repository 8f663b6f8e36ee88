/*
 * Saves forced bulletins with the same saveBulletins call as BulletinsHandler and returns the save
 * outcome.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.models.bulletins.BulletinsResponse
import app.sync2.ResponseSaver
import app.sync2.TaskResult

class ForcedBulletinsHandler(
    private val dataParser: ResponseSaver
)  {
    fun handle(it: BulletinsResponse): TaskResult {
        return TaskResult(dataParser.saveBulletins(it))
    }
}
