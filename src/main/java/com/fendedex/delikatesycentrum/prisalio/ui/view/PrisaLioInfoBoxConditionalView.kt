/*
 * Inflates a bound info box layout into this LinearLayout and fills its single text view with
 * styled text built from two, three or four string resources. Each setter loads the strings and
 * joins them with a newline or with spaces into a SpannableStringBuilder. It then attaches
 * TypefaceSpan ranges computed from the part lengths, so every offset depends on the exact
 * separators used. The init block reads an optional background drawable from the styled attributes
 * and applies it to the container before recycling the attributes.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import app.util.TypefaceSpan

import com.fendedex.delikatesycentrum.R.font as AppCatcherFontRes
import com.fendedex.delikatesycentrum.R.styleable as AppCatcherStyleableRes
import databinding.InfoBoxConditionalViewBinding

internal class PrisaLioInfoBoxConditionalView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * view; both the setters and init rely on it.
     */
    private val binding: InfoBoxConditionalViewBinding = InfoBoxConditionalViewBinding.inflate(LayoutInflater.from(context), this, true)
    fun setTwoPartText(stringPart1: Int, stringPart2: Int) {
        val part1 = context.getString(stringPart1)
        val part2 = context.getString(stringPart2)
        val text = "$part1\n$part2"
        val ss = SpannableStringBuilder(text)

        val boldFont = ResourcesCompat.getFont(context, AppCatcherFontRes.roboto_bold)
        // The span ends at part1.length + 1 + part2.length, which is the full text length, so bold
        // covers both lines; with "Ab" and "Cde" the text is six characters and the span runs 0 to
        // 6.
        ss.setSpan(TypefaceSpan("", boldFont), 0, part1.length + part2.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Only this setter sets the text size to 14; the three- and four-part setters keep the
        // current size.
        binding.infoBoxText.textSize = 14F
        binding.infoBoxText.text = ss
    }

    fun setFourPartText(stringPart1: Int, stringPart2: Int, stringPart3: Int, stringPart4: Int) {

        val part1 = context.getString(stringPart1)
        val part2 = context.getString(stringPart2)
        val part3 = context.getString(stringPart3)
        val part4 = context.getString(stringPart4)

        // Single spaces separate the parts, and every span offset below counts them: one before
        // part2, two before part3, three before part4.
        val text1 = part1 + " " + part2 + " " + part3 + " " + part4
        val ss = SpannableStringBuilder(text1)
        ss.setSpan(ss, 0, part1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val boldFont = ResourcesCompat.getFont(context, AppCatcherFontRes.roboto_bold)
        // Bold covers only part2. With "Ab" and "Cde", part2 spans 3 to 6.
        ss.setSpan(TypefaceSpan("", boldFont), part1.length + 1, part1.length + 1 + part2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val regularFont = ResourcesCompat.getFont(context, AppCatcherFontRes.roboto_regular)
        // Regular runs from the first character after the second space to the end, so it covers
        // part3 and part4.
        ss.setSpan(TypefaceSpan("", regularFont), part1.length + 2 + part2.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Bold for part4 starts after the third space and ends at the text's end, overlapping the
        // regular span.
        ss.setSpan(TypefaceSpan("", ResourcesCompat.getFont(context, AppCatcherFontRes.roboto_bold)), part1.length + 1 + part2.length + 1 + part3.length, part1.length + 1 + part2.length + 1 + part3.length + 1 + part4.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.infoBoxText.text = ss
    }

    /**
     * Same layout as the four-part text without part4. Regular runs from part3 to the end.
     */
    fun setThreePartText(stringPart1: Int, stringPart2: Int, stringPart3: Int) {
        val part1 = context.getString(stringPart1)
        val part2 = context.getString(stringPart2)
        val part3 = context.getString(stringPart3)

        val text1 = part1 + " " + part2 + " " + part3
        val ss = SpannableStringBuilder(text1)
        ss.setSpan(ss, 0, part1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val boldFont = ResourcesCompat.getFont(context, AppCatcherFontRes.roboto_bold)
        ss.setSpan(TypefaceSpan("", boldFont), part1.length + 1, part1.length + 1 + part2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val regularFont = ResourcesCompat.getFont(context, AppCatcherFontRes.roboto_regular)
        // With "Ab", "Cde" and "F" the text is "Ab Cde F", eight characters long, so regular
        // covers 7 to 8.
        ss.setSpan(TypefaceSpan("", regularFont), part1.length + 2 + part2.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.infoBoxText.text = ss
    }

    init {
        // Attributes are read with no default style attribute or resource. A background is applied
        // only if one was set; otherwise the layout's own background stays.
        val a = context.obtainStyledAttributes(attributeSet, AppCatcherStyleableRes.PrisaLioInfoBoxConditionalView, 0, 0)
        val background = a.getDrawable(AppCatcherStyleableRes.PrisaLioInfoBoxView_infoBoxBackgroundDrawable)
        if (background != null) {
            binding.infoBoxContainer.background = background
        }
        // The TypedArray must be recycled after reading so it can be reused.
        a.recycle()
    }
}
