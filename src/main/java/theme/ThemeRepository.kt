/*
 * Wraps the data-layer theme store, which is created lazily on first use. It returns the current
 * theme for a placement and downloads theme images ahead of time.
 */
package theme

import app.media.cache.OnlineMediaManager
import com.fendedex.delikatesycentrum.models.database.theme.AppTheme
import com.fendedex.delikatesycentrum.models.database.theme.AppThemePlacement

object ThemeRepository {

	private val store by lazy { app.data.themes.ThemeRepository() }

	fun cacheThemeImages() {
		val media = OnlineMediaManager("theme_images")
		val themes = store.getAllThemes()
		val urls = mutableListOf<String?>()
		// Collects three image URLs from each theme; missing ones are dropped before the download.
		themes.forEach { theme ->
			urls.add(theme.image)
			urls.add(theme.logoImage)
			urls.add(theme.bgImage)
		}
		media.downloadAll(urls.filterNotNull(), true, false)
	}

	fun getTheme(placement: AppThemePlacement): AppTheme? {
		return store.getCurrentTheme(placement)
	}

	val syncTheme get() = getTheme(AppThemePlacement.SYNC)
}
