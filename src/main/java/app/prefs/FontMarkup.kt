package app.prefs

/**
 * Badge texts mark the parts drawn in the big font as <big>...</big>.
 */
private val bigFontMarkup = Regex("<big>(.*?)</big>", RegexOption.DOT_MATCHES_ALL)

fun String.hasFontMarkup(): Boolean = bigFontMarkup.containsMatchIn(this)

/**
 * The text's parts in order as (isBigFont, text), without the markup.
 */
fun String.parseFontFromText(): List<Pair<Boolean, String>> {
    val parts = mutableListOf<Pair<Boolean, String>>()
    var start = 0
    for (match in bigFontMarkup.findAll(this)) {
        if (match.range.first > start) parts += false to substring(start, match.range.first)
        parts += true to match.groupValues[1]
        start = match.range.last + 1
    }
    if (start < length) parts += false to substring(start)
    return parts
}
