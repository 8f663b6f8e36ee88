/*
 * Binds each bulletin page into a BulletinPageView built with the adapter's zoom factor, and
 * routes taps by page type. "products" opens the product screen, except for magazines. "url" opens
 * a web banner for network URLs and passes any other string to deeplink navigation. "recipe" opens
 * one recipe or a recipe query, after checking the local database. The sparse array is passed
 * unchanged to every page view, and each page view is released when its holder is recycled.
 */
package bulletins

import android.content.res.Resources
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import app.bulletin2.BulletinPageView
import app.products.ui.ProductsNavigationModule
import app.ui.decoration.AnimatedRecyclerAdapter
import banner.webview.BannerRequests
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.fendedex.delikatesycentrum.models.database.bulletin.BulletinPage
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe_Table
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipeDetailRoutes
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipeQueryRoutes
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipeRoutes
import com.inverce.mod.core.verification.Conditions
import deeplink.DeeplinkNavigation
import deeplink.NavigatorAccess
import com.raizlabs.android.dbflow.sql.language.SQLite

class BulletinPageAdapter(
    private val bulletin: Bulletin,
    private val sparseArray: SparseArray<*>,
    private val deeplinkNavigation: DeeplinkNavigation
) : AnimatedRecyclerAdapter<BulletinPage, BulletinPageAdapter.PageViewHolder>() {
    /**
     * Only read when a view holder is created, so a new value affects page views created
     * afterwards; existing ones keep the old factor.
     */
    private var zoomFactor = 1.6

    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder only ever creates BulletinPageView items.
         */
        val pageView: BulletinPageView = itemView as BulletinPageView
    }

    private fun openProducts(bulletin: Bulletin, bulletinPage: BulletinPage, pagePosition: Int) {
        val page = ProductsNavigationModule.FACTORY.createScreen(bulletinPage.getId(), bulletinPage.order, bulletin.getId())
        NavigatorAccess.get().addPage(page)
    }

    private fun openRecipe(bulletin: Bulletin, bulletinPage: BulletinPage, pagePosition: Int) {
        // A null or empty recipe list leaves the tap without effect.
        if (Conditions.nullOrEmpty(bulletinPage.getRecipes())) return
        // The comparison ignores case, so "Magazyn" and "MAGAZYN" also count as magazines.
        val isMagazine = "magazyn".equals(bulletin.getBulletinType(), ignoreCase = true)
        if (bulletinPage.getRecipes().size == 1) {
            // nothing to open when the recipe is missing from the local database
            if (SQLite.selectCountOf().from(
                    Recipe::class.java
                ).where(Recipe_Table.recipeId.eq(bulletinPage.getRecipes()[0])).count() == 0L
            ) return
            // Magazines open the general recipe route; other bulletin types open the detail route
            // for the same id.
            if (isMagazine) NavigatorAccess.get().addPage(RecipeRoutes.instance.recipeRoute(bulletinPage.getRecipes()[0])) else NavigatorAccess.get()
                .addPage(RecipeDetailRoutes.instance.detailRoute(bulletinPage.getRecipes()[0], true))
        } else {
            // nothing to open when none of the recipes is in the local database
            if (SQLite.selectCountOf().from(
                    Recipe::class.java
                ).where(Recipe_Table.recipeId.`in`(bulletinPage.getRecipes())).count() == 0L
            ) return
            // The route is opened if at least one of the ids exists locally. All ids are passed,
            // joined with the default ", " separator, so [3, 7] becomes "3, 7".
            NavigatorAccess.get().addPage(
                RecipeQueryRoutes.instance.queryRoute(bulletinPage.recipes.joinToString(), true, null)
            )
        }
    }

    private fun openUrl(resources: Resources, bulletin: Bulletin, bulletinPage: BulletinPage, pagePosition: Int) {
        // A null or empty deeplink does nothing.
        if (TextUtils.isEmpty(bulletinPage.getDeeplink())) return
        // Strings with an http or https scheme open as a web banner; any other string goes to the
        // deeplink handler.
        if (URLUtil.isNetworkUrl(bulletinPage.getDeeplink()))
            NavigatorAccess.get()
                .addPage(BannerRequests.Companion.create(bulletinPage.getDeeplink(), null, false, true))
        else deeplinkNavigation.handleDeeplinkString(resources, bulletinPage.getDeeplink(), null)
    }

    private fun onPageClick(
        adapter: BulletinPageAdapter, bulletinPage: BulletinPage,
        pagePosition: Int, holder: PageViewHolder, view: View
    ) {
        val isMagazine = "magazyn".equals(adapter.bulletin.getBulletinType(), ignoreCase = true)
        // Page types other than these three are ignored on tap.
        when (bulletinPage.getType()) {
            // magazines do not open product pages
            "products" -> if (!isMagazine) openProducts(adapter.bulletin, bulletinPage, pagePosition)
            "url" -> openUrl(holder.itemView.resources, adapter.bulletin, bulletinPage, pagePosition)
            "recipe" -> openRecipe(adapter.bulletin, bulletinPage, pagePosition)
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, bulletinPage: BulletinPage, pagePosition: Int) {
        holder.pageView.bindPage(sparseArray, pagePosition, bulletinPage)
        // The listener captures this bind's page and position. Each rebind replaces it, so a
        // reused view never routes to an earlier page.
        holder.pageView.setClickListener { v -> onPageClick(this@BulletinPageAdapter, bulletinPage, pagePosition, holder, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return PageViewHolder(BulletinPageView(parent.context, zoomFactor))
    }

    override fun onViewRecycled(holder: PageViewHolder) {
        super.onViewRecycled(holder)
        // Runs before the holder is reused for another page, so the view does not keep the
        // previous page bound.
        holder.pageView.release()
    }

    /**
     * Does not touch page views that already exist; see zoomFactor.
     */
    fun setZoomFactor(zoomFactor: Double) {
        this.zoomFactor = zoomFactor
    }
}
