/*
 * Renders one HTML text item of a step list in a RecyclerView row. bind picks one of two layouts
 * from step2, then colors the text by name.
 */
package app.scratch.holder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FactoriaStepItemBinding
import app.prefs.ResourceUtils
import app.util.setBulletHtmlText
import app.util.setHtmlText
import com.fendedex.delikatesycentrum.R

class ScratchTextHolder(
    private val binding: FactoriaStepItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: String,
        textColor: String,
        step2: Boolean
    ) {
        // With step2 set, the dot is hidden and the text is centered with bullet formatting.
        // Otherwise the dot shows beside plain HTML text.
        if (step2) {
            binding.run {
                dot.visibility = View.GONE
                contentTextView.run {
                    gravity = Gravity.CENTER
                    setBulletHtmlText(item)
                }
            }
        } else {
            binding.run {
                dot.visibility = View.VISIBLE
                contentTextView.setHtmlText(item)
            }
        }
        binding.contentTextView.setTextColor(ResourceUtils.getColorByName(textColor, R.color.factoria_text_small))
    }
}
