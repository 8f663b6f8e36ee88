/*
 * Builds the search field hint text, preceded by a solid search icon and a space when
 * hasSuggestion is false.
 */
package app.ui

import android.text.Spannable
import app.prefs.ResourceUtils
import app.util.RichTextBuilder
import com.fendedex.delikatesycentrum.R
import fonts.FontStyle

fun buildSearchIcon(hasSuggestion: Boolean, hint: Int = R.string.search_product): Spannable {
    val builder = RichTextBuilder.create(null)

    if (!hasSuggestion) {
        builder.appendFont(
            ResourceUtils.getString(R.string.fa_search),
            14,
            FontStyle.FONT_AWESOME_SOLID,
            R.color.black_text_60
        )
        builder.appendSpace()
    }
    // The hint is a string resource id, search_product unless another is passed.
    builder.appendRes(hint)
    return builder.text
}
