/*
 * Saves recipes and, only on success, commits the RECIPES version that SyncPlanner staged when it
 * queued recipesFlow. It returns the save outcome, so a failure reaches the caller.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.models.recipes.RecipesProgressiveResponse
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import app.sync2.ResponseSaver
import app.sync2.TaskResult

class RecipesHandler(private val dataParser: ResponseSaver) {
    fun handle(it: RecipesProgressiveResponse) : TaskResult {
        val saved = dataParser.saveRecipes(it)
        if(saved){
            val info = SyncInfo.get(SyncInfo.SyncItem.RECIPES)
            info.commitServerDataVersion()
        }
        return TaskResult(saved)
    }
}
