/*
 * Writes parsed sync responses into the local database, with one public save method per data set,
 * each returning whether its saves succeeded. Parent rows are saved first; then child rows
 * gathered from each parent get a back-reference and are saved after them. Recipes, banners,
 * bulletins and products skip later steps once one fails. Several sets are fully replaced by
 * clearing the table before inserting. Failure lambdas handed to ModelSaver.saveWithMode end in
 * postSyncFailure, which shows an error toast on the UI thread using Resources held only weakly.
 */
package app.sync2

import android.content.res.Resources
import android.database.sqlite.SQLiteException
import android.util.Log
import com.raizlabs.android.dbflow.sql.Query
import com.raizlabs.android.dbflow.sql.QueryBuilder
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.rest.models.BannerResponse
import com.fendedex.delikatesycentrum.functional.rest.models.bulletins.BulletinsResponse
import com.fendedex.delikatesycentrum.functional.rest.models.products.ProductsAvailabilityResponse
import com.fendedex.delikatesycentrum.functional.rest.models.products.ProductsResponse
import com.fendedex.delikatesycentrum.functional.rest.models.promotions.PromotionsListResponse
import com.fendedex.delikatesycentrum.functional.rest.models.recipes.RecipesProgressiveResponse
import com.fendedex.delikatesycentrum.functional.rest.models.shops.ShopsProgressiveResponse
import com.fendedex.delikatesycentrum.models.database.banners.Banner
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.fendedex.delikatesycentrum.models.database.bulletin.BulletinPage
import com.fendedex.delikatesycentrum.models.database.bulletin.BulletinShop
import com.fendedex.delikatesycentrum.models.database.products.Ingredient
import com.fendedex.delikatesycentrum.models.database.products.Ingredient_Table
import com.fendedex.delikatesycentrum.models.database.products.NutritionValue
import com.fendedex.delikatesycentrum.models.database.products.NutritionValue_Table
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.products.ProductAvailability
import com.fendedex.delikatesycentrum.models.database.products.Product_Table
import com.fendedex.delikatesycentrum.models.database.products.Tag
import com.fendedex.delikatesycentrum.models.database.products.Tag_Table
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion
import com.fendedex.delikatesycentrum.models.database.promotions.PromotionProduct
import com.fendedex.delikatesycentrum.models.database.recipes.Preparation
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeIngredient
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeTag
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct_Table
import com.fendedex.delikatesycentrum.models.database.theme.AppTheme
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.fendedex.delikatesycentrum.models.shops.Shop_Table
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponShop
import com.fendedex.delikatesycentrum.models.special_campaign.SpecialCampaign
import com.inverce.mod.core.IM
import com.inverce.mod.core.verification.Conditions
import com.raizlabs.android.dbflow.config.FlowLog
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.property.IProperty
import app.db.ModelSaver
import app.prefs.AppUtils
import app.prefs.TimeLogger
import app.views.ToastType
import app.views.TopToast
import promo.bulletin.BulletinQueries
import java.lang.ref.WeakReference

/**
 * Resources is held through a WeakReference, so the saver never keeps it alive, and
 * resourcesRef.get() yields null once it has been collected.
 */
class ResponseSaver(private val resourcesRef: WeakReference<Resources>) {

    /**
     * Each on...SaveFailed handler in this class does the same thing, delegating to
     * postSyncFailure; each is passed as the failure lambda of its matching saveWithMode call.
     */
    private fun onZenriBexSaveFailed() {
        postSyncFailure()
    }

    private fun onPromotionProductsSaveFailed() {
        postSyncFailure()
    }

    private fun onRecipesSaveFailed() {
        postSyncFailure()
    }

    private fun onRecipeIngredientsSaveFailed() {
        postSyncFailure()
    }

    private fun onPreparationsSaveFailed() {
        postSyncFailure()
    }

    private fun onShopsSaveFailed() {
        postSyncFailure()
    }

    /**
     * Shows the insert-failure string as an error toast with a duration argument of 2500L; it is
     * reached only through postSyncFailure, which runs it on the UI thread.
     */
    private fun showSyncInsertFailedToast() {
        TopToast.showResource(resourcesRef.get(), R.string.sync_insert_failed, ToastType.ERROR.id, 2500L)
    }

