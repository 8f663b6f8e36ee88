/*
 * Shows one recipe as a scrolling list: a header row with the recipe's photo, facts and two
 * buttons, then a static steps heading, then one row per preparation step. Predicates registered
 * in init pick the row type for each item, and setRecipe turns the recipe into the flat item list
 * those predicates sort. The header row reads and writes the favourites table directly through
 * SQLite queries keyed by the stored recipe's id. Its button handlers are attached on bind and
 * detached on recycle. Both rows with photos draw through imageLoader, which must be assigned
 * before the first bind.
 */
package app.recipes

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import analytics.events.AnalyticsEvent
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Analytics
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.util.RichTextBuilder
import app.ui.decoration.ItemViewHolder
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.recipes.FavouriteRecipe
import com.fendedex.delikatesycentrum.models.database.recipes.FavouriteRecipe_Table
import com.fendedex.delikatesycentrum.models.database.recipes.Preparation
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipeDetailRoutes
import com.inverce.mod.core.IM
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter
import deeplink.NavigatorAccess
import com.raizlabs.android.dbflow.sql.language.SQLite

class RecipeDetailsAdapter(recipe: Recipe) : MultiRecyclerAdapter() {
    /**
     * Kept so the header's query and click handlers can reach the recipe id; setRecipe sets it and
     * init calls setRecipe, so it is non-null after construction.
     */
    private var recipe: Recipe? = null
    /**
     * Must be assigned before any header or step row binds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    init {
        // Rows are matched to layouts by these predicates: the Recipe object becomes the header,
        // the single stepsMarker instance becomes the steps heading, and each Preparation becomes
        // a step row.
        register({ it is Recipe }, ::createRecipeHolder, R.layout.recipe_header)
        register<Any, ItemViewHolder>({ it == stepsMarker }, { h, i, position -> bindStepsHeader(h, i, position) }, ::createStepsHeaderHolder, R.layout.recipe_steps_header)
        register({ it is Preparation }, ::createStepHolder, R.layout.recipe_step)

        // Runs only after all three row types are registered, so the first data set already has a
        // holder for each kind of item.
        setRecipe(recipe)
    }

    private fun createRecipeHolder(view: View) = RecipeHeaderHolder(view)

    private fun createStepsHeaderHolder(view: View) = ItemViewHolder(view)

    // The steps header shows only static layout content.
    private fun bindStepsHeader(holder: RecyclerView.ViewHolder, item: Any, position: Int) {

    }

    private fun createStepHolder(view: View) = StepHolder(view)

    fun setRecipe(recipe: Recipe) {
        this.recipe = recipe

        // Fixed order: the header at position 0, the steps heading at 1, then the steps in the
        // order getPreparation returns them; a recipe with 3 steps gives 5 rows.
        val items = mutableListOf<Any>(recipe, stepsMarker)
        items.addAll(recipe.getPreparation())

        setData(items, true)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        // Only the header holder installs listeners; clearing them here keeps a recycled view from
        // acting on a click until onBindViewHolder sets them again.
        if (holder is RecipeHeaderHolder) {
            holder.favouriteButton.setOnClickListener(null)
            holder.ingredientsButton.setOnClickListener(null)
        }
    }

    inner class RecipeHeaderHolder(itemView: View) : ItemViewHolder(itemView), IBinder<Recipe> {
        private val titleView = itemView.findViewById<TextView>(R.id.title)
        private val imageView = itemView.findViewById<ImageView>(R.id.image)
        private val recipeTimeView = itemView.findViewById<TextView>(R.id.recipe_time)
        private val recipePersonView = itemView.findViewById<TextView>(R.id.recipe_person)
        private val caloriesView = itemView.findViewById<TextView>(R.id.recipe_calories)
        private val costView = itemView.findViewById<TextView>(R.id.recipe_cost)
        val favouriteButton = itemView.findViewById<Button>(R.id.add_to_favourites)
        val ingredientsButton = itemView.findViewById<Button>(R.id.recipe_header_ingredients_list)

        override fun onBindViewHolder(item: Recipe, position: Int) {
            titleView.text = item.title
            imageLoader.load(itemView.context, imageView, ImageRequest(
                    image = ImageLoadValue(url = item.image),
                    fallbacks = ImageLoadOptions(placeholder = R.drawable.no_image)
            ))
            recipeTimeView.text = item.recipeTime
            recipePersonView.text = item.recipeForPersons
            caloriesView.text = item.recipeCalories
            costView.text = item.recipeCost


            // The button label depends on whether a favourites row exists for this recipe id, and
            // that is looked up again on every bind.
            val favouriteRecipe = SQLite.select().from(FavouriteRecipe::class.java)
                    .where(FavouriteRecipe_Table.recipe_recipeId.eq(recipe!!.recipeId))
                    .querySingle()

            val isFavourite = favouriteRecipe != null

            favouriteButton.setText(if (isFavourite) R.string.remove_from_favourites else R.string.add_to_favourites)
            favouriteButton.setOnClickListener(::onFavouriteClick)
            ingredientsButton.setOnClickListener(::onIngredientsClick)
        }

        private fun onFavouriteClick(view: View) {
            // Queried again at click time, so the toggle follows the database rather than the
            // label currently shown.
            val favouriteRecipe = SQLite.select().from(FavouriteRecipe::class.java)
                    .where(FavouriteRecipe_Table.recipe_recipeId.eq(recipe!!.recipeId))
                    .querySingle()

            if (favouriteRecipe == null) {
                // Not yet a favourite: store a new row linked to the adapter's recipe, tell the
                // user, log the event and flip the label without a rebind.
                FavouriteRecipe()
                        .setRecipe(this@RecipeDetailsAdapter.recipe)
                        .save()

                Toast.makeText(IM.context(), R.string.recipe_added_to_favourites, Toast.LENGTH_SHORT).show()
                Analytics.getInstance().logSelectContent(AnalyticsEvent.ADD_RECIPE_TO_FAVOURITES)
                favouriteButton.setText(R.string.remove_from_favourites)
            } else {
                // Already a favourite: delete the stored row, tell the user and flip the label
                // back; no analytics event is logged on this path.
                favouriteRecipe.delete()

                Toast.makeText(IM.context(), R.string.recipe_removed_from_favourite, Toast.LENGTH_SHORT).show()
                favouriteButton.setText(R.string.add_to_favourites)
            }
        }

        private fun onIngredientsClick(view: View) {
            // Opens the recipe detail route for this recipe id, passing the flag as false.
            NavigatorAccess.get().addPage(RecipeDetailRoutes.instance.detailRoute(recipe!!.recipeId, false))
        }
    }

    inner class StepHolder(itemView: View) : ItemViewHolder(itemView), IBinder<Preparation> {
        private val imageView = itemView.findViewById<ImageView>(R.id.image)
        private val descriptionView = itemView.findViewById<TextView>(R.id.description)
        private val separatorView = itemView.findViewById<View>(R.id.separator)

        override fun onBindViewHolder(item: Preparation, position: Int) {
            imageLoader.load(itemView.context, imageView, ImageRequest(
                    image = ImageLoadValue(url = item.image)
            ))

            RichTextBuilder.create(descriptionView)
                    .appendRobotoBold(item.stepNo ?: "", 16, R.color.baseGreen)
                    .appendRegular(item.description, 12)
                    .applyWithLinks()

            // The separator shows only on the final row: with 3 steps, itemCount is 5 and only
            // position 4 shows it.
            separatorView.setVisibility(if (position == itemCount - 1) View.VISIBLE else View.GONE)
        }
    }


    companion object {
        // Placeholder item standing for the preparation steps header.
        private val stepsMarker = Any()
    }
}
