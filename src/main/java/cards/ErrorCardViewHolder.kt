/*
 * Shows an error tile whose action calls refreshData, and ignores the item it is given.
 */
package cards

import app.binding.ErrorTileBinding

class ErrorCardViewHolder(private val binding: ErrorTileBinding, val refreshData: () -> Unit) :
    BaseViewHolder(binding) {
    override fun bind(data: Any) {
        with(binding.errorView) {
            setOnErrorAction { refreshData() }
        }
    }
}
