package app.awards.items

/**
 * Unlike ItemDiscountAwardImpl, used is an Int here rather than a Boolean.
 */
data class ItemOnePennyAwardImpl(val id: Any, val name: String?, val details: String?, val amount: Int, val used: Int)
