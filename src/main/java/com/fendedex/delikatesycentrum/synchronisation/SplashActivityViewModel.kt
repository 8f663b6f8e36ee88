/*
 * Runs the splash-screen sync and then tracks when the splash animation has finished. startSync
 * sets animationState to Playing and passes its own block as runSync's first lambda. When runSync
 * calls that block, it plays the splash animation and then moves animationState to Finished. If
 * syncState is true, the move happens at once. Otherwise it happens when markAnimationDone sets
 * animationDone or after a 5-second fallback, whichever comes first. The three lateinit
 * dependencies must be assigned before startSync is called.
 */
package com.fendedex.delikatesycentrum.synchronisation

import sync.SyncManager
import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import util.IntentUtils
import util.SyncLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import animation.AnimationState
import repository.SyncAnimationRepository

class SplashActivityViewModel : ViewModel() {

	val syncState = MutableStateFlow(false)

	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException, so set it
	 * before calling startSync.
	 */
	lateinit var syncManager: SyncManager
	lateinit var syncAnimationRepository: SyncAnimationRepository
	lateinit var prisaLioManager: IPrisaLioManager

	val animationState = MutableStateFlow<AnimationState>(AnimationState.Idle)

	fun startSync(activity: Activity, onFailure: (Throwable) -> Unit, onProgress: (Int) -> Unit, forceSync: Boolean) {
		animationState.value = AnimationState.Playing
		viewModelScope.launch {
			syncManager.runSync({
				syncAnimationRepository.play(activity, "splash")

				SyncLogger.log("sync - end")
				if (syncState.value) {
					animationState.value = AnimationState.Finished
				} else {
					// Finish anyway if the animation does not report completion within 5 seconds
					fallbackJob = viewModelScope.launch(Dispatchers.Main) {
						delay(5000)
						Log.d("lottie", "fallback for animation")
						animationState.value = AnimationState.Finished
					}
					viewModelScope.launch(Dispatchers.Main) {
						// A StateFlow gives the collector its current value first, so a
						// markAnimationDone call made earlier still finishes the animation at
						// once; this collection only ends when viewModelScope is cancelled.
						animationDone.collectLatest { animationDone ->
							if (animationDone) {
								// Cancelling the fallback stops it from setting Finished a second
								// time five seconds later.
								fallbackJob?.cancel()
								animationState.value = AnimationState.Finished
								Log.d("lottie", "animation played gracefully, fallback cancelled")
							}
						}
					}
				}
			}, onFailure, onProgress, forceSync, viewModelScope)
		}
	}

	/**
	 * Stays null until startSync's block reaches the fallback branch, which is why the cancel call
	 * uses a safe call.
	 */
	private var fallbackJob: Job? = null



	fun isUserReady(intent: Intent): Boolean {
		val doesUserHaveValidCardNumber = UserUtils.doesUserHaveValidCardNumber()
		return doesUserHaveValidCardNumber && !IntentUtils.isLaunchedFromPush(intent)
	}

	fun hasValidCardNumber(): Boolean {
		return UserUtils.doesUserHaveValidCardNumber()
	}

	fun release() {
	}

	val animationDone = MutableStateFlow(false)
	fun markAnimationDone() {
		animationDone.value = true
	}
}
