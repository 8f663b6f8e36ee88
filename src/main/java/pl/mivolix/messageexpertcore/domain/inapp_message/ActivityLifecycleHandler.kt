/*
 * Shows an in-app message dialog whenever an activity resumes, and cleans it up when that activity
 * is destroyed. onActivityResumed asks MessageExpertInAppMessage for a message asynchronously. A
 * non-null message with an id is shown in a new dialog on that activity, which is recorded as the
 * dialog's owner. Cancelling the dialog posts to the message's close-event url in the background.
 * The dialog and owner fields link the resume and destroy callbacks.
 */
package pl.mivolix.messageexpertcore.domain.inapp_message

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.work.ListenableWorker
import pl.mivolix.messageexpertcore.data.model.in_app_msg.InAppMsgResponse
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.rest.model.HttpCallResult
import pl.mivolix.messageexpertcore.domain.util.Executor

class ActivityLifecycleHandler(private val application: Application) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Replaced each time a message is shown. onActivityDestroyed reads it only after checking
     * isInitialized.
     */
    lateinit var inAppMsgDialog: InAppMsgDialog

    private var inAppMsgActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    private fun makeInAppNotificationDialog(
        activity: Activity, message: InAppMsgResponse.Message
    ) {
        // The async callback can arrive after the activity began finishing, and a dialog cannot be
        // shown on such an activity.
        if (activity.isFinishing || activity.isDestroyed) return
        // A message without a messageId shows nothing.
        message.messageId?.let {
            inAppMsgDialog = InAppMsgDialog(activity, message)
            inAppMsgActivity = activity
            setOnCancelDialogListener(message)
            inAppMsgDialog.show()
        }
    }

    private fun setOnCancelDialogListener(message: InAppMsgResponse.Message) {
        // Fires only when the dialog is cancelled, for example by back press or an outside touch;
        // a plain dismiss() call does not trigger it. A null eventClose is posted as an empty url.
        inAppMsgDialog.setOnCancelListener {
            Executor.onBackground {
                val endpoint = message.eventClose ?: ""
                if (MessageExpertServiceLocator.restApi
                        .post(endpoint) is HttpCallResult.Success
                ) {
                    ListenableWorker.Result.success()
                } else {
                    ListenableWorker.Result.failure()
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // Runs on every resume, so returning to an activity can show another message.
        MessageExpertInAppMessage.getInAppMessageAsync { message ->
            message?.let {
                makeInAppNotificationDialog(activity, it)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the activity that owns the dialog triggers cleanup. Dismissing here keeps the
        // dialog from outliving its activity's window.
        if (activity === inAppMsgActivity) {
            if (::inAppMsgDialog.isInitialized && inAppMsgDialog.isShowing) inAppMsgDialog.dismiss()
            inAppMsgActivity = null
        }
    }
}
