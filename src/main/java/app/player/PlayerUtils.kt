package app.player

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.a2_2
import com.google.android.exoplayer2.upstream.RawResourceDataSource

object PlayerUtils {
    fun a2_2.hasMediaItems(): Boolean = c() >= 1
    fun a2_2.setRawResourceItem(resId: Int) {
        // A raw-resource URI lets the media item read the file bundled under res/raw by resId.
        val uri: Uri = RawResourceDataSource.buildRawResourceUri(resId)
        val mediaItem = MediaItem.fromUri(uri)

        n0(mediaItem)
    }
}
