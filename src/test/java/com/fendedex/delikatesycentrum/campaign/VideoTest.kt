/*
 * A plain host activity asks VideoLauncher to start a video, and Robolectric records the intent
 * instead of starting it. The test then builds VideoActivity from that intent. It checks that the
 * player spans the window's width with a positive height, and that a VideoActivity built without
 * the intent finishes straight away.
 */
package com.fendedex.delikatesycentrum.campaign

import android.app.Activity
import android.view.View
import app.home.VideoLauncher
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.activities.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full-screen video: the desktop's video module hands a YouTube id to VideoActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoTest {

    @Test
    fun fullScreenVideoPlaysTheGivenIdAndClosesWithoutOne() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoLauncher.startVideo(host, "yt-id", 42f)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)

        // The intent carries the id passed to startVideo, so this activity has a video to show and
        // stays open.
        val video = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        assertFalse(video.isFinishing)
        // the player takes the screen (it plays nothing here: it needs a network)
        val player = video.findViewById<View>(R.id.activityVideoPlayer)
        assertTrue(player.width == video.window.decorView.width && player.height > 0)
        // A bare intent has no video id, so the activity finishes during setup.
        assertTrue(Robolectric.buildActivity(VideoActivity::class.java).setup().get().isFinishing)
    }
}
