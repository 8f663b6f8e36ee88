package app.awards.items

/**
 * Unlike ItemDiscountAward, used is an Int here rather than a Boolean.
 */
data class ItemOnePennyAward(val id: Any, val name: String?, val details: String?, val amount: Int, val used: Int)
