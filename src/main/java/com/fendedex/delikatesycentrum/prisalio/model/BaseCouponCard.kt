/*
 * Open base that pairs a PrisaLioModel with a required flag.
 */
package com.fendedex.delikatesycentrum.prisalio.model

internal open class BaseCouponCard(open val prisaLioModel: PrisaLioModel, open val isRequired: Boolean)
