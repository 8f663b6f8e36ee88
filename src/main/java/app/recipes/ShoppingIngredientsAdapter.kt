/*
 * Lets the user choose which ingredients of one recipe go onto a shopping list, shown as the
 * recipe name, a select-all row and one checkable row per candidate. The select-all row and the
 * ingredient rows share one layout and change the same selection list, ingredients, which is
 * measured against the full candidate list allIngredients. A toggle on either kind of row notifies
 * the other, so their checkboxes stay consistent. setIngredients, called from init, rebuilds both
 * lists and the rows together, and callers read the result through checkedIngredientNames.
 */
package app.recipes

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.quantity.ChangeQuantityDialog
import app.ui.decoration.ItemViewHolder
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeIngredient
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter
import java.text.DecimalFormat
import com.annimon.stream.Stream

/**
 * The selection lives in ingredients, and allIngredients holds every candidate. Rows are the
 * recipe name, then the select-all row, then each candidate.
 */
class ShoppingIngredientsAdapter(recipeName: String, candidates: List<RecipeIngredient>?, listData: ShoppingListProductsWrapper?) : MultiRecyclerAdapter() {

    /**
     * Current selection; every toggle adds or removes entries here, and comparing its size with
     * allIngredients decides the select-all checkbox.
     */
    var ingredients: MutableList<RecipeIngredient>? = null
        private set
    /**
     * A separate copy of the candidates, so changes to the selection never alter the set of rows.
     */
    var allIngredients: MutableList<RecipeIngredient>? = null
        private set

    init {
        register({ isHeaderItem(it) }, ::createHeaderHolder, R.layout.list_item_recipe_ingredients_header)
        register({ isCheckAllMarker(it) }, ::createCheckAllHolder, R.layout.list_item_recipe_ingredient)
        register({ isIngredient(it) }, ::createIngredientHolder, R.layout.list_item_recipe_ingredient)

        setIngredients(recipeName, candidates, listData)
    }

    private fun createHeaderHolder(view: View) = IngredientsHeaderHolder(view)

    private fun createCheckAllHolder(view: View) = CheckAllHolder(view)

    private fun createIngredientHolder(view: View) = IngredientHolder(view)

    val checkedIngredientNames: List<String>
        get() = ingredients?.mapNotNull { it.title }?.toList() ?: emptyList()

    fun setIngredients(recipeName: String, candidates: List<RecipeIngredient>?, listData: ShoppingListProductsWrapper?) {
        // Starting selection: a list that was already saved starts empty, and with no list data at
        // all every candidate starts selected.
        ingredients = if (listData != null && listData.wasListSaved) {
            ArrayList()
        } else if (listData != null) {
            // Preselect the ingredients already present on the shopping list.
            Stream.of(candidates.orEmpty()).filter { listData.ingredientsIds.contains(it.id) }.toList()
        } else {
            // Copied, so toggling never alters the caller's list; a null candidates list gives an
            // empty selection.
            ArrayList(candidates.orEmpty())
        }

        allIngredients = ArrayList(candidates.orEmpty())

        // Row order: the recipe name at 0, select-all at 1, candidates from 2; toggleAll relies on
        // the candidates directly following the marker.
        val items = mutableListOf<Any>(recipeName).apply {
            add(checkAllMarker)
            allIngredients?.let { addAll(it) }
        }
        setData(items, true)
    }

    /**
     * Any String counts as the header, which works because the recipe name is the only string
     * among the items.
     */
    private fun isHeaderItem(item: Any): Boolean = item is String
    private fun isCheckAllMarker(item: Any): Boolean = item == checkAllMarker
    private fun isIngredient(item: Any): Boolean = item is RecipeIngredient

    inner class IngredientsHeaderHolder(itemView: View) : ItemViewHolder(itemView), IBinder<String> {
        private val headerNameView = itemView.findViewById<TextView>(R.id.list_item_recipe_ingredients_header_name)

        override fun onBindViewHolder(header: String?, position: Int) {
            headerNameView.text = header
        }
    }

