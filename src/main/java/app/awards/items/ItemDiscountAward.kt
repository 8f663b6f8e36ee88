/*
 * Holds one discount award: its id, optional discount, used flag and date.
 */
package app.awards.items

data class ItemDiscountAward(val id: Any, val discount: Int?, val used: Boolean, val date: String?)
