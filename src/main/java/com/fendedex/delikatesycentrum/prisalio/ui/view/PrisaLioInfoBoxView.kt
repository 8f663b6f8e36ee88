/*
 * Info box whose label joins two or three string resources with single spaces. Each part is styled
 * through spans whose offsets are computed from the part lengths.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import app.binding.InfoBoxGreenBinding
import app.ids.FontIds
import app.util.TypefaceSpan

class PrisaLioInfoBoxView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, set, defStyleAttr) {

    private val binding = InfoBoxGreenBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTwoPartText(
        @StringRes stringPart1: Int,
        @StringRes stringPart2: Int
    ) {
        val part1 = context.getString(stringPart1)
        val part2 = context.getString(stringPart2)

        val text = SpannableStringBuilder("$part1 $part2")
        text.setSpan(
            text,
            0,
            part1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Starts one past part1 to skip the joining space. For "Get" and "points" the text is "Get
        // points", and the medium font covers indices 4 to 10.
        text.setSpan(
            TypefaceSpan("", ResourcesCompat.getFont(context, FontIds.gotham_medium)),
            part1.length + 1,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.infoBoxText.text = text
    }

    fun setThreePartText(
        @StringRes stringPart1: Int,
        @StringRes stringPart2: Int,
        @StringRes stringPart3: Int
    ) {
        val part1 = context.getString(stringPart1)
        val part2 = context.getString(stringPart2)
        val part3 = context.getString(stringPart3)

        // The offsets assume exactly one space between parts. For "A", "BB" and "CCC" the text is
        // "A BB CCC", so the medium span covers 2 to 4 and the book span covers 5 to 8.
        val text = SpannableStringBuilder("$part1 $part2 $part3")
        // apply returns text itself, so builder and text are the same object.
        val builder = text.apply {
            setSpan(
                this,
                0,
                part1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // INCLUSIVE_EXCLUSIVE lets text later inserted at the span start take the medium font.
            setSpan(
                TypefaceSpan("", ResourcesCompat.getFont(context, FontIds.gotham_medium)),
                part1.length + 1,
                part1.length + 1 + part2.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TypefaceSpan("", ResourcesCompat.getFont(context, FontIds.gotham_book)),
                part1.length + 2 + part2.length,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.infoBoxText.text = builder
    }
}