    inner class CheckAllHolder(itemView: View) : ItemViewHolder(itemView), IBinder<Any> {
        private val checkBox = itemView.findViewById<CheckBox>(R.id.list_item_recipe_ingredient_checkbox)
        private val nameView = itemView.findViewById<TextView>(R.id.list_item_recipe_ingredient_name)
        private val quantityView = itemView.findViewById<TextView>(R.id.list_item_recipe_ingredient_quantity)
        private val checkableHolder = itemView.findViewById<View>(R.id.list_item_recipe_ingredient_checkable_holder)

        init {
            // The shared ingredient layout has a quantity field that this row does not use.
            quantityView.visibility = View.GONE
        }

        override fun onBindViewHolder(item: Any?, position: Int) {
            // Checked only when every candidate is selected: 3 of 3 checks it, while 2 of 3 leaves
            // it unchecked.
            checkBox.isChecked = ingredients!!.size == allIngredients!!.size
            nameView.setText(R.string.select_all_ingredients)

            checkableHolder.setOnClickListener(::onCheckAllClick)
        }

        private fun onCheckAllClick(view: View?) {
            toggleAll()
        }

        private fun toggleAll() {
            // Cleared first, so turning select-all on never leaves duplicate entries in the
            // selection.
            ingredients!!.clear()

            if (!checkBox.isChecked) {
                ingredients!!.addAll(allIngredients!!)

                checkBox.isChecked = true
            } else {
                checkBox.isChecked = false
            }

            // Refreshes the select-all row and every candidate after it: with 3 candidates, start
            // is 1 and the count of 4 covers positions 1 to 4.
            val start = data.indexOf(checkAllMarker)
            notifyItemRangeChanged(start, allIngredients!!.size + 1)
        }
    }

    inner class IngredientHolder(
            itemView: View
    ) : ItemViewHolder(itemView), IBinder<RecipeIngredient> {
        private val checkBox = itemView.findViewById<CheckBox>(R.id.list_item_recipe_ingredient_checkbox)
        private val nameView = itemView.findViewById<TextView>(R.id.list_item_recipe_ingredient_name)
        private val quantityView = itemView.findViewById<TextView>(R.id.list_item_recipe_ingredient_quantity)
        private val checkableHolder = itemView.findViewById<View>(R.id.list_item_recipe_ingredient_checkable_holder)

        override fun onBindViewHolder(item: RecipeIngredient, position: Int) {
            checkBox.isChecked = isSelected(item)
            nameView.text = item.title

            // Drops a zero fraction and keeps at most one decimal place: 2.0 shows as "2" and 1.5
            // as "1.5".
            val qnt = DecimalFormat("0.#").format(item.quantity)
            quantityView.text = "$qnt ${item.quantityMeasure}"

            // Tapping the row area toggles the selection, while tapping the quantity opens a
            // dialog for this ingredient instead.
            checkableHolder.setOnClickListener { onCheckboxClick(item, it) }
            quantityView.setOnClickListener { onDetailsClick(item, it) }
        }

        private fun onCheckboxClick(item: RecipeIngredient, v: View) {
            toggleIngredient(item)
        }

        private fun onDetailsClick(item: RecipeIngredient, v: View) {
            showIngredientDetails(item)
        }

        private fun showIngredientDetails(ingredient: RecipeIngredient) {
            ChangeQuantityDialog.newInstance(ingredient)
                    .showIfResumed()
        }

        private fun toggleIngredient(ingredient: RecipeIngredient) {
            if (!isSelected(ingredient)) {
                ingredients!!.add(ingredient)

                checkBox.isChecked = true

                // Adding can complete the selection, so the select-all row is refreshed only when
                // every candidate is now chosen.
                if (allIngredients!!.size == ingredients!!.size) {
                    notifyItemChanged(data.indexOf(checkAllMarker))
                }
            } else {
                ingredients!!.remove(ingredient)

                checkBox.isChecked = false

                // Any removal means not everything is selected, so the select-all row is always
                // refreshed.
                notifyItemChanged(data.indexOf(checkAllMarker))
            }
        }

        private fun isSelected(ingredient: RecipeIngredient): Boolean {
            // Matched with equals, so membership depends on how RecipeIngredient defines equality.
            return Stream.of(ingredients!!).anyMatch { o -> o == ingredient }
        }
    }

    companion object {
        // Placeholder item standing for the "select all" row.
        private val checkAllMarker = Any()
    }
}
