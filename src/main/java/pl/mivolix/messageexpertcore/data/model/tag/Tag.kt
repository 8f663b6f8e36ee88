package pl.mivolix.messageexpertcore.data.model.tag

/**
 * A tag of the subscriber, sent to the panel as "category:subcategory:details" (the parts that are
 * set). A singleton tag has one value per category and subcategory: reporting a new value replaces
 * the earlier one, which the wild card removes.
 */
data class Tag(
    val category: String,
    val subcategory: String? = null,
    val details: String? = null,
    val singleton: Boolean = false,
    val time: Long = System.currentTimeMillis()
) {
    val instanceId: String
        get() = if (singleton) listOfNotNull(category, subcategory).joinToString(SEPARATOR) else toString()

    val wildCard: String
        get() = "$instanceId$SEPARATOR*"

    override fun toString(): String = listOfNotNull(category, subcategory, details).joinToString(SEPARATOR)

    companion object {
        private const val SEPARATOR = ":"

        fun create(category: String, subcategory: String? = null, details: String? = null, singleton: Boolean = false) =
            Tag(category, subcategory, details, singleton)
    }
}
