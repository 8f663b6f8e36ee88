/*
 * Shows recipes in a RecyclerView list. Rows are sorted by the Christmas comparator and narrowed
 * by a search text plus an optional fixed filter, and each row has a favourite toggle stored in
 * the local database. The full unfiltered list is kept in allRecipes, while setData sorts and
 * filters whatever it receives before handing it to the base adapter. The Filter searches
 * allRecipes on its worker thread and publishes back through setData, and both paths lock on the
 * adapter instance. Each bind reads the favourite state, and each heart tap writes it, posts a tab
 * update and redraws every row.
 */
package app.recipes

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Analytics
import analytics.events.AnalyticsEvent
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.AppUtils
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.recipes.FavouriteRecipe
import com.fendedex.delikatesycentrum.models.database.recipes.FavouriteRecipe_Table
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe
import com.fendedex.delikatesycentrum.models.interfaces.FavouriteRecipeTabUpdate
import com.fendedex.delikatesycentrum.models.interfaces.NoItemAction
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipeRoutes
import com.inverce.mod.core.IM
import com.inverce.mod.core.Ui
import com.inverce.mod.core.verification.Conditions
import com.inverce.mod.events.Event
import com.inverce.mod.integrations.support.recycler.RecyclerAdapter
import com.raizlabs.android.dbflow.sql.language.SQLite as Database
import deeplink.NavigatorAccess
import com.annimon.stream.Stream
import java.util.Collections
import java.util.Locale

