package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.sms.SmsRetrieverHelper

/**
 * Receives the SMS Retriever broadcast while the SMS code screen is shown (registered through
 * registerSmsReceiver) and hands it to SmsRetrieverHelper.
 */
class SmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        SmsRetrieverHelper.onSmsRetrieved(context, intent)
    }
}
