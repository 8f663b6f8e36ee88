/*
 * Shows a quiz module while the manager reports the Active seasonal period, and hides the
 * fragment's root view otherwise. Each resume, and each refresh request from the error view or the
 * quiz view, starts a background load of the quiz data. The load's result decides whether the
 * content or the error container is shown, and a LiveData flag drives the progress bar while it
 * runs. The running load is cancelled on pause.
 */
package com.fendedex.delikatesycentrum.prisalio.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioRepository
import com.fendedex.delikatesycentrum.base.utils.SeasonalPeriod
import com.fendedex.delikatesycentrum.R
import app.binding.ActivateAccountStateBinding
import javax.inject.Inject
import app.refresh.UserDataRefresher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ValueProvider

class MeatEncyclopediaModuleFragment :
    HiltMeatEncyclopediaFragment(R.layout.fragment_meat_encyclopedia_module), UserDataRefresher {

    lateinit var binding: ActivateAccountStateBinding

    @Inject
    lateinit var manager: IPrisaLioManager

    @Inject
    lateinit var couponRepository: IPrisaLioRepository

    @Inject
    lateinit var userRepository: ValueProvider

    /**
     * Drives the progress bar through the observer set in onViewCreated; it is set true when a
     * load starts and cleared in setContentState.
     */
    private val syncInProgress = MutableLiveData(false)
    /**
     * Holds the latest load started by refreshUserData so onPause can cancel it.
     */
    private var job: Job? = null

    /**
     * A value of true marks a failed load: it shows the error container and hides the content, and
     * false does the reverse. Either way it clears the progress flag, so each finished load passes
     * through here.
     */
    fun setContentState(state: Boolean) {
        syncInProgress.value = false
        binding.apply {
            content.isVisible = !state
            errorContainer.isVisible = state
        }
    }

    override fun refreshUserData(onFinish: suspend () -> Unit) {
        // The flag is set before launching, so the progress bar shows during both the 200 ms wait
        // and the fetch.
        syncInProgress.value = true
        job = lifecycleScope.launch(Dispatchers.IO) {
            delay(200)
            // A null module counts as failure and takes the run branch; view updates and onFinish
            // switch back to the main thread because views may only be touched there.
            couponRepository.provideQuizModule()?.let {
                withContext(Dispatchers.Main) {
                    binding.quizModule.showQuizData(it) { refreshUserData() }
                }
                withContext(Dispatchers.Main) {
                    setContentState(false)
                    onFinish()
                }
            } ?: run {
                Log.d("catcher", "fetching coupons failure")
                withContext(Dispatchers.Main) {
                    setContentState(true)
                    onFinish()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment returns to the foreground; binding is already assigned
        // because onViewCreated runs before onResume.
        refreshUserData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ActivateAccountStateBinding.bind(view)
        val couponModuleIsActive = manager.provideActionPeriod() == SeasonalPeriod.Active
        when {
            couponModuleIsActive -> {
                binding.root.isVisible = true
                syncInProgress.observe(viewLifecycleOwner) {
                    binding.progressBar.isVisible = it
                }
                binding.errorView.refreshData = { refreshUserData() }
                binding.quizModule.refreshData = { refreshUserData() }
                // The account activation view appears only when the value provider reports it is
                // not enabled.
                binding.activateAccountModule.isVisible = !userRepository.isEnabled()
            }
            !couponModuleIsActive -> binding.root.isVisible = false
        }
    }

}
