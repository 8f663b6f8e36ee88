/*
 * Runs one product availability sync at a time in the view model scope and reports it through
 * LiveData and the event bus. sync skips work when the stored version is recent or already matches
 * the target. Otherwise it fetches the shops, fetches availability for them and saves it off the
 * main thread. The target version is stored as temporary before the download and is committed only
 * after a successful save. syncResultData and getLoading go back to idle when the job ends.
 */
package com.fendedex.delikatesycentrum.views.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.WorkState
import app.dialog.BaseViewModel
import app.core.AppConfig.Sync.PRODUCT_AVAILABILITY_SYNC_INTERVAL
import app.shop.ShopRepository
import app.state.ShoppingListRepository
import app.api.ApiVersionRepository
import app.sync.commitServerDataVersion
import app.sync.updateTempServerDataVersion
import app.sync2.ResponseSaver
import listeners.SyncListener
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import com.inverce.mod.core.Log
import com.inverce.mod.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductAvailabilityViewModel : BaseViewModel() {

    lateinit var shoppingRepository: ShoppingListRepository
    lateinit var shopRepository: ShopRepository
    lateinit var syncRepository: ApiVersionRepository

    lateinit var dataParser: ResponseSaver

    /**
     * getStatus reads this job, and a job that exists and has not completed blocks new sync calls.
     */
    private var syncJob: Job? = null

    private val loading = MutableLiveData(false)
    private val syncResult = MutableLiveData<Boolean?>(null)

    val syncResultData: LiveData<Boolean?> = syncResult

    /**
     * Returns true while less than the configured interval has passed since the stored
     * serverDataVersion, read as a millisecond timestamp. For example, stored 1000, now 5000 and
     * interval 10000 give a delta of 4000 and true, so sync reports success without fetching.
     */
    private fun isSyncDue(): Boolean {
        val lastServerVersionTimestamp = SyncInfo.get(SyncInfo.SyncItem.PRODUCT_AVAILABILITY).serverDataVersion
        Log.d("sync : current version is $lastServerVersionTimestamp")

        val delta = System.currentTimeMillis() - lastServerVersionTimestamp
        return delta < PRODUCT_AVAILABILITY_SYNC_INTERVAL.get()
    }

    fun sync(version: Long?) {
        // A call made while a job is still running is ignored, not queued.
        if (getStatus() == WorkState.WORKING) return

        syncJob = viewModelScope.launch {

            // Inside this block, serverDataVersion below is read from this SyncInfo record.
            with(SyncInfo.get(SyncInfo.SyncItem.PRODUCT_AVAILABILITY)) {

                if(isSyncDue()) {
                    syncResult.value = true
                    return@launch
                }

                var syncServerDataVersion = version

                // A null argument means the target version is taken from the API version endpoint.
                if(syncServerDataVersion == null) {
                    syncServerDataVersion = syncRepository.fetchApiVersion()?.model?.run { productAvailability }
                }

                if(syncServerDataVersion == null) {
                    syncResult.value = false
                    Event.Bus.post(SyncListener::class.java).onProductAvailabilitySyncFinished(false)
                    return@launch
                }

                // When the target matches the stored version there is nothing to download, so this
                // counts as success and no event is posted.
                if (syncServerDataVersion == serverDataVersion) {
                    syncResult.value = true
                    return@launch
                }

                // Stops here if the job was cancelled, before any state is changed.
                ensureActive()

                loading.value = true
                syncResult.value = false

                // Kept as temporary so that it becomes current only through
                // commitServerDataVersion after the save succeeds.
                updateTempServerDataVersion(syncServerDataVersion)

                val shops = withContext(Dispatchers.IO){ shopRepository.fetchShops()?.shopCode }

                // On this failure syncResult stays false until the completion handler resets it.
                if (shops == null) {
                    Event.Bus.post(SyncListener::class.java).onProductAvailabilitySyncFinished(false)
                    return@launch
                }

                val response = shoppingRepository.fetchAvailabilityForShop(shops)

                if (response == null) {
                    Event.Bus.post(SyncListener::class.java).onProductAvailabilitySyncFinished(false)
                }else{

                    val result =  withContext(Dispatchers.IO) {
                        dataParser.saveProductAvailability(response)
                    }

                    // A failed save skips the commit and leaves syncResult false, and the event
                    // below still carries the false result.
                    if(result) {
                        commitServerDataVersion()
                        syncResult.value = true
                    }

                    Event.Bus.post(SyncListener::class.java).onProductAvailabilitySyncFinished(result)
                }
            }
        }.also {
            // Runs after success, early return, failure or cancellation, so both LiveData values
            // go back to idle and any true or false result is only short-lived.
            it.invokeOnCompletion {
                syncResult.value = null
                loading.value = false
            }
        }
    }

    /**
     * A job that was never started counts as idle.
     */
    fun getStatus(): WorkState = if ((syncJob != null && !syncJob!!.isCompleted)) WorkState.WORKING else WorkState.IDLE


    fun getLoading(): LiveData<Boolean> {
        return loading
    }

}
