package app.coupons

/**
 * A customer offer's status as the loyalty API sends it in "Status"; [toValue] gives the same text
 * back.
 */
enum class CouponState {
    Available, Reserved, Pending, ToActivate, Activated, Used;

    fun toValue(): String = name

    /** How a sales channel treats the statuses. */
    class Channel(private val activeStates: List<CouponState>, private val increasableStates: List<CouponState>) {
        fun isActive(status: String?): Boolean = fromValue(status) in activeStates

        fun allowedToIncrease(status: String?): Boolean = fromValue(status) in increasableStates
    }

    companion object {
        /** Null for a status that is not one of the entries. */
        fun fromValue(value: String?): CouponState? = entries.firstOrNull { it.name == value }

        /** The app shows an offer until it is used; its multiplicity can be raised until it is activated. */
        val MOBILE = Channel(listOf(Available, Reserved, Pending, ToActivate, Activated), listOf(Available, Reserved, Pending, ToActivate))
    }
}
