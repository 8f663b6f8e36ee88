/*
 * ExoPlayer extensions that check whether any media is queued and load a bundled raw resource as
 * the player's item.
 */
package app.player

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.RawResourceDataSource

object PlayerUtils {
    fun ExoPlayer.hasMediaItems(): Boolean = mediaItemCount >= 1
    fun ExoPlayer.setRawResourceItem(resId: Int) {
        val uri: Uri = RawResourceDataSource.buildRawResourceUri(resId)
        val mediaItem = MediaItem.fromUri(uri)

        // Replaces the whole playlist with this one item.
        setMediaItem(mediaItem)
    }
}
