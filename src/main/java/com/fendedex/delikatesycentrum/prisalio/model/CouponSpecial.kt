/*
 * Data-class coupon card that reuses the base's model and required flag.
 */
package com.fendedex.delikatesycentrum.prisalio.model

internal data class CouponSpecial(override val prisaLioModel: PrisaLioModel, override val isRequired: Boolean) : BaseCouponCard(prisaLioModel, isRequired)
