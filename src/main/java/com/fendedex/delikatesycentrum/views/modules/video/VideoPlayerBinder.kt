/*
 * Wires an embedded YouTube player view to one banner. The player is attached to the given
 * lifecycle, loads the banner's video from the start once it is ready, and records the playback
 * second as it advances. When the player asks for fullscreen, its own fullscreen is undone at
 * once. The video is then launched through VideoLauncher at the recorded second, as long as an
 * activity is available.
 */
package com.fendedex.delikatesycentrum.views.modules.video

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import app.binding2.VideoBinding
import app.home.VideoLauncher
import app.home.addPlayerToLifecycle
import com.fendedex.delikatesycentrum.models.database.banners.Banner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as VideoPlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as VideoPlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

object VideoPlayerBinder {
    fun bind(
        binding: VideoBinding,
        activity: Activity?,
        banner: Banner,
        lifecycle: Lifecycle
    ) {
        setupPlayer(binding, activity, banner, lifecycle)
    }

    private fun setupPlayer(
        binding: VideoBinding,
        activity: Activity?,
        banner: Banner,
        lifecycle: Lifecycle
    ) {
        // Shared by both listeners: onCurrentSecond writes it and the fullscreen callback reads
        // it. If fullscreen is requested before any progress is reported, playback resumes at 0.
        var currentTime = 0f

        binding.player.apply {
            addPlayerToLifecycle(lifecycle)

            addFullscreenListener(object : FullscreenListener {
                override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                    // Leaves the in-place fullscreen first, so the embedded player does not stay
                    // expanded while the video continues in a separate screen.
                    exitFullscreen()
                    openFullscreen(activity, banner, currentTime, fullscreenView)
                }

                override fun onExitFullscreen() {}
            })

            addYouTubePlayerListener(object : VideoPlayerListener() {
                override fun onReady(youTubePlayer: VideoPlayer) {
                    // VideoModule passes only banners with a non-empty link, so the empty fallback
                    // does not come into play for that caller.
                    youTubePlayer.loadVideo(banner.videoLink ?: "", 0f)
                }

                override fun onCurrentSecond(youTubePlayer: VideoPlayer, second: Float) {
                    currentTime = second
                }
            })
        }
    }

    private fun openFullscreen(
        activity: Activity?,
        banner: Banner,
        currentTime: Float,
        view: View,
    ) {
        // Without an activity (for example, a detached fragment) the fullscreen request does
        // nothing after the in-place fullscreen has been exited.
        if (activity == null) return

        VideoLauncher.startVideo(
            activity,
            videoId = banner.videoLink,
            currentTime = currentTime
        )
    }
}
