/*
 * Supplies one ActionButtonHolder per action in the list to a RecyclerView, and gives each holder
 * the shared dialog for its clicks.
 */
package pl.mivolix.messageexpertcore.domain.inapp_message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.mivolix.messageexpertcore.data.model.in_app_msg.InAppMsgResponse

class ActionButtonsAdapter(private val list: List<InAppMsgResponse.Message.Data.Action>,
                           private val inAppMsgDialog: InAppMsgDialog) :
    RecyclerView.Adapter<ActionButtonHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ActionButtonHolder, position: Int) {
        // Passes itemCount, not the position, as bind's position argument. So the holder's rules
        // for 2 apply to every button when the list holds exactly two actions.
        holder.bind(list[position], itemCount, inAppMsgDialog)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionButtonHolder {
        return ActionButtonHolder(LayoutInflater.from(parent.context), parent)
    }
}
