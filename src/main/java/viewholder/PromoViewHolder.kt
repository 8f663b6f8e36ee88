/*
 * Fills one step row through its view binding from values the caller resolved.
 */
package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding2.StepItemBinding
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.util.setHtmlText

/** One promo step row: its image, bold header and small HTML message. */
class PromoViewHolder(private val binding: StepItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageLoader: ImageLoader, imgPath: String?, textBold: String?, textSmall: String?) {
        imageLoader.load(binding.root.context, binding.stepImageView, ImageRequest(image = ImageLoadValue(url = imgPath)))
        // Null texts become empty strings, so a recycled row never keeps the previous step's
        // header or message.
        binding.stepHeaderView.text = textBold.orEmpty()
        binding.stepMessageView.setHtmlText(textSmall.orEmpty())
    }
}
