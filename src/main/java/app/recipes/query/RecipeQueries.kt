package app.recipes.query

import com.fendedex.delikatesycentrum.models.database.recipes.FavouriteRecipe
import com.fendedex.delikatesycentrum.models.database.recipes.FavouriteRecipe_Table
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe_Table
import com.fendedex.delikatesycentrum.models.database.user.User
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite

/**
 * Abstract with only companion functions, so these queries are called on the class and it is never
 * instantiated.
 */
internal abstract class RecipeQueries {
    companion object {
        // Recipes joined with favourites, filtered by status "aktywny" (or no status) and by the user's alcohol consent
        fun findFavouriteRecipes(recipeIds: List<Int?>?): List<Recipe> {
            // Builder calls return the query, so it is reassigned when the optional id filter is
            // chained on.
            var query = SQLite.select()
                .a(Recipe::class.java)
                .E(FavouriteRecipe::class.java)
                .b(Recipe_Table.recipeId.x().b(FavouriteRecipe_Table.recipe_recipeId))
                .C(OperatorGroup.clause(Recipe_Table.recipeStatus.k("aktywny")).R(Recipe_Table.recipeStatus.n()))
                .z(OperatorGroup.clause(Recipe_Table.alcoholConsent.d(false))
                    .R(Recipe_Table.alcoholConsent.d(User.USER_ALCOHOL_CONSENT.get())))
            // A null list adds no id filter; an empty list still adds the clause, passed as is.
            if (recipeIds != null) {
                query = query.z(Recipe_Table.recipeId.j(recipeIds))
            }
            return query.x()
        }

        /**
         * Nullable result: callers must handle no recipe matching the id with both conditions.
         */
        fun getActiveRecipe(id: Int): Recipe? =
            SQLite.select()
                .a(Recipe::class.java)
                .C(Recipe_Table.recipeId.d(id))
                .z(OperatorGroup.clause(Recipe_Table.recipeStatus.k("aktywny")).R(Recipe_Table.recipeStatus.n()))
                .z(OperatorGroup.clause(Recipe_Table.alcoholConsent.d(false))
                    .R(Recipe_Table.alcoholConsent.d(User.USER_ALCOHOL_CONSENT.get())))
            .y()

        /**
         * Same status and consent conditions as findFavouriteRecipes, without the FavouriteRecipe
         * clauses.
         */
        fun findActiveRecipes(recipeIds: List<Int?>?): List<Recipe> {
            var query = SQLite.select()
                .a(Recipe::class.java)
                .C(OperatorGroup.clause(Recipe_Table.recipeStatus.k("aktywny")).R(Recipe_Table.recipeStatus.n()))
                .z(OperatorGroup.clause(Recipe_Table.alcoholConsent.d(false))
                    .R(Recipe_Table.alcoholConsent.d(User.USER_ALCOHOL_CONSENT.get())))
            if (recipeIds != null) {
                query = query.z(Recipe_Table.recipeId.j(recipeIds))
            }
            return query.x()
        }
    }
}
