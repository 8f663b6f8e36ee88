/*
 * Hosts a YouTube player that plays a single video. onCreate reads the video id and an optional
 * start time from the intent and ties the player view to the activity lifecycle. It then registers
 * a listener that starts the video once the player is ready and closes the activity when playback
 * ends.
 */
package com.fendedex.delikatesycentrum.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding2.VideoActivityBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

/**
 * Plays the YouTube video given by [VIDEO_ID], starting at [CURRENT_VIDEO_TIME],
 * and finishes when the video ends or when no video id was passed.
 */
class VideoActivity : AppCompatActivity() {

    companion object {
        const val VIDEO_ID = "videoId"

        /**
         * Optional. Default value is 0.
         */
        const val CURRENT_VIDEO_TIME = "currentVideoTime"
    }

    private lateinit var binding: VideoActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The block's result is never null, so the elvis branch runs only when the id extra is
        // missing, and then the activity finishes without any player setup.
        intent.getStringExtra(VIDEO_ID)?.let { videoId ->
            val currentVideoTime = intent.getFloatExtra(CURRENT_VIDEO_TIME, 0f)
            with(binding.videoPlayer) {
                // Removing the observer before adding it keeps the player view registered with the
                // lifecycle exactly once.
                lifecycle.removeObserver(this)
                lifecycle.addObserver(this)
                addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // The start time is in seconds. The helper plays the video when the
                        // lifecycle is resumed and otherwise only cues it.
                        youTubePlayer.loadOrCueVideo(lifecycle, videoId, currentVideoTime)
                    }

                    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
                        if (state == PlayerState.ENDED) {
                            finish()
                        }
                    }
                })
            }
        } ?: finish()
    }
}
