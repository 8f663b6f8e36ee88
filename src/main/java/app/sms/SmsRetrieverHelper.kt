/*
 * Runs the SMS User Consent flow of Google Play services. requestSmsCode starts listening for a
 * message. The SMS_RETRIEVED broadcast reaches onSmsRetrieved, which launches the consent screen
 * on success. The activity's result then goes to onActivityResult, which pulls the code out of the
 * message and posts it on the event bus to ValueListener subscribers. The shared request code
 * links the launch to its result.
 */
package app.sms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.events2.ValueListener
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.inverce.mod.events.Event

object SmsRetrieverHelper {
    @JvmStatic
    fun requestSmsCode(activity: Activity, phoneNumber: String?) {
        val client = SmsRetriever.getClient(activity)
        // A non-null phone number limits consent to messages from that sender, and null accepts
        // any sender.
        client.startSmsUserConsent(phoneNumber)
    }

    @JvmStatic
    fun onSmsRetrieved(context: Context?, intent: Intent?) {
        if (intent == null || "com.google.android.gms.auth.api.phone.SMS_RETRIEVED" != intent.action) {
            return
        }

        val extras = intent.extras
        val status: Status? = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status

        // Status code 0 means success in Play services; for any other code nothing is started.
        if (status?.statusCode == 0) {
            val consentIntent = extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
            // Consent intents that carry URI permission grants are not started
            if (consentIntent != null && (consentIntent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION) == 0 &&
                (consentIntent.flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == 0) {
                // Only an Activity context can start the consent screen for a result, so any other
                // context does nothing. Any exception from the launch is swallowed.
                runCatching {
                    (context as? Activity)?.startActivityForResult(consentIntent, REQUEST_CODE_SMS_CONSENT)
                }
            }
        }
    }

    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another request code, a declined consent or no intent are ignored, and no
        // code is posted.
        if (requestCode != REQUEST_CODE_SMS_CONSENT || resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        val smsContent = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
        val code = UserUtils.searchForSmsCode(smsContent)
        Event.Bus.post(ValueListener::class.java).onValue(code)
    }

    @JvmStatic
    fun createIntentFilter(): IntentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

    private const val REQUEST_CODE_SMS_CONSENT = 10001
}