    private fun onBannersSaveFailed() {
        postSyncFailure()
    }

    private fun onRecipeTagsSaveFailed() {
        postSyncFailure()
    }

    private fun onBulletinShopsSaveFailed() {
        postSyncFailure()
    }

    private fun onBulletinsSaveFailed() {
        postSyncFailure()
    }

    private fun onBulletinPagesSaveFailed() {
        postSyncFailure()
    }

    private fun onPromotionsSaveFailed() {
        postSyncFailure()
    }

    /**
     * Saves recipes, then their ingredients, then their preparation steps, and returns false if
     * any of the three steps failed or was skipped.
     */
    fun saveRecipes(response: RecipesProgressiveResponse): Boolean {
        TimeLogger.logTimed("Recipe save time - start")
        val saveRecipesResult = ModelSaver.saveWithMode(Recipe::class.java,
                response.recipesResponseData.recipesToUpdate,
                ModelSaver.SaveMode.INSERT, { onRecipesSaveFailed() }, true, false)

        // Capacities assume five children per recipe only to limit list growth, and the lists
        // still grow past that; for example, 20 recipes start with room for 100 entries each.
        val ingredients = ArrayList<RecipeIngredient>(response.recipesResponseData.recipesToUpdate.size * 5)
        val preparation = ArrayList<Preparation>(response.recipesResponseData.recipesToUpdate.size * 5)
        for (recipe in response.recipesResponseData.recipesToUpdate) {
            val currentIngredients = recipe.ingredients
            if (currentIngredients != null) {
                ingredients.addAll(currentIngredients)
                // addAll copied object references, so setting recipe here also updates the
                // elements already in ingredients, and every child carries its parent before the
                // save below.
                for (value in recipe.ingredients) {
                    value.recipe = recipe
                }
            }
            val currentPreparation = recipe.preparation
            if (currentPreparation != null) {
                preparation.addAll(currentPreparation)
                for (value in recipe.preparation) {
                    value.recipe = recipe
                }
            }
        }

        // The && short-circuits: if the recipe save failed, ingredients are not saved at all and
        // this is false.
        val ingredientSaveResult =
                saveRecipesResult && ModelSaver.saveWithMode(RecipeIngredient::class.java,
                        ingredients, ModelSaver.SaveMode.INSERT, { onRecipeIngredientsSaveFailed() }, true, false)

        // Preparations are saved only when both earlier saves succeeded, so a failure anywhere
        // stops the chain here.
        val preparationSaveResult =
                ingredientSaveResult && ModelSaver.saveWithMode(Preparation::class.java,
                        preparation, ModelSaver.SaveMode.INSERT, { onPreparationsSaveFailed() }, true, false)
        TimeLogger.logTimed("Recipe save time - end")
        // preparationSaveResult already includes the two earlier results, so this is true only
        // when all three saves succeeded.
        return saveRecipesResult && preparationSaveResult
    }

    /**
     * Inserts the updated shops, then removes the shops the response lists for deletion.
     */
    fun saveShops(response: ShopsProgressiveResponse): Boolean {
        val shops = response.shopsDataResponse.shopsToUpdate
        TimeLogger.logTimed("Shops save time - start")
        val saveShopsResult = ModelSaver.saveWithMode(Shop::class.java, shops,
                ModelSaver.SaveMode.INSERT, { onShopsSaveFailed() }, true, false)


        // The delete runs whether or not the insert succeeded and does not change the returned
        // value; it is skipped when the id list is null or empty.
        if (Conditions.notNullOrEmpty(response.shopsDataResponse.shopsIdsToDelete)) {
            SQLite.delete().from(Shop::class.java).where(Shop_Table.id.`in`(response.shopsDataResponse.shopsIdsToDelete)).execute()
        }
        TimeLogger.logTimed("Shops save time - end")
        return saveShopsResult
    }