class RecipeListAdapter(
        private var christmasFirst: Boolean,
        private val fixedFilter: String?
) : RecyclerAdapter<Recipe, RecipeListAdapter.RecipeViewHolder>(),
        Filterable {

    /**
     * Has no default value, so it must be assigned before the first row binds or onBindViewHolder
     * throws.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Unfiltered source list, replaced only by replaceRecipesWithFilter. The Filter always
     * searches this list, not the rows currently shown.
     */
    private var allRecipes: List<Recipe> = mutableListOf()
    /**
     * Last search text used. filterRecipes overwrites it on every call, so later setData calls
     * reapply the most recent constraint.
     */
    private var filterText: String? = null

    inner class RecipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.fragment_recipe_list_element_image)
        val christmasIcon: ImageView = itemView.findViewById(R.id.icon_christmas_recipe)
        val titleView: TextView = itemView.findViewById(R.id.fragment_recipe_list_element_text)
        val favouriteBackground: ImageView = itemView.findViewById(R.id.favourite_background_recipes)
        val heartOff: ImageView = itemView.findViewById(R.id.recipse_heart_off)
    }

    override fun setData(elements: List<Recipe>, notify: Boolean) {
        synchronized(this) {
            // Sorts the caller's list in place before filtering, so the list later stored in
            // allRecipes is left in this order too.
            Collections.sort(elements, Recipe.ChristmasComparator(christmasFirst))
            super.setData(filterRecipes(elements, filterText), notify)
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Runs on the Filter's worker thread. The lock stops allRecipes and filterText from
            // changing mid-filter, and filterRecipes also stores the constraint as filterText
            // here.
            val filtered = synchronized(this@RecipeListAdapter) {
                filterRecipes(allRecipes, constraint.toString())
            }
            return FilterResults().apply {
                count = filtered.size
                values = filtered
            }
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // setData filters again with the same filterText, so the rows stay the same but are
            // resorted. The count posted next is the size before that second pass.
            setData(results.values as List<Recipe>, true)
            Event.Bus.post(NoItemAction::class.java)
                    .itemsCountChanged((results.values as List<Recipe?>).size)
        }
    }

    override fun onViewRecycled(holder: RecipeViewHolder) {
        super.onViewRecycled(holder)
        // Drops listeners that capture the previously bound recipe; onBindViewHolder attaches
        // fresh ones on the next bind.
        holder.itemView.setOnClickListener(null)
        holder.favouriteBackground.setOnClickListener(null)
    }

    fun replaceRecipes(allRecipes: List<Recipe>) {
        replaceRecipesWithFilter(allRecipes, null)
    }

    fun replaceRecipesWithFilter(allRecipes: List<Recipe>, filter: String?) {
        synchronized(this) {
            // A null or empty filter keeps the current search text instead of clearing it.
            if (Conditions.notNullOrEmpty(filter)) filterText = filter
            setData(allRecipes, false)
            // Assigned after setData has already sorted this same list in place.
            this.allRecipes = allRecipes
        }
    }

    fun updateChristmasFirst(value: Boolean) {
        if (christmasFirst == value) {
            return
        }
        christmasFirst = value
        // Resorts only the shown rows; allRecipes gets the new order on the next setData.
        Collections.sort(data, Recipe.ChristmasComparator(value))

        notifyDataSetChanged()
    }

    private fun filterRecipes(recipes: List<Recipe>, filter: String?) : List<Recipe> {
        // Side effect every caller relies on: the filter passed here becomes the remembered search
        // text.
        filterText = filter

        // Both the search text and fixedFilter must match. For example, with filter "egg" and
        // fixedFilter "cake", a recipe titled "Egg cake" is kept, while "Egg salad" fails the
        // fixed check and is dropped. An empty filter lets every recipe pass its step.
        val henlo = Stream.of(recipes)
                .filter { matchesRecipe(it, filter) }

        if (!TextUtils.isEmpty(fixedFilter)) {
            return henlo
                    .filter { matchesRecipe(it, fixedFilter) }
                    .toList()
        } else {
            return henlo.toList()
        }
    }

    // Case-insensitive match against the tags, the title or any ingredient title.
    private fun matchesRecipe(recipe: Recipe, predicate: String?) =
            TextUtils.isEmpty(predicate) ||
                    AppUtils.emptyIfNull(recipe.tags.toString()).lowercase(Locale.getDefault())
                            .contains(predicate!!.lowercase(Locale.getDefault())) ||
                    AppUtils.emptyIfNull(recipe.title).lowercase(Locale.getDefault())
                            .contains(predicate.lowercase(Locale.getDefault())) ||
                    Stream.of(recipe.getIngredients())
                            .filter { AppUtils.emptyIfNull(it.title).lowercase(Locale.getDefault())
                                    .contains(predicate.lowercase(Locale.getDefault())) }.count() > 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RecipeViewHolder(inflate(parent, R.layout.item_recipe_list))

    override fun onBindViewHolder(holder: RecipeViewHolder, recipe: Recipe, position: Int) {
        holder.titleView.setText(recipe.title)
        imageLoader.load(
            holder.itemView.context,
            holder.thumbnail,
            ImageRequest(
                ImageLoadValue(url = recipe.image),
                fallbacks = ImageLoadOptions(R.drawable.no_image)
            )
        )

        Ui.visible(holder.christmasIcon, Recipe.isRecipeForChristmas(recipe))

        // Queried on every bind, so the heart reflects the database after notifyDataSetChanged.
        val isFavoured = Database.select()
                .from(FavouriteRecipe::class.java)
                .where(FavouriteRecipe_Table.recipe_recipeId.eq(recipe.recipeId))
                .querySingle() != null

        holder.heartOff
                .setImageResource(if (isFavoured) R.drawable.favourite_on else R.drawable.favourite_off)

        holder.favouriteBackground
            .setOnClickListener {
                // Looked up again at tap time instead of reusing isFavoured, which can be stale if
                // the row was toggled since it was bound.
                val favouriteModel = Database.select()
                        .from(FavouriteRecipe::class.java)
                        .where(FavouriteRecipe_Table.recipe_recipeId.eq(recipe.recipeId))
                        .querySingle()

                if (favouriteModel == null) {
                    // Adding logs an analytics event; removing below does not.
                    FavouriteRecipe().setRecipe(recipe).save()
                    Analytics.getInstance().logSelectContent(AnalyticsEvent.ADD_RECIPE_TO_FAVOURITES)
                    Toast.makeText(IM.context(), R.string.recipe_added_to_favourites, Toast.LENGTH_SHORT).show()
                } else {
                    favouriteModel.delete()
                    Toast.makeText(IM.context(), R.string.recipe_removed_from_favourite, Toast.LENGTH_SHORT).show()
                }
                // Other tabs are told to refresh, then every row rebinds so each heart icon is
                // read from the database again.
                Event.Bus.post(FavouriteRecipeTabUpdate::class.java).onFavouriteUpdate()
                notifyDataSetChanged()
            }

        holder.itemView.setOnClickListener {
            NavigatorAccess.get().navigateTo(RecipeRoutes.instance.recipeRoute(recipe.recipeId))
        }
    }
}
