package com.fendedex.delikatesycentrum.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fendedex.delikatesycentrum.R
import app.binding2.VideoActivityBinding
import kn.d_2
import kn.e_2
import ln.a_2
import nn.f_2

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
        setContentView(R.layout.activity_video)
        binding = VideoActivityBinding.inflate(layoutInflater)
        // Without a VIDEO_ID extra the activity finishes at once and no player is set up.
        intent.getStringExtra(VIDEO_ID)?.let { videoId ->
            val currentVideoTime = intent.getFloatExtra(CURRENT_VIDEO_TIME, 0f)
            with(binding.videoPlayer) {
                lifecycle.d(this)
                lifecycle.a(this)
                e(object : a_2() {
                    override fun e(youTubePlayer: e_2) {
                        f_2.a(youTubePlayer, lifecycle, videoId, currentVideoTime)
                    }

                    override fun m(youTubePlayer: e_2, state: d_2) {
                        // Only the ENDED state closes the screen; every other state change is
                        // ignored.
                        if (state == d_2.ENDED) {
                            finish()
                        }
                    }
                })
            }
        } ?: finish()
    }
}
