package app.prisalio

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel

abstract class CouponMapper {
    companion object {
        /**
         * The whole PrisaLioModel is handed to the coupon screen direction.
         */
        fun toCoupon(coupon: PrisaLioModel) = AppNavDirections.toPrisaLioOfferDetails(coupon)
    }
}
