package app.adapter

/**
 * Marks a list item that [ItemViewHolder] shows as the error row with its refresh button.
 */
interface AdapterItem
