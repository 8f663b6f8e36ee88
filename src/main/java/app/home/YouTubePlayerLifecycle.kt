package app.home

import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Helper function to easily add [YouTubePlayerView] to lifecycle.
 */
fun YouTubePlayerView.addPlayerToLifecycle(lifecycle: Lifecycle) {
    lifecycle.removeObserver(this)
    lifecycle.addObserver(this)
}
