/*
 * Builds DBFlow select queries over recipes that share one visibility rule: status "aktywny" or
 * NULL, and alcohol consent false or equal to the user's current consent flag. The favourite
 * variant adds an inner join with favourites, and the two list methods can also narrow the result
 * to given recipe ids.
 */
package app.recipes.query

import com.fendedex.delikatesycentrum.models.database.recipes.FavouriteRecipe
import com.fendedex.delikatesycentrum.models.database.recipes.FavouriteRecipe_Table
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe_Table
import com.fendedex.delikatesycentrum.models.database.user.User
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite

internal abstract class RecipeQueries {
    companion object {
        // Recipes joined with favourites, filtered by status "aktywny" (or no status) and by the user's alcohol consent
        fun findFavouriteRecipes(recipeIds: List<Int?>?): List<Recipe> {
            // withTable() qualifies recipeId with its table name so the join condition is
            // unambiguous; recipes with no favourite row are dropped by the inner join.
            var query = SQLite.select()
                .from(Recipe::class.java)
                .innerJoin(FavouriteRecipe::class.java)
                .on(Recipe_Table.recipeId.withTable().eq(FavouriteRecipe_Table.recipe_recipeId))
                .where(OperatorGroup.clause(Recipe_Table.recipeStatus.`is`("aktywny")).or(Recipe_Table.recipeStatus.isNull()))
                .and(OperatorGroup.clause(Recipe_Table.alcoholConsent.eq(false))
                    .or(Recipe_Table.alcoholConsent.eq(User.USER_ALCOHOL_CONSENT.get())))
            // A null list applies no id filter, so every visible favourited recipe is returned.
            if (recipeIds != null) {
                query = query.and(Recipe_Table.recipeId.`in`(recipeIds))
            }
            return query.queryList()
        }

        /**
         * Returns null both when the id is absent and when the row fails the status or alcohol
         * rule, e.g. an inactive recipe.
         */
        fun getActiveRecipe(id: Int): Recipe? =
            SQLite.select()
                .from(Recipe::class.java)
                .where(Recipe_Table.recipeId.eq(id))
                .and(OperatorGroup.clause(Recipe_Table.recipeStatus.`is`("aktywny")).or(Recipe_Table.recipeStatus.isNull()))
                .and(OperatorGroup.clause(Recipe_Table.alcoholConsent.eq(false))
                    .or(Recipe_Table.alcoholConsent.eq(User.USER_ALCOHOL_CONSENT.get())))
            .querySingle()

        fun findActiveRecipes(recipeIds: List<Int?>?): List<Recipe> {
            // The consent flag is read on each call: if the user's consent is true, recipes with
            // either consent value pass; if false, only recipes marked false do.
            var query = SQLite.select()
                .from(Recipe::class.java)
                .where(OperatorGroup.clause(Recipe_Table.recipeStatus.`is`("aktywny")).or(Recipe_Table.recipeStatus.isNull()))
                .and(OperatorGroup.clause(Recipe_Table.alcoholConsent.eq(false))
                    .or(Recipe_Table.alcoholConsent.eq(User.USER_ALCOHOL_CONSENT.get())))
            if (recipeIds != null) {
                query = query.and(Recipe_Table.recipeId.`in`(recipeIds))
            }
            return query.queryList()
        }
    }
}
