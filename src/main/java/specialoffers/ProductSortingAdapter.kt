/*
 * Writes the tapped method straight into the Filtering instance it was given, unlike
 * ProductsFiltersAdapter's copy, then pops back to the previous screen.
 */
package specialoffers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.models.constants.ProductSortingMethod
import com.fendedex.delikatesycentrum.models.shopping.Filtering
import deeplink.NavigatorAccess

/**
 * One row per sorting method, the current one checked. Tapping a row stores it in the filtering
 * and goes back to the product list.
 */
class ProductSortingAdapter(
    private val methods: List<ProductSortingMethod>,
    private val filtering: Filtering?,
) : RecyclerView.Adapter<ProductSortingAdapter.MethodViewHolder>() {

    class MethodViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = methods.size

    /**
     * The platform single-choice layout's root is a CheckedTextView, which the cast needs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MethodViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
        val method = methods[position]
        holder.text.setText(method.nameStringRes)
        // With a null filtering no row is checked and a tap only pops.
        holder.text.isChecked = filtering?.sortingMethod == method
        holder.text.setOnClickListener {
            // Stored before pop, so the change is made by the time the previous screen shows
            // again.
            filtering?.sortingMethod = method
            NavigatorAccess.get().pop()
        }
    }
}
