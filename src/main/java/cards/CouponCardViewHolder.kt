/*
 * Shows a CouponCard in an offer view and, when a Long flow is supplied, restarts its countdown on
 * each bind and stops it when the holder is recycled.
 */
package cards

import com.fendedex.delikatesycentrum.prisalio.model.CouponCard
import app.binding.OfferItemBinding
import kotlinx.coroutines.CoroutineScope

class CouponCardViewHolder(
    private val binding: OfferItemBinding,
    private val provideScope: () -> CoroutineScope?,
    private val viewScope: kotlinx.coroutines.flow.Flow<Long>?,
) : BaseViewHolder(binding) {
    override fun bind(data: Any) {
        (data as CouponCard).apply {
            binding.offerView.setData(prisaLioModel)
            viewScope?.let { scope ->
                binding.offerView.cancelTimer()
                binding.offerView.bindTimer(provideScope(), scope, prisaLioModel)
            }
        }
    }

    override fun unbind() {
        super.unbind()
        binding.offerView.cancelTimer()
    }
}
