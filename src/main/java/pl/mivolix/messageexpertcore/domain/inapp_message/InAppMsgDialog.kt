/*
 * Builds and shows an alert dialog for one in-app message: it inflates a layout, collects the
 * message's actions plus a close action, and binds the title, body, image and button list. The
 * calls in init must stay in this order because findViews assigns the lateinit views that the
 * later setup steps read, and calling those steps earlier would throw. The image is fetched on its
 * own thread and posted back to its view. The show event is sent when the dialog is constructed,
 * not when it is displayed.
 */
package pl.mivolix.messageexpertcore.domain.inapp_message

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.net.URL
import pl.mivolix.messageexpertcore.R
import pl.mivolix.messageexpertcore.data.model.in_app_msg.InAppMsgResponse.Message
import pl.mivolix.messageexpertcore.data.model.in_app_msg.InAppMsgResponse.Message.Data
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.rest.model.HttpCallResult
import pl.mivolix.messageexpertcore.domain.util.Executor

class InAppMsgDialog(context: Context, val inAppMsg: Message) : AlertDialog(context){
    /**
     * The message's actions followed by the close action, so it never holds fewer than one entry;
     * this list is given to ActionButtonsAdapter and its size picks the layout.
     */
    private val actionBtns = mutableListOf<Data.Action>()

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.in_app_msg, null)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A null data or a null action list leaves just the close action.
        actionBtns.addAll(inAppMsg.data?.actions ?: listOf())
        // A close button is always appended after the message's own actions
        actionBtns.add(Data.Action("Zamknij", null, inAppMsg.eventClose))

        setView(view)
        findViews(view)
        setupRecyclerActionBtns()
        setupViews(inAppMsg)
        setupDialogEventShow()
    }

    private lateinit var recyclerViewActBtns: RecyclerView
    private lateinit var dialogTitle: TextView
    private lateinit var dialogBodyText: TextView
    internal lateinit var dialogImg: ImageView

    private fun findViews(view: View){
        recyclerViewActBtns = view.findViewById(R.id.recyclerView_actionButtons)
        dialogTitle = view.findViewById(R.id.textView_title)
        dialogBodyText = view.findViewById(R.id.textView_bodyMsg)
        dialogImg = view.findViewById(R.id.imageView_imgMsg)
    }

    /**
     * The stream is closed by use after decoding, and the drawable is set through post so the view
     * is touched on its UI thread. A failed download only prints the trace, leaving the image view
     * empty.
     */
    private fun loadImgFromUrl(imageUrl: String){
        Thread{
            try{
                val drawable = (FirebasePerfUrlConnection.getContent(URL(imageUrl)) as InputStream).use { inputStream ->
                    Drawable.createFromStream(inputStream, "src")
                }
                dialogImg.post { dialogImg.setImageDrawable(drawable) }
            }catch (e: IOException){
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Exactly two buttons (one action plus close) give a horizontal, reversed list with item 0 at
     * the end edge; one button or three or more give a vertical list. Size 0 cannot occur.
     */
    private fun setRecyclerViewScroolbarsDirection() {
        if ( actionBtns.size <= 2 && actionBtns.size != 1)
            recyclerViewActBtns.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        else recyclerViewActBtns.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    }

    private fun setupDialogEventShow() {
        Executor.onBackground {
            // A null eventShow is posted as an empty string; a Success result maps to
            // Result.success() and any other result to failure().
            if(MessageExpertServiceLocator.restApi.post(inAppMsg.eventShow ?: "") is HttpCallResult.Success)
                ListenableWorker.Result.success()
            else ListenableWorker.Result.failure()
        }
    }

    private fun setupRecyclerActionBtns() {
        // The manager chosen here is replaced by setRecyclerViewScroolbarsDirection, so a lone
        // close button ends up in a vertical list despite the else branch.
        if (actionBtns.size > 2) {
            recyclerViewActBtns.layoutManager = LinearLayoutManager(recyclerViewActBtns.context)
            recyclerViewActBtns.adapter = ActionButtonsAdapter(actionBtns, this)
        } else {
            recyclerViewActBtns.layoutManager = LinearLayoutManager(recyclerViewActBtns.context, LinearLayoutManager.HORIZONTAL, true)
            recyclerViewActBtns.adapter = ActionButtonsAdapter(actionBtns, this)
        }

        setRecyclerViewScroolbarsDirection()
    }


    /**
     * Only null hides the view; an empty string still shows it.
     */
    private fun setupTextView(view: TextView, data: String?){
        if(data == null)
            view.visibility = View.GONE
        else
            view.text = data
    }

    private fun setupViews(message: Message){
        // A non-null image starts the background load while the dialog is still being built.
        if(message.data?.image == null)
            dialogImg.visibility = View.GONE
        else loadImgFromUrl(message.data.image ?: "")

        setupTextView(dialogTitle, message.data?.title)
        setupTextView(dialogBodyText, message.data?.message)
    }
}