    /**
     * Full replace: the table is cleared before the null check, so a null list leaves it empty and
     * still returns true.
     */
    fun saveSpecialCampaigns(specialCampaigns: List<SpecialCampaign>?): Boolean {
        SQLite.delete().from(SpecialCampaign::class.java).execute()
        if (specialCampaigns == null) {
            return true
        }
        return ModelSaver.saveModels(SpecialCampaign::class.java, specialCampaigns, true)
    }

    /**
     * Replaces coupons and their coupon-to-shop links; both tables are cleared first, so null
     * input leaves them empty and returns true.
     */
    fun saveZenriBex(specialCampaigns: List<SpecialCoupon>?): Boolean {
        SQLite.delete().from(SpecialCoupon::class.java).execute()
        SQLite.delete().from(SpecialCouponShop::class.java).execute()
        if (specialCampaigns == null) {
            return true
        }

        val linkage = ArrayList<SpecialCouponShop>()

        // Link rows come only from coupons whose isLimitedStores is true (null counts as false)
        // and whose availableAtShops is non-empty. Each shop id yields one row keyed by the
        // coupon's segmentId; for example, segmentId 7 with shops [3, 5] gives rows (7, 3) and (7,
        // 5).
        specialCampaigns
                .filter { it.isLimitedStores == true }
                .flatMap { specialCoupon ->
                    specialCoupon.availableAtShops?.takeIf { it.isNotEmpty() }?.let {

                        it.map {
                            SpecialCouponShop().apply {
                                couponId = specialCoupon.segmentId
                                shopId = it
                            }
                        }

                    } ?: emptyList<SpecialCouponShop>()
                }
                .let { linkage.addAll(it) }

        // Links are saved before coupons, and both saves always run; the result is true only if
        // both succeed.
        val linkageSaveResult = ModelSaver.saveModels(SpecialCouponShop::class.java, linkage, true)
        return ModelSaver.saveModels(SpecialCoupon::class.java, specialCampaigns, true) && linkageSaveResult
    }

    /**
     * Builds INSERT INTO <table>(<columns>) followed by the given query text, so query must
     * produce rows whose values match the listed columns in order; the database is looked up
     * through the ModelSaver class.
     */
    fun executeInsertQuery(tableClass: Class<*>?, columns: Array<IProperty<*>>, query: Query?) {
        val tableName = FlowManager.getTableName(tableClass)
        val sqLiteDatabase = FlowManager.getDatabase(ModelSaver::class.java).writableDatabase
        try {
            val insertQuery = QueryBuilder<QueryBuilder<*>>()
                    .append("INSERT INTO")
                    .appendSpaceSeparated(tableName)
                    .append("(")
                    .appendArray(*columns)
                    .append(") ")
                    .append(query)
            // The raw query is logged only after execSQL returns. An SQLiteException is logged and
            // swallowed, so the caller gets no signal that the insert failed.
            sqLiteDatabase.execSQL(insertQuery.query)
            Log.w("Executing raw:", insertQuery.query)
        } catch (se: SQLiteException) {
            FlowLog.logError(se)
        }
    }

    /**
     * Full replace like saveSpecialCampaigns: the table is cleared even for a null list, which
     * then returns true.
     */
    fun saveAppThemes(appThemes: List<AppTheme>?): Boolean {
        SQLite.delete().from(AppTheme::class.java).execute()
        if (appThemes == null) {
            return true
        }
        return ModelSaver.saveModels(AppTheme::class.java, appThemes, true)
    }

    /**
     * deletePrevious is forwarded in the slot where every other saveWithMode call in this class
     * passes true. Recipe tags are saved only when updateRecipeTags is set and the banner save
     * succeeded; otherwise the banner result is returned unchanged.
     */
    fun saveBanners(getBannersResponse: BannerResponse, deletePrevious: Boolean, updateRecipeTags: Boolean): Boolean {
        TimeLogger.logTimed("Banner save time - start")
        var saveResult = ModelSaver.saveWithMode(Banner::class.java, getBannersResponse.bannerList,
                ModelSaver.SaveMode.INSERT, { onBannersSaveFailed() },
                deletePrevious, false)
        if (updateRecipeTags) {
            saveResult = saveResult && ModelSaver.saveWithMode(RecipeTag::class.java,
                    getBannersResponse.recipeTags,
                    ModelSaver.SaveMode.INSERT, { onRecipeTagsSaveFailed() }, true, false)
        }
        TimeLogger.logTimed("Banner save time - end")
        return saveResult
    }

