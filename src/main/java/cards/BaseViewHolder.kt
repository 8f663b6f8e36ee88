/*
 * Base for the card holders: bind takes an untyped item, and unbind releases per-binding work.
 */
package cards

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(data: Any)

    open fun unbind() {}
}
