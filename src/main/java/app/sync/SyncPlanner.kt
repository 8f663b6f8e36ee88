/*
 * Builds the sync plan as TaskGroups, each pairing a fetch class with the handler that saves its
 * response. initSyncFlow clears five queues and applies the configuration. It then compares server
 * versions from three version calls with the stored SyncInfo values, staging newer versions with
 * updateTempServerDataVersion and appending the matching flows to the queues. The handlers commit
 * those staged versions later, after a successful save. Each flow is a single shared instance that
 * can sit in several queues at once.
 */
package app.sync

import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager
import com.fendedex.delikatesycentrum.functional.rest.models.sync.ApiVersionResponse
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToVersion
import app.core.AppConfig
import app.sync2.DelicardFetchTask
import app.sync2.FetchModelTask
import app.sync2.ProcessingTask
import app.sync2.ResponseSaver
import app.sync2.SyncManager
import app.sync2.TaskGroup
import app.sync2.TaskResult
import app.version.AppVersionMapper

/**
 * The constructor arguments only build the handlers for the flows below; they are not kept as
 * fields.
 */
class SyncPlanner  (
    dataParser: ResponseSaver,
    meatEncyclopediaManager : IPrisaLioManager
    ){

    /**
     * Must be assigned before initSyncFlow runs, because the version handlers call isForcedSync()
     * whenever a version is not newer, and reading this field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var syncManager: SyncManager

    /**
     * The version handlers fill these queues; one TaskGroup can be in several of them, for example
     * bannersFlow in both primaryQueue and fullQueue.
     */
    val primaryQueue: MutableList<TaskGroup> = mutableListOf()
    val secondaryQueue: MutableList<TaskGroup> = mutableListOf()
    val mainSyncQueue: MutableList<TaskGroup> = mutableListOf()
    val paramsQueue: MutableList<TaskGroup> = mutableListOf()
    val fullQueue: MutableList<TaskGroup> = mutableListOf()

    /**
     * The lambdas in this group read the queues and the flows declared further down when they run,
     * not during construction, so the references to initOverallResetFlow and resetSyncFlow work
     * only because the group runs after the object is built.
     */
    val initSyncFlow = TaskGroup(
        ProcessingTask(R.string.empty) {
            // Clearing first keeps a repeated run from appending the same flow a second time.
            primaryQueue.clear()
            secondaryQueue.clear()
            mainSyncQueue.clear()
            paramsQueue.clear()
            fullQueue.clear()
            TaskResult()
        },
        FetchModelTask(R.string.empty,ConfigurationFetch()::runSuspend,
                ConfigurationHandler(meatEncyclopediaManager)::handle
            ),
        FetchModelTask(R.string.empty,ApiVersionsFetch()::runSuspend,
                ::handleApiVersions
            ),
        DelicardFetchTask(R.string.empty,PointCampaignsVersionFetch()::runSuspend,
                ::handlePointCampaignsVersion
            ),
        DelicardFetchTask(R.string.empty,SpecialCampaignVersionFetch()::runSuspend,
                ::handleSpecialCampaignVersion
            ),
        ProcessingTask(R.string.empty) {
            // Runs after the version steps, so in secondaryQueue and paramsQueue the reset groups
            // follow promoProductsFlow whenever it was queued.
            secondaryQueue.add(initOverallResetFlow)
            paramsQueue.add(resetSyncFlow)
            TaskResult()
        }
    )

    /**
     * Each flow pairs one fetch with its handler: FetchModelTask takes AppsoupApi calls and
     * DelicardFetchTask takes DelicardInterface calls, as the fetch signatures show.
     */
    val shopsFlow:TaskGroup = TaskGroup(
        FetchModelTask(R.string.empty, ShopsFetch()::runSuspend,
            ShopsHandler(dataParser)::handle)
    )
    val forcedBulletinsFlow:TaskGroup = TaskGroup(
        FetchModelTask(R.string.empty,ForcedBulletinsFetch()::runSuspend,
            ForcedBulletinsHandler(dataParser)::handle)
    )
    val productsPartFlow:TaskGroup = TaskGroup(
        FetchModelTask(R.string.empty,ProductsPartFetch()::runSuspend,
            ProductsPartHandler(dataParser)::handle
        )

    )
    val promotionsPartFlow:TaskGroup = TaskGroup(
        FetchModelTask(R.string.empty,PromotionsPartFetch()::runSuspend,
            PromotionsPartHandler(dataParser)::handle)
    )

    val pointCampaignsFlow:TaskGroup = TaskGroup(
        DelicardFetchTask(R.string.empty,PointCampaignsFetch()::runSuspend,
            PointCampaignsHandler(dataParser)::handle)
    )

    val specialCampaignsFlow:TaskGroup = TaskGroup(
        DelicardFetchTask(R.string.empty,SpecialCampaignsFetch()::runSuspend,
            SpecialCampaignsHandler(dataParser)::handle)
    )

    val zenriBexFlow:TaskGroup = TaskGroup(
        FetchModelTask(R.string.empty,ZenriBexFetch()::runSuspend,
            ZenriBexHandler(dataParser)::handle)
    )

    /**
     * Commits INIT_OVERALL_SYNC; initSyncFlow's last step adds it to secondaryQueue.
     */
    val initOverallResetFlow = TaskGroup(
        ProcessingTask(R.string.empty,InitOverallSyncReset()::runSuspend)
    )

    val productsFlow = TaskGroup(
        FetchModelTask(R.string.empty,ProductsFetch()::runSuspend,
            ProductsHandler(dataParser)::handle)
    )

    val promotionsFlow = TaskGroup(
        FetchModelTask(R.string.empty,PromotionsFetch()::runSuspend,
            PromotionsHandler(dataParser)::handle)
    )

    val recipesFlow = TaskGroup(
        FetchModelTask(R.string.empty,RecipesFetch()::runSuspend,
            RecipesHandler(dataParser)::handle)
    )

    /**
     * Commits MAIN_OVERALL_SYNC and PROMOTIONS_PRICES, then empties all five queues, including the
     * paramsQueue this group sits in.
     */
    val resetSyncFlow = TaskGroup(
        ProcessingTask(R.string.empty,ResetMainSyncInfo()::runSuspend),
        ProcessingTask(R.string.empty) {
            primaryQueue.clear()
            secondaryQueue.clear()
            mainSyncQueue.clear()
            paramsQueue.clear()
            fullQueue.clear()
            TaskResult()
        }
    )

    val appThemesFlow = TaskGroup(
        FetchModelTask(R.string.empty,AppThemesFetch()::runSuspend,
            AppThemeHandler(dataParser)::handle)
    )

    /**
     * A local step with no fetch; it is queued when either the price list version or the overall
     * version qualifies.
     */
    val promoProductsFlow = TaskGroup(
        ProcessingTask(R.string.empty,PromoProductsParse(dataParser)::runSuspend)
    )

    val bulletinsFlow = TaskGroup(
        FetchModelTask(R.string.empty,BulletinsFetch()::runSuspend,
            BulletinsHandler(dataParser)::handle)
    )

    val bannersFlow = TaskGroup(
        FetchModelTask(R.string.empty,BannersFetch()::runSuspend,
            BannersHandler(dataParser)::handle)
    )

    /**
     * handleApiVersions adds this flow to fullQueue only.
     */
    val productsAvailabilityFlow = TaskGroup(
        FetchModelTask(R.string.empty,ProductsAvailabilitySync()::runSuspend,
            ProductsAvailabilityHandler(dataParser)::handle)
    )

    // Queues every flow whose data version on the server is newer than the stored one
    private fun handleApiVersions(it: ApiVersionResponse): TaskResult {
        // A failed response queues nothing and returns TaskResult(false); the point and special
        // campaign version handlers make no such check.
        return if (it.isSuccess) {
            val shopsSync = SyncInfo.get(SyncInfo.SyncItem.SHOPS)
            // Every check has the same shape: a newer server version, a forced sync or
            // AppConfig.forceFullSync stages the new version and queues flows. For example,
            // shopsVersion 12 against a stored 10 stages 12 and adds shopsFlow to primaryQueue and
            // fullQueue, while 10 against 10 queues it only in a forced or full sync.
            if (it.model.shopsVersion > shopsSync.serverDataVersion || syncManager.isForcedSync() || AppConfig.forceFullSync) {
                shopsSync.updateTempServerDataVersion(it.model.shopsVersion)
                primaryQueue.add(shopsFlow)
                fullQueue.add(shopsFlow)
            }
            val promotionsSync = SyncInfo.get(SyncInfo.SyncItem.PROMOTIONS_PRICES)
            if (it.model.priceListVersion > promotionsSync.serverDataVersion || syncManager.isForcedSync()
                || AppConfig.forceFullSync) {
                promotionsSync.updateTempServerDataVersion(it.model.priceListVersion)
                // primaryQueue gets the part flow, while mainSyncQueue and fullQueue get the whole
                // promotions flow.
                primaryQueue.add(promotionsPartFlow)
                mainSyncQueue.add(promotionsFlow)
                fullQueue.add(promotionsFlow)
            }
            val initOverallSync = SyncInfo.get(SyncInfo.SyncItem.INIT_OVERALL_SYNC)
            // One server version drives two items: INIT_OVERALL_SYNC here and MAIN_OVERALL_SYNC
            // below, which different reset groups commit.
            if (it.model.version > initOverallSync.serverDataVersion || syncManager.isForcedSync() || AppConfig.forceFullSync) {
                initOverallSync.updateTempServerDataVersion(it.model.version)
                fullQueue.add(productsFlow)
                fullQueue.add(bulletinsFlow)
                fullQueue.add(bannersFlow)
                // primaryQueue takes productsPartFlow and forcedBulletinsFlow, fullQueue takes
                // productsFlow and bulletinsFlow, and bannersFlow goes to both.
                primaryQueue.add(productsPartFlow)
                primaryQueue.add(forcedBulletinsFlow)
                primaryQueue.add(bannersFlow)
            }
            // Repeats the price list and overall comparisons made above, so promoProductsFlow is
            // queued when either qualifies; this step stages no version of its own.
            if (it.model.priceListVersion > promotionsSync.serverDataVersion
                || it.model.version > initOverallSync.serverDataVersion || syncManager.isForcedSync() || AppConfig.forceFullSync) {
                secondaryQueue.add(promoProductsFlow)
                paramsQueue.add(promoProductsFlow)
            }
            val recipesSync = SyncInfo.get(SyncInfo.SyncItem.RECIPES)
            // Unlike the other checks, a forced sync alone does not queue recipes; only a newer
            // version or forceFullSync does.
            if (it.model.recipesVersion > recipesSync.serverDataVersion || AppConfig.forceFullSync) {
                recipesSync.updateTempServerDataVersion(it.model.recipesVersion)
                mainSyncQueue.add(recipesFlow)
                fullQueue.add(recipesFlow)
            }
            val mainOverallSync = SyncInfo.get(SyncInfo.SyncItem.MAIN_OVERALL_SYNC)
            if (it.model.version > mainOverallSync.serverDataVersion || syncManager.isForcedSync() || AppConfig.forceFullSync) {
                mainOverallSync.updateTempServerDataVersion(it.model.version)
                // mainSyncQueue gets the whole bulletins and products flows, not the forced or
                // part variants.
                mainSyncQueue.add(bulletinsFlow)
                mainSyncQueue.add(productsFlow)
            }
            // ZenriBex progress is tracked under the SPECIAL_COUPONS item, which ZenriBexHandler
            // commits.
            val zenriBexSync = SyncInfo.get(SyncInfo.SyncItem.SPECIAL_COUPONS)
            if (it.model.zenriBexVersion > zenriBexSync.serverDataVersion || syncManager.isForcedSync()
                || AppConfig.forceFullSync) {
                zenriBexSync.updateTempServerDataVersion(it.model.zenriBexVersion)
                primaryQueue.add(zenriBexFlow)
                fullQueue.add(zenriBexFlow)
            }
            val appThemeSync = SyncInfo.get(SyncInfo.SyncItem.APP_THEME)
            if (it.model.appThemeVersion > appThemeSync.serverDataVersion || syncManager.isForcedSync()
                || AppConfig.forceFullSync) {
                appThemeSync.updateTempServerDataVersion(it.model.appThemeVersion)
                primaryQueue.add(appThemesFlow)
                fullQueue.add(appThemesFlow)
            }
            val productAvailabilitySync = SyncInfo.get(SyncInfo.SyncItem.PRODUCT_AVAILABILITY)
            if (it.model.productAvailability > productAvailabilitySync.serverDataVersion || syncManager.isForcedSync()
                || AppConfig.forceFullSync) {
                productAvailabilitySync.updateTempServerDataVersion(it.model.productAvailability)
                fullQueue.add(productsAvailabilityFlow)
            }
            // Stores the mapped app version on every successful response, whether or not any flow
            // was queued.
            AppConfig.Prefs.appVersion.set(AppVersionMapper.map(it.model.appVersion))
            TaskResult()
        } else {
            TaskResult(false)
        }
    }

    private fun handlePointCampaignsVersion(it: QuadaToVersion): TaskResult {
        val pointCampaignsSync = SyncInfo.get(SyncInfo.SyncItem.POINT_CAMPAIGN)
        // updateAt serves as the version: updateAt 500 against a stored 400 stages 500 and queues
        // pointCampaignsFlow in primaryQueue and fullQueue.
        if (it.updateAt > pointCampaignsSync.serverDataVersion || syncManager.isForcedSync() || AppConfig.forceFullSync) {
            pointCampaignsSync.updateTempServerDataVersion(it.updateAt)
            primaryQueue.add(pointCampaignsFlow)
            fullQueue.add(pointCampaignsFlow)
        }
        return TaskResult()
    }

    /**
     * Reuses the QuadaToVersion response type and compares against SPECIAL_CAMPAIGN.
     */
    private fun handleSpecialCampaignVersion(it: QuadaToVersion): TaskResult {
        val specialCampaignSync = SyncInfo.get(SyncInfo.SyncItem.SPECIAL_CAMPAIGN)
        // Follows the same rule as point campaigns; specialCampaignsFlow goes to primaryQueue and
        // fullQueue.
        if (it.updateAt > specialCampaignSync.serverDataVersion || syncManager.isForcedSync() || AppConfig.forceFullSync) {
            specialCampaignSync.updateTempServerDataVersion(it.updateAt)
            primaryQueue.add(specialCampaignsFlow)
            fullQueue.add(specialCampaignsFlow)
        }
        return TaskResult()
    }
}