    fun saveBulletins(getBulletinsResponse: BulletinsResponse): Boolean {
        TimeLogger.logTimed("Bulletin save time - start")
        val saveBulletinsResult = ModelSaver.saveWithMode(Bulletin::class.java, getBulletinsResponse.bulletins,
                ModelSaver.SaveMode.INSERT, { onBulletinsSaveFailed() }, true, false)

        // Capacity assumes fifteen pages per bulletin only as a starting size. Each page is
        // stamped with its bulletin's id before the pages are saved.
        val pages = ArrayList<BulletinPage>(getBulletinsResponse.bulletins.size * 15)
        for (bulletin in getBulletinsResponse.bulletins) {
            val currentPages = bulletin.pages
            if (currentPages != null) {
                pages.addAll(currentPages)
                for (value in bulletin.pages) {
                    value.bulletinId = bulletin.id
                }
            }
        }
        // Pages are saved only if the bulletins saved; otherwise this is false and the shop links
        // below are built but never saved.
        val bulletinSaveResult = saveBulletinsResult && ModelSaver.saveWithMode(BulletinPage::class.java,
                pages, ModelSaver.SaveMode.INSERT, { onBulletinPagesSaveFailed() }, true, false)

        val bulletinShops = ArrayList<BulletinShop>();
        // Shop links are built only for bulletins whose type is in
        // BulletinQueries.getBulletinTypes(), one row per shop id, and a null availableAtShops
        // adds nothing. The type list is fetched again for each bulletin the filter checks.
        getBulletinsResponse
                .bulletins
                .filter { BulletinQueries.getBulletinTypes().contains(it.bulletinType) }
                .map { it.id to it.availableAtShops }
                .forEach { (bulletinId, availableAtShops) ->
                    availableAtShops?.forEach {
                        bulletinShops.add(BulletinShop().apply {
                            this.bulletinId = bulletinId
                            this.shopId = it
                        })
                    }
                }

        // The result is false if the bulletins, pages or shop links failed, because each step
        // depends on the one before it.
        val shopsSaveResult = bulletinSaveResult && ModelSaver.saveWithMode(BulletinShop::class.java,
                bulletinShops, ModelSaver.SaveMode.INSERT, { onBulletinShopsSaveFailed() }, true, false)
        TimeLogger.logTimed("Bulletin save time - end")
        return shopsSaveResult
    }

    /**
     * Full replace: the table is cleared before the null check, so a null list leaves no rows and
     * returns true.
     */
    fun savePointCampaigns(specialCampaigns: List<QuadaTo>?): Boolean {
        SQLite.delete().from(QuadaTo::class.java).execute()
        if (specialCampaigns == null) {
            return true
        }
        return ModelSaver.saveModels(QuadaTo::class.java, specialCampaigns, true)
    }

