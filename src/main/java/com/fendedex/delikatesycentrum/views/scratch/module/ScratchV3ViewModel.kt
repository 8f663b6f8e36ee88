/*
 * Turns the selected tab into screen content: every tab value reruns a coroutine builder that
 * fetches periods from repo and builds content for that tab and the user's card-lost status. repo
 * must be assigned before combinedState is observed, because the builder reads it.
 */
package com.fendedex.delikatesycentrum.views.scratch.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.dialog.BaseViewModel
import app.scratch2.ScratchRepository
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab
import kotlinx.coroutines.delay

class ScratchV3ViewModel : BaseViewModel() {
    lateinit var repo: ScratchRepository

    var initialized: Boolean = false
    private val mutableState = MutableLiveData<GarmeBex>()
    val state: LiveData<GarmeBex> = mutableState
    val selectedTab = MutableLiveData(ScratchTab.SCRATCHES)

    /**
     * The outer source holds Idle only to start the chain; its value is ignored, and selectedTab
     * drives each rebuild.
     */
    val combinedState = MutableLiveData<GarmeBex>(GarmeBex.Idle).switchMap {
        selectedTab
    }.switchMap { tab ->
        liveData {
            // The first load goes straight to the content; later tab changes show a loading state first
            if (!initialized) {
                initialized = true
            } else {
                emit(ScratchContentBuilder.buildLoadingContent())
                delay(250)
            }
            emit(ScratchContentBuilder.buildContent(repo.fetchPeriods(), tab, User.isUserCardLost()))
        }
    }

}
