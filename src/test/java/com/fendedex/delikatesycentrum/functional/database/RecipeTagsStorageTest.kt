/*
 * Saves a recipe with an empty tag list through DBFlow and reads it back by its id. Each test
 * initialises the database before it runs and destroys it afterwards, so no rows carry over
 * between tests.
 */
package com.fendedex.delikatesycentrum.functional.database

import com.fendedex.delikatesycentrum.models.database.recipes.Recipe
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe_Table
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A recipe's tags as the database keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecipeTagsStorageTest {
    @Before
    fun setUp() = FlowManager.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = FlowManager.destroy()

    @Test
    fun aRecipeWithoutTagsIsReadBackWithoutTags() {
        Recipe().apply { recipeId = 7; title = "Barszcz"; tags = emptyList() }.save()
        // querySingle gives null when no row matches, so the !! fails the test if recipe 7 was
        // never stored.
        val stored = SQLite.select().from(Recipe::class.java).where(Recipe_Table.recipeId.eq(7)).querySingle()!!
        assertEquals(0, stored.tags.size)
    }
}