    fun saveProducts(response: ProductsResponse): Boolean {
        val productList = response.productList
        TimeLogger.logTimed("Products save time - start")

        // The alcohol flags are derived from each product and set on it before the save, so the
        // saved objects carry them.
        productList.forEach {
            it.isProductStrongAlcohol = AppUtils.containsStrongAlcohol(it)
            it.isProductBeer = AppUtils.containsBeer(it)
        }

        val productsSaveResult = ModelSaver.saveModelsDefault(Product::class.java, productList)
        // Old tags, nutrition values and ingredients are removed only for product ids in this
        // response, and only after the product save succeeded; products absent from the response
        // keep their child rows.
        if (productsSaveResult) {
            // clear related product data: tags, values, ingredients
            val ids = productList.map { it.productId }.toMutableList()
            SQLite.delete().from(Tag::class.java).where(Tag_Table.product_productId.`in`(ids)).execute()
            SQLite.delete().from(NutritionValue::class.java).where(NutritionValue_Table.product_productId.`in`(ids)).execute()
            SQLite.delete().from(Ingredient::class.java).where(Ingredient_Table.product_productId.`in`(ids)).execute()
        }

        // Children of every product are gathered and back-linked even when the product save
        // failed, but the saves below run only if it succeeded.
        val ingredients = ArrayList<Ingredient>(100)
        val nValues = ArrayList<NutritionValue>(100)
        val tags = ArrayList<Tag>(response.productList.size)
        for (product in response.productList) {
            val currentIngredients = product.ingredients
            if (currentIngredients != null) {
                ingredients.addAll(currentIngredients)
                for (value in product.ingredients) {
                    value.product = product
                }
            }
            val currentValues = product.nutritionalValues
            if (currentValues != null) {
                nValues.addAll(currentValues)
                for (value in product.nutritionalValues) {
                    value.product = product
                }
            }
            val currentTags = product.tags
            if (currentTags != null) {
                tags.addAll(currentTags)
                for (value in product.tags) {
                    value.product = product
                }
            }
        }

        // Each && stops at the first failure; for example, a failed ingredient save leaves
        // nutrition values and tags unsaved and makes the whole result false.
        val productDataSaveResult = productsSaveResult &&
                ModelSaver.saveModelsDefault(Ingredient::class.java, ingredients) && ModelSaver.saveModelsDefault(NutritionValue::class.java, nValues) &&
                ModelSaver.saveModelsDefault(Tag::class.java, tags)


        if (productDataSaveResult) {
            // unlink shopping list entries whose product no longer exists
            val condition =
                SQLite.selectCountOf().from(Product::class.java)
                        .where(Product_Table.productId.eq(ShoppingListProduct_Table.product_productId))
            // The condition is a correlated count of Product rows matching each entry's product
            // id. An entry pointing at an id with no Product row counts 0 and is set to null.
            // Entries that are already null also count 0 and stay null.
            SQLite.update(ShoppingListProduct::class.java)
                .set(ShoppingListProduct_Table.product_productId.eq(null as String?))
                .where(ModelSaver.createConditionName(condition).eq(0L))
                .execute()
        }

        TimeLogger.logTimed("Products save time - end")
        return productDataSaveResult
    }

    /**
     * Full replace: the table is cleared first and a null data list is treated as empty, so the
     * result comes straight from saveModels.
     */
    fun saveProductAvailability(productAvailabilityResponse: ProductsAvailabilityResponse): Boolean {
        SQLite.delete().from(ProductAvailability::class.java).execute()
        val productAvailabilities = productAvailabilityResponse.data ?: emptyList()
        return ModelSaver.saveModels(ProductAvailability::class.java, productAvailabilities, false)
    }

    /**
     * Promotion products are gathered and linked to their promotion first. Unlike the other
     * multi-step saves, both saves always run, and the result is true only when both succeed.
     */
    fun savePromotions(getPromotionResponse: PromotionsListResponse): Boolean {
        TimeLogger.logTimed("Promo save time - start")
        // Capacity assumes a hundred products per promotion only as a starting size; the list
        // grows as needed.
        val promotionProducts = ArrayList<PromotionProduct>(getPromotionResponse.promotions.size * 100)
        for (promotion in getPromotionResponse.promotions) {
            val products = promotion.products
            if (products != null) {
                promotionProducts.addAll(products)
                for (value in promotion.products) {
                    value.promotion = promotion
                }
            }
        }
        val promoSaveResult = ModelSaver.saveWithMode(Promotion::class.java,
                getPromotionResponse.promotions, ModelSaver.SaveMode.INSERT, { onPromotionsSaveFailed() }, true, false)
        val promotionProductsSaveResult = ModelSaver.saveWithMode(PromotionProduct::class.java,
                promotionProducts, ModelSaver.SaveMode.INSERT, { onPromotionProductsSaveFailed() }, true, false)
        TimeLogger.logTimed("Promo save time - end")
        return promotionProductsSaveResult && promoSaveResult
    }

    /**
     * Posts the toast through IM.onUi(), so it is shown from the UI thread whatever thread the
     * save ran on.
     */
    private fun postSyncFailure() {
        IM.onUi().execute {
            showSyncInsertFailedToast()
        }
    }
}
