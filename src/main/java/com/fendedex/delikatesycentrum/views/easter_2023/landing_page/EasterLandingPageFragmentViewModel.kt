/*
 * Holds the landing page's rewards state as LiveData: a loading flag and a one-element list of
 * RewardsState. Selecting the history tab launches a coroutine that checks whether the campaign is
 * active, loads history from the repository and maps the result to Empty, Content or an error
 * item. Selecting the rewards tab only resets the list to Loading.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.landing_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.models.other.Result
import com.fendedex.delikatesycentrum.views.easter_2023.landing_page.tab_rewards_history.HistoryListItem
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.EasterActionManager
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.EasterHistoryRepository
import kotlinx.coroutines.launch

class EasterLandingPageFragmentViewModel: ViewModel() {

    /**
     * Both dependencies are assigned from outside and must be set before the history tab is
     * selected, or loadRewards throws UninitializedPropertyAccessException.
     */
    lateinit var easterCampaignManager: EasterActionManager
    lateinit var easterHistoryRepository: EasterHistoryRepository

    private val _loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _rewardsState: MutableLiveData<List<RewardsState>>
            = MutableLiveData(listOf(RewardsState.Loading))

    val loadingState: LiveData<Boolean>
        get() = _loadingState

    val rewards: LiveData<List<RewardsState>>
        get() = _rewardsState

    private fun loadRewards() {
        viewModelScope.launch {
            if (easterCampaignManager.isCampaignActive()) {
                _loadingState.value = true
                _rewardsState.value = listOf(RewardsState.Empty)

                val historyResult = easterHistoryRepository.loadHistory()

                // A failed load gets no state of its own: it becomes Content holding a single
                // Error history item, so the list itself shows the error.
                val state = if (historyResult is Result.Success) {
                    val rewardsUiState = historyResult.data
                    if (rewardsUiState.isEmpty()) {
                        RewardsState.Empty
                    } else {
                        RewardsState.Content(rewardsUiState)
                    }
                } else {
                    RewardsState.Content(
                        listOf(HistoryListItem.State.Error))
                }

                _rewardsState.value = listOf(state)
                _loadingState.value = false
            } else {
                _rewardsState.value = listOf(RewardsState.Empty)
                _loadingState.value = false
            }
        }

    }

    /**
     * Any tab other than Rewards and History leaves both LiveData values untouched.
     */
    fun onTabSelected(position: Int) {
        val tab = RewardsTab.fromPosition(position)
        if (tab == RewardsTab.Rewards) {
            _rewardsState.value = listOf(RewardsState.Loading)
        } else if (tab == RewardsTab.History) {
            loadRewards()
        }
    }

}
