package app.home

import android.app.Activity
import android.content.Intent

/**
 * Helper object containing function to properly play video in [com.fendedex.delikatesycentrum.views.activities.VideoActivity].
 */
object VideoLauncher {
    /**
     * Starts [com.fendedex.delikatesycentrum.views.activities.VideoActivity] with [videoId] to play
     *
     * @param activity Parent activity context of VideoActivity
     * @param videoId String identifying video in YT service.
     * @param currentTime Current time of video playback.
     */
    fun startVideo(activity: Activity, videoId: String, currentTime: Float) {
        val intent = Intent(activity, com.fendedex.delikatesycentrum.views.activities.VideoActivity::class.java)
        // The receiving activity has to read these exact keys. currentTime is stored as a Float
        // extra and must be read as a Float.
        intent.putExtra("videoId", videoId)
        intent.putExtra("currentVideoTime", currentTime)
        activity.startActivity(intent)
    }
}
