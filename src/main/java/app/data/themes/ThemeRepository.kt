/*
 * Reads stored themes through DBFlow: either the theme active now for one placement, or every row.
 */
package app.data.themes

import com.fendedex.delikatesycentrum.models.database.theme.AppTheme
import com.fendedex.delikatesycentrum.models.database.theme.AppThemePlacement
import com.fendedex.delikatesycentrum.models.database.theme.AppTheme_Table
import com.raizlabs.android.dbflow.sql.language.SQLite

class ThemeRepository {
    /**
     * A getter, so each call builds a fresh query and no condition carries over between calls.
     */
    private val baseQuery get() = SQLite.select().from(AppTheme::class.java).where()

    fun getCurrentTheme(placement: AppThemePlacement): AppTheme? {
        val currentTime = System.currentTimeMillis()

        // Both bounds are strict. Overlapping matches resolve to the earliest dateFrom: with
        // starts at 100 and 200 and now at 300, the one from 100 is returned. No match gives null.
        return baseQuery
            .and(AppTheme_Table.dateFrom.lessThan(currentTime))
            .and(AppTheme_Table.dateTo.greaterThan(currentTime))
            .and(AppTheme_Table.placement.eq(placement))
            .orderBy(AppTheme_Table.dateFrom, true)
            .querySingle()
    }
  
    fun getAllThemes(): List<AppTheme> {
        return baseQuery.queryList()
    }
}
