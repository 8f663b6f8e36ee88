package app.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fendedex.delikatesycentrum.R.color as Colors
/**
 * The default highlight is transparent, so tapping a link shows no selection background.
 */
fun TextView.enableLinks(color: Int = getColorCompat(Colors.transparent, context)) {
    highlightColor = color
    linksClickable = true
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Sets text of TextView to formatted HTML.
 *
 * @param html form which text wil be set on TextView, if null text is cleared
 */
fun TextView.setHtmlText(html: String?) {
    val text = when {
        // Null html yields null text, which clears the TextView.
        html == null -> html
        // FROM_HTML_MODE_COMPACT needs API 24; older devices use the deprecated single-argument
        // overload.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        else -> {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
    }
    setText(text)
}

/**
 * Sets text of Textwiew to formatted HTML with bullet sign on the beginning.
 *
 * @param html form which text will be set with bullet on the begging into Textview. Bullet wont be set
 * if html is null
 */
fun TextView.setBulletHtmlText(html: String?) {
    // Joining the bullet with the Spanned via TextUtils.concat keeps its formatting and link
    // spans for the TextView.
    val text = if (html != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            TextUtils.concat("\u2022", Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT))
        } else {
            @Suppress("DEPRECATION")
            TextUtils.concat("\u2022", Html.fromHtml(html))
        }
    } else {
        html
    }

    setText(text)
}

/**
 * Returns a color associated with a particular resource ID.
 *
 * @param colorRes The color resource ID to retrieve.
 * @param context The context of app.
 * @return A single color value in the form 0xAARRGGBB.
 */
fun getColorCompat(colorRes: Int, context: Context) = ContextCompat.getColor(context, colorRes)

/**
 * Treats the receiver as seconds: 5L.toMillis() is 5000.
 */
fun Long.toMillis(): Long = this * 1000
