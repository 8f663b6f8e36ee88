package app.prefs

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.inverce.mod.core.IM

/**
 * Reads strings, plurals and colours of the application's resources for code that has no context
 * at hand.
 */
object ResourceUtils {
    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) IM.context().getString(id) else IM.context().getString(id, *args)

    /** With no [args], [quantity] fills the plural's placeholder. */
    @JvmStatic
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String =
        IM.context().resources.getQuantityString(id, quantity, *(if (args.isEmpty()) arrayOf(quantity) else args))

    @JvmStatic
    @JvmOverloads
    fun getColor(@ColorRes id: Int, context: Context = IM.context()): Int = ContextCompat.getColor(context, id)

    /** Parses a colour such as "#RRGGBB" that the backend sends; a missing or bad one gives [fallback]. */
    @JvmStatic
    fun parseColor(color: String?, @ColorRes fallback: Int): Int =
        color?.let { runCatching { Color.parseColor(it.trim()) }.getOrNull() } ?: getColor(fallback)

    /** The colour resource called [name]; [fallback] when the app has none by that name. */
    @JvmStatic
    fun getColorByName(name: String?, @ColorRes fallback: Int): Int {
        val context = IM.context()
        val id = name?.let { context.resources.getIdentifier(it, "color", context.packageName) } ?: 0
        return getColor(if (id != 0) id else fallback)
    }

    @JvmStatic
    fun getPackageInfo(packageManager: PackageManager, packageName: String, flags: Int): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, flags)
        }

    /** True when both views are shown and their areas on screen intersect. */
    @JvmStatic
    fun overlaps(first: View, second: View): Boolean {
        val a = Rect()
        val b = Rect()
        return first.getGlobalVisibleRect(a) && second.getGlobalVisibleRect(b) && Rect.intersects(a, b)
    }

    @JvmStatic
    fun setTextAppearance(view: TextView, @StyleRes style: Int) = TextViewCompat.setTextAppearance(view, style)

    /** A square as wide as the screen, for images shown across it. */
    @JvmStatic
    fun getSize(resources: Resources): Size = resources.displayMetrics.widthPixels.let { Size(it, it) }

    /** A product's marketing name as a shopping list entry: on one line, trimmed. */
    @JvmStatic
    fun cleanName(name: String?): String = name.orEmpty().replace('\n', ' ').trim()

    /** Shows a shopping list entry's quantity with its unit, e.g. "2 kg", when [view] is a text. */
    @JvmStatic
    fun bindQuantity(view: View, product: ShoppingListProduct) {
        (view as? TextView)?.text = product.getQuantityAndUnit(false)
    }
}

/** The string resource with this id. */
fun Int.res2String(): String = ResourceUtils.getString(this)
