/*
 * Gives each list row a view holder whose refresh button, on every bind, gets a click listener
 * that posts a ClickEvent on the event bus; the bound item and position are ignored.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ImageGuidelinesBinding
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import com.inverce.mod.integrations.support.annotations.IBinder

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<AdapterItem> {

    /**
     * Bound once per holder, so every rebind reuses the same views.
     */
    private val binding = ImageGuidelinesBinding.bind(view)

    interface ClickEvent : Listener {
        fun onClicked()
    }

    private fun postEvent(view: View) {
        Event.Bus.post(ClickEvent::class.java).onClicked()
    }

    override fun onBindViewHolder(@Suppress("UNUSED_PARAMETER") item: AdapterItem, @Suppress("UNUSED_PARAMETER") position: Int) {
        // Replaces any earlier listener, so rebinding never stacks handlers.
        binding.refreshButton.setOnClickListener { view: View -> postEvent(view) }
    }

    companion object
}
