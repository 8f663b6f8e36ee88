/*
 * Renders the bottom bar's tabs from the list passed to setData, drawing the one stored by
 * selectElement with its selected icon and selected state. A tap only hands the tapped element to
 * the listener from setOnElementSelected; it changes neither the stored selection nor any row.
 */
package bottombar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.IconTitleBinding
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements

/**
 * Tabs of the bottom bar: each shows its icon and title, the selected one with its "on" icon.
 * Screens select their tab through BottomNavBar; a tap only reports the tab.
 */
class BottomBarAdapter : RecyclerView.Adapter<BottomBarAdapter.ElementHolder>() {
    private var elements: List<BottomBarElements> = emptyList()
    private var selected: BottomBarElements? = null
    private var onElementSelected: ((BottomBarElements) -> Unit)? = null

    class ElementHolder(val binding: IconTitleBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<BottomBarElements>) {
        elements = data
        notifyDataSetChanged()
    }

    fun setOnElementSelected(listener: (BottomBarElements) -> Unit) {
        onElementSelected = listener
    }

    fun selectElement(element: BottomBarElements?) {
        // Only stores the element; nothing is notified, so rows show the new selection at their
        // next bind, for instance after setData.
        selected = element
    }

    fun selectedElement(): BottomBarElements? = selected

    override fun getItemCount() = elements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementHolder =
        ElementHolder(IconTitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_bar, parent, false)))

    override fun onBindViewHolder(holder: ElementHolder, position: Int) {
        val element = elements[position]
        // Compared by equals; with a null selection no tab matches, so each shows its not-selected
        // icon.
        holder.binding.icon.setImageResource(if (element == selected) element.itemSelected else element.itemNotSelected)
        holder.binding.titleText.setText(element.title)
        holder.binding.root.isSelected = element == selected
        // The listener is read at tap time; with none set, a tap does nothing.
        holder.binding.root.setOnClickListener { onElementSelected?.invoke(element) }
    }
}
