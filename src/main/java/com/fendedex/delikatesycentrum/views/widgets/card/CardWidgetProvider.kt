/*
 * Fills the home-screen card widget on a background thread. Whether the current user's stored card
 * number decrypts to a value picks between a logged-in view, showing the grouped number and a
 * barcode, and a not-logged-in view. Either view opens the app when tapped; the not-logged-in one
 * passes a deep link. The companion checks and requests widget pinning, and re-runs onUpdate for
 * every placed widget by broadcast.
 */
package com.fendedex.delikatesycentrum.views.widgets.card

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import app.prefs.AppUtils
import app.prefs.Cipherer
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User
import com.inverce.mod.core.IM
import com.inverce.mod.core.Screen

class CardWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Decryption, barcode drawing and widget pushes run off the broadcast thread, so onUpdate
        // returns before they finish.
        IM.onBg().execute {
            // card is null when there is no current user or no encrypted number, and that null
            // selects the not-logged-in branch below.
            val card = User.getCurrent()?.delicardNumberEncrypted?.let { number -> Cipherer().decrypt(number) }
            // One RemoteViews is reused for every widget id, so each later push also carries every
            // setting made before it.
            val remoteViews = RemoteViews(context.packageName, R.layout.widget_card)

            appWidgetIds.forEach { appWidgetId ->
                remoteViews.setViewVisibility(R.id.widget_card_logged_view, if (card == null) View.GONE else View.VISIBLE)
                remoteViews.setViewVisibility(R.id.widget_card_not_logged_view, if (card == null) View.VISIBLE else View.GONE)
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }

            if (card == null) {
                appWidgetIds.forEach { appWidgetId ->
                    var debugPendingIntent: PendingIntent? = null
                    val launchIntent = context.packageManager
                            .getLaunchIntentForPackage(context.packageName)

                    if (launchIntent != null) {
                        launchIntent.action = Intent.ACTION_VIEW
                        // The launch intent becomes a VIEW intent carrying this deep link, so the
                        // opened activity receives the URI.
                        launchIntent.data = Uri.parse("loyaltyapp://loyaltyapp.example?destination=account-pw")
                        debugPendingIntent = PendingIntent.getActivity(context, 0,
                                launchIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
                    }

                    if (debugPendingIntent != null) {
                        remoteViews.setOnClickPendingIntent(R.id.widget_card_root, debugPendingIntent)
                        remoteViews.setOnClickPendingIntent(R.id.widget_card_login_button, debugPendingIntent)
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                    }

                }
            } else {
                // One barcode from the decrypted number is shared by all ids; the 72 and 302 dp
                // sizes go through two different dp-to-px helpers.
                val barcode = AppUtils.createBarcodeBitmap(AppUtils.DisplayUtils.dpToPx(72), Screen.dpToPx(302), card)
                appWidgetIds.forEach { appWidgetId ->

                    remoteViews.setTextViewText(R.id.widget_card_number_text_view, AppUtils.groupDigits(User.getCurrent()?.delicardNumber, "  "))
                    remoteViews.setImageViewBitmap(R.id.widget_card_barcode_image_view, barcode)
                    val launchIntent = context.packageManager
                            .getLaunchIntentForPackage(context.packageName)

                    // Here the plain launch intent is used, with no action or deep link, so a tap
                    // just opens the app.
                    var debugPendingIntent = if (launchIntent != null) {
                        PendingIntent.getActivity(context, 0,
                                launchIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)

                    } else null

                    remoteViews.setOnClickPendingIntent(R.id.widget_card_root, debugPendingIntent)
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                }
            }
        }
        // Runs at once, before the background block has updated anything.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    companion object {

        /** Whether the launcher can pin the widget (Android 8.0+); sends no request. */
        fun canAddWidget(context: Context?): Boolean = context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getSystemService(AppWidgetManager::class.java)?.isRequestPinAppWidgetSupported == true

        /**
         * Returns false for a null context, Android below 8.0, or a launcher without pin support;
         * otherwise it asks to pin and returns true whatever the user chooses.
         */
        fun requestPinWidget(context: Context?): Boolean {
            if (context == null) return false

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false

            val manager = context.getSystemService(AppWidgetManager::class.java) ?: return false

            if (!manager.isRequestPinAppWidgetSupported) return false
            val who = ComponentName(context, CardWidgetProvider::class.java)
            manager.requestPinAppWidget(who, null, null)
            return true
        }

        @JvmStatic
        fun requestWidgetUpdate(context: Context) {
            val intent = Intent(context, CardWidgetProvider::class.java)
            val widgetComponent = ComponentName(context, CardWidgetProvider::class.java)
            // Collects every placed instance of this provider; if there are none, the array is
            // empty and AppWidgetProvider skips onUpdate.
            val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(widgetComponent)

            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        }

    }
}
