/*
 * Drives the scratch screen: each tab request shows a placeholder, then fetches periods and checks
 * whether the user's card is lost, and emits the loaded screen state. On creation it starts
 * copying polled scratch progress into info and loads the themed background file and colour into
 * tabs. The action of the last loaded Visible state is kept in selectedAction, and with a point
 * count it decides what result publishes.
 */
package com.fendedex.delikatesycentrum.views.scratch.lp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import com.fendedex.delikatesycentrum.models.database.theme.AppThemePlacement
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAction
import com.fendedex.delikatesycentrum.views.scratch.lp.ScratchV3LPState.Visible
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.cache.OnlineMediaManager
import app.scratch2.ScratchRepository
import scratch2.scratchPollingFlow
import theme.ThemeRepository
import app.util.ScratchProgress

class ScratchV3LPViewModel(
    private val savedState: SavedStateHandle
) : BaseViewModel() {

    /**
     * Restores the tab from the saved "targetTab" entry; a missing entry, a value of another type
     * or a failing read all fall back to RULES.
     */
    var currentTab = savedState.runCatching { get<Any>("targetTab") as? ScratchTab }
        .getOrNull() ?: ScratchTab.RULES

    private val _tabs = MutableLiveData<Pair<File?, String?>>()
    val tabs: LiveData<Pair<File?, String?>> = _tabs

    var repo: ScratchRepository = ScratchRepository.FACTORY.create()

    private var selectedAction: ScratchAction? = null

    private val _result = MutableLiveData<Pair<Boolean, ScratchAction?>>()
    val result: LiveData<Pair<Boolean, ScratchAction?>>
        get() = _result

    val tabRequest = MutableLiveData(currentTab)

    // Reloads the screen state each time a tab is requested, showing a placeholder first.
    val tabStates: LiveData<ScratchV3LPState> = MutableLiveData<ScratchV3LPState>(Visible(emptyList(), false))
            .switchMap { tabRequest }
            .switchMap { tab ->
                liveData {
                    currentTab = tab
                    emit(ScratchLpScreens.createPlaceholderState())

                    // Keeps the placeholder showing for at least 500 ms before the fetch begins.
                    delay(500)

                    val res = repo.fetchPeriods()
                    val isLost = User.isUserCardLost()

                    emit(ScratchLpScreens.loadScreenState(res, tab, isLost).also {
                        // Only a Visible result keeps an action, and any other state resets
                        // selectedAction to null, which makes updateVisibility report false.
                        selectedAction = (it as? Visible)?.currentAction
                    })
                }
            }

    private val _info = MutableLiveData<ScratchProgress>()
    val info: LiveData<ScratchProgress> = _info

    fun updateVisibility(points: Int) {
        // True only with more than one point and a selected action, e.g. 2 points with an action
        // gives (true, action) while 1 point gives (false, action).
        _result.value = Pair(points > 1 && selectedAction != null, selectedAction)
    }

    fun loadResult() = viewModelScope.launch {
        // Theme lookup and cache-file resolution run off the main thread, and the value is set
        // back on viewModelScope's main dispatcher.
        val (file, hash) = withContext(Dispatchers.Default) {
            val theme = ThemeRepository.getTheme(AppThemePlacement.SCRATCH_V3_LP)

            val om = OnlineMediaManager("theme_images")

            // A null theme gives a null colour and passes a null image to getCachedFile.
            Pair(om.getCachedFile(theme?.image), theme?.bgColor)
        }

        _tabs.value = Pair(file, hash)
    }

    init {
        viewModelScope.launch {
            scratchPollingFlow(repo).collect { _info.value = it }
        }

        loadResult()
    }

    // Re-sets the requested tab so the screen state is loaded again.
    fun refresh() {
        val current = tabRequest.value

        // Assigning the same tab still notifies observers, because MutableLiveData dispatches
        // every set value, so tabStates builds a fresh loader for the current tab.
        tabRequest.value = current
    }
}
