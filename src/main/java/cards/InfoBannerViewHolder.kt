/*
 * Renders a TriviaModel banner by loading its image URL through the provided ImageLoader and
 * wiring a button to navigateToPromotionProducts.
 */
package cards

import androidx.core.view.isVisible
import com.fendedex.delikatesycentrum.prisalio.model.TriviaModel
import app.binding.InfoBannerBinding
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest

class InfoBannerViewHolder(
    private val binding: InfoBannerBinding,
    private val navigateToPromotionProducts: () -> Unit,
    private val provideImageLoader: () -> ImageLoader
) : BaseViewHolder(binding) {
    override fun bind(data: Any) {
        val triviaModel = data as TriviaModel
        // The provider is called on every bind, so the loader can change between binds.
        val loader = provideImageLoader()
        loader.load(
            binding.image.context,
            binding.image,
            ImageRequest(ImageLoadValue(url = triviaModel.image))
        )

        // Visibility is set on every bind, so a recycled view never keeps the previous item's
        // button state.
        binding.checkProducts.isVisible = triviaModel.isButtonVisible
        binding.checkProducts.setOnClickListener { navigateToPromotionProducts() }
    }
}
