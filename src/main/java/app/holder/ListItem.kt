package app.holder

/**
 * Marks a list item that [ItemViewHolder] shows as the progress row.
 */
interface ListItem
