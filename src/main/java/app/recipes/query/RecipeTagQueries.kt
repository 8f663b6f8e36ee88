/*
 * Loads recipe tags whose date window contains the present moment and that the user's alcohol
 * consent allows, sorted by id ascending.
 */
package app.recipes.query

import com.fendedex.delikatesycentrum.models.database.recipes.RecipeTag
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeTag_Table
import com.fendedex.delikatesycentrum.models.database.user.User
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite

internal abstract class RecipeTagQueries {
    companion object {
        // Tags whose start and end dates are compared with the current time, filtered by the user's alcohol consent
        fun getActiveRecipeTags(): List<RecipeTag> {
            // Captured once so both bounds compare against the same instant; both comparisons are
            // strict, so a tag whose startDate equals now is excluded.
            val currentTime = System.currentTimeMillis()
            return SQLite.select()
                    .from(RecipeTag::class.java)
                    .where(RecipeTag_Table.startDate.lessThan(currentTime))
                    .and(RecipeTag_Table.endDate.greaterThan(currentTime))
                    .and(OperatorGroup.clause(RecipeTag_Table.alcoholConsent.eq(false))
                            .or(RecipeTag_Table.alcoholConsent.eq(User.USER_ALCOHOL_CONSENT.get())))
                    .orderBy(RecipeTag_Table.id, true)
                    .queryList()
        }
    }
}
