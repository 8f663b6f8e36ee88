/*
 * Saves two recipes with DBFlow, binds one to a recipe list row and taps its heart twice. After
 * each tap it checks what the favourite and active recipe queries return. setUp and tearDown
 * initialise and destroy DBFlow around each test, so the queries only see rows saved in that test.
 */
package app.recipes

import android.widget.FrameLayout
import app.image3.ImageLoader
import app.recipes.query.RecipeQueries
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe
import com.raizlabs.android.dbflow.config.FlowManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The heart on a recipe row stores the recipe as a favourite, and the favourites tab lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecipeFavouritesTest {
    @Before
    fun setUp() = FlowManager.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = FlowManager.destroy()

    private fun recipe(id: Int, title: String, status: String?) = Recipe().apply {
        recipeId = id
        this.title = title
        recipeStatus = status
        save()
    }

    @Test
    fun heartTogglesFavouriteAndOnlyActiveRecipesAreListed() {
        val active = recipe(7, "Barszcz", "aktywny")
        recipe(8, "Pierogi", "nieaktywny")
        // A no-op image loader lets the row bind without loading any picture.
        val adapter = RecipeListAdapter(false, null).apply { imageLoader = ImageLoader { _, _, _ -> } }
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, active, 0)

        holder.favouriteBackground.performClick()
        assertEquals(listOf(7), RecipeQueries.findFavouriteRecipes(null).map { it.recipeId })
        // Recipe 8 is stored with a different status from recipe 7, so only 7 comes back from the
        // active query, though both ids are asked for.
        assertEquals(listOf(7), RecipeQueries.findActiveRecipes(listOf(7, 8)).map { it.recipeId })

        // A second tap on the same heart removes the favourite again.
        holder.favouriteBackground.performClick()
        assertEquals(emptyList<Int>(), RecipeQueries.findFavouriteRecipes(null).map { it.recipeId })
    }
}
