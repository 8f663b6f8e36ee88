/*
 * Saves fetched app themes through ResponseSaver and, only when that save succeeds, caches theme
 * images and commits the APP_THEME version that SyncPlanner staged. The task result is a default
 * TaskResult whether or not the save worked.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.models.theme.AppThemeResponse
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import app.sync2.ResponseSaver
import app.sync2.TaskResult
import theme.ThemeRepository

class AppThemeHandler(
    private val dataParser: ResponseSaver
) {

    fun handle(it: AppThemeResponse) : TaskResult {
        if(dataParser.saveAppThemes(it.data)) {
            ThemeRepository.cacheThemeImages()
            val info = SyncInfo.get(SyncInfo.SyncItem.APP_THEME)
            info.commitServerDataVersion()
        }
        return TaskResult()
    }
}
