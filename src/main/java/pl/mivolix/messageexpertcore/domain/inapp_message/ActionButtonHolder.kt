/*
 * Renders one in-app message action as a button inside a card and wires its click. bind sets the
 * label, background and width from the action and the value passed as position; the adapter passes
 * its item count there. It then installs a listener that either dismisses the dialog or opens the
 * action's url. Either way, it posts to the action's callback url in the background through the
 * shared REST client. Sizes are given in dp and converted to pixels with the system density.
 */
package pl.mivolix.messageexpertcore.domain.inapp_message

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker
import pl.mivolix.messageexpertcore.R
import pl.mivolix.messageexpertcore.data.model.in_app_msg.InAppMsgResponse
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.rest.model.HttpCallResult
import pl.mivolix.messageexpertcore.domain.util.Executor
import java.util.Locale

class ActionButtonHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.item_action_button, parent, false)) {

    private var btn: Button? = null
    private var cardView: CardView? = null

    init {
        findViews()
    }

    private fun findViews() {
        btn = itemView.findViewById(R.id.actionButton)
        cardView = itemView.findViewById(R.id.card_view)
    }

    /**
     * Launches an ACTION_VIEW intent for the url with a "new_window" extra set to true. The
     * dialog's context is the one used to start it.
     */
    private fun openNewTabWindow(url: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.putExtras(Bundle().apply { putBoolean("new_window", true) })
        context.startActivity(intent)
    }

    private fun setBtnAttributes(action: InAppMsgResponse.Message.Data.Action, position: Int) {
        // An action labelled "Zamknij" is rendered as the close button
        if (action.text.equals("Zamknij")) {
            btn?.setBackgroundResource(R.drawable.oval_close_btn)
            btn?.setText(R.string.closeInAppMsgDialog)
            btn?.width = 150.toPx
        } else {
            btn?.setBackgroundResource(R.drawable.oval_btn)
            btn?.text = action.text
            // A normal button is 180 dp wide when position is 2, and 220 dp otherwise. At density
            // 2.0 that is 360 or 440 px.
            if (position == 2) btn?.width = 180.toPx else btn?.width = 220.toPx
        }

        // Only when position is 2 does the card get wrap-content size and a 10 dp start margin;
        // its earlier layout params are replaced.
        if (position == 2) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { it.marginStart = 10.toPx }
            cardView?.layoutParams = params
        }
    }

    private fun setOnClickListener(
        button: InAppMsgResponse.Message.Data.Action,
        inAppMsgDialog: InAppMsgDialog
    ) {
        btn?.setOnClickListener {
            // The text is lowercased with the default locale before comparing, so casing does not
            // matter here. A null text yields null and never matches.
            if (button.text?.lowercase(Locale.getDefault()).equals("zamknij")) {
                inAppMsgDialog.dismiss()
            } else {
                // A null url opens nothing.
                button.url?.let { openNewTabWindow(it, inAppMsgDialog.context) }
            }
            // Runs after either branch. A missing callback is posted as an empty url.
            setupCallback(button.callback ?: "")
        }
    }

    /**
     * The POST runs off the main thread through Executor; the block's last expression is a success
     * or failure value, depending on the result.
     */
    private fun setupCallback(url: String) {
        Executor.onBackground {
            val response = MessageExpertServiceLocator.restApi.post(url)
            if (response is HttpCallResult.Success) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
        }
    }

    /**
     * Converts dp to px by multiplying by the system density and truncating. For example, 150 at
     * density 2.75 gives 412.5, which becomes 412.
     */
    private val Int.toPx get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    fun bind(button: InAppMsgResponse.Message.Data.Action, position: Int,
             inAppMsgDialog: InAppMsgDialog
    ) {
        setBtnAttributes(button, position)
        setOnClickListener(button, inAppMsgDialog)
    }
}
