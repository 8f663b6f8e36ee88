/*
 * Binds recipe tags into RecyclerView rows showing name, recipe count and image, and opens a
 * recipe query for the tag's recipes when a row is tapped. Each holder looks up its views once and
 * rebinds them on every bind call.
 */
package recipetag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.ui.adapter.InfiniteLoopAdapter
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeTag
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipeQueryRoutes
import deeplink.NavigatorAccess

internal class RecipeTagAdapter : InfiniteLoopAdapter() {

    /**
     * Must be set before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeTagViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return RecipeTagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_tag_module, parent, false))
    }

    /**
     * Casts throw ClassCastException unless the holder came from onCreateViewHolder and the item
     * is a RecipeTag.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items come through getItemAt rather than by indexing the position directly.
        (holder as RecipeTagViewHolder).bind(getItemAt(position) as RecipeTag)
    }

    inner class RecipeTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var image: ImageView? = null

        private var recipeTag: TextView? = null

        private var recipeNumber: TextView? = null

        init {
            bindViews()
        }

        fun bind(tag: RecipeTag) {
            // Each view is nullable, so a layout lacking one of the ids just leaves that field
            // unset.
            recipeTag?.apply {
                text = tag.displayName
            }
            recipeNumber?.apply {
                // E.g. count 3 gives "3 " followed by the plural form the resources choose for 3.
                text = "${tag.count} ${itemView.resources.getQuantityString(R.plurals.recipes, tag.count)}"
            }
            image?.apply {
                imageLoader.load(itemView.context, this,
                        ImageRequest(
                            image = ImageLoadValue(url = tag.imageUrl),
                            fallbacks = ImageLoadOptions(placeholder = R.drawable.no_image)))
            }

            // Set again on every bind so a recycled row opens the tag it currently shows.
            itemView.setOnClickListener {
                onTagClicked(tag, it)
            }
        }

        private fun onTagClicked(tag: RecipeTag, view: View) {
            // joinToString uses ", " by default, so ids [4, 7] become "4, 7".
            NavigatorAccess.get().navigateTo(RecipeQueryRoutes.instance.queryRoute(tag.recipesList.joinToString(), true, null))
        }

        private fun bindViews() {
            with(itemView) {
                image = findViewById(R.id.item_recipe_tag_module_image)
                recipeTag = findViewById(R.id.item_recipe_tag_module_recipe_tag)
                recipeNumber = findViewById(R.id.item_recipe_tag_module_recipe_number)
            }
        }
    }
}
