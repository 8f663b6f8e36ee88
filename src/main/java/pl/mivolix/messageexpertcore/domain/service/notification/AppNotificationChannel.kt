/*
 * Maps a notification's sound option to one of two channels, and on API 26+ builds the matching
 * NotificationChannel. The silent channel has its sound removed.
 */
package pl.mivolix.messageexpertcore.domain.service.notification

import android.app.NotificationChannel
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.NotificationManager.IMPORTANCE_LOW
import android.os.Build
import androidx.annotation.RequiresApi

enum class AppNotificationChannel(
    val channelId: String,
    val channelName: String,
    val importance: Int
) {
    SOUND_ON("Default channel", "Default App channel", IMPORTANCE_HIGH),
    SOUND_OFF("Silent channel", "Silent App channel", IMPORTANCE_LOW);

    companion object {

        /**
         * Only the exact string "default" selects SOUND_ON. Null, "Default" or any other value
         * gives the silent, low-importance channel.
         */
        fun resolveAppChannel(soundOption: String?): AppNotificationChannel {
            return if ("default" == soundOption) {
                SOUND_ON
            } else {
                SOUND_OFF
            }
        }

        /**
         * Needs API 26+. For SOUND_OFF the channel sound is cleared as well, because low
         * importance alone does not set the sound to null.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun createNotificationChannel(appNotificationChannel: AppNotificationChannel): NotificationChannel {
            return NotificationChannel(appNotificationChannel.channelId, appNotificationChannel.channelName, appNotificationChannel.importance).also {
                if (appNotificationChannel == SOUND_OFF) {
                    it.setSound(null, null)
                }
            }
        }
    }
}
