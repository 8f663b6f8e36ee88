/*
 * Fetches recipes through AppsoupApi for RecipesHandler to save and commit.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class RecipesFetch {
    suspend fun runSuspend(api: AppsoupApi) = api.fetchRecipes()
}
