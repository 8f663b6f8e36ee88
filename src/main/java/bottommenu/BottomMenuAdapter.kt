/*
 * Shows bottom-menu entries as rows with an icon and a title. The init block registers a matcher
 * for BottomMenuItem, with bind2 as the binder and the item_menu_bar layout. When a row is
 * clicked, the adapter first sets isItemClicked, then runs the item's own click listener, and then
 * posts the item to OnBottomMenuSelected listeners on the event bus. Recycled holders of this type
 * lose any touch listener.
 */
package bottommenu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.IconTitleBinding
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.interfaces.OnBottomMenuSelected
import com.fendedex.delikatesycentrum.models.other.BottomMenuItem
import com.inverce.mod.events.Event
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter

class BottomMenuAdapter : MultiRecyclerAdapter()
{
    inner class BottomMenuViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        private val binding: IconTitleBinding = IconTitleBinding.bind(view)
        
        fun bind2(item: BottomMenuItem, position: Int)
        {
            itemView.apply {
                binding.icon.setImageResource(item.icon)
                binding.titleText.setText(item.title)
                
                setOnClickListener {
                    // This flag is set before the item's listener runs. The owning dialog reads it
                    // when it is dismissed, to tell a row click apart from other ways of closing.
                    isItemClicked = true
                    item.onClickListener.onClick(this)
                    Event.Bus.post(OnBottomMenuSelected::class.java).onItemClicked(item)
                }
            }
        }
        
        fun clearTouchListener()
        {
            itemView.setOnTouchListener(null)
        }
    }
    
    init
    {
        // The arguments are a type check, the binder, the holder factory that receives the
        // inflated view, and the row layout.
        register({ it is BottomMenuItem }, BottomMenuViewHolder::bind2, { BottomMenuViewHolder(it) }, R.layout.item_menu_bar)
    }
    
    override fun onViewRecycled(holder: RecyclerView.ViewHolder)
    {
        super.onViewRecycled(holder)
        
        // Only holders built by this adapter carry a touch listener to clear, so other holder
        // types pass through untouched.
        if (holder is BottomMenuViewHolder)
        {
            holder.clearTouchListener()
        }
    }
    
    /**
     * Starts false and is set to true by any row click.
     */
    var isItemClicked = false
}
