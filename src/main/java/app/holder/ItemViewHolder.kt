/*
 * RecyclerView holder whose bind does nothing; the generic IBinder entry point casts its item to
 * ListItem before handing it on.
 */
package app.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.inverce.mod.integrations.support.annotations.IBinder

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<Any> {

    fun bind(item: ListItem, position: Int) {
        // Nothing to bind.
    }

    override fun onBindViewHolder(item: Any, position: Int) {
        // Any item that is not a ListItem throws ClassCastException here.
        bind(item as ListItem, position)
    }

    companion object
}
