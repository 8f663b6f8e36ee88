/*
 * Shows bulletins as clickable cards in a RecyclerView through a multi-type adapter. The init
 * block registers Bulletin items with a type check, a view-holder factory, the bind function and
 * the layout. Each bind passes the cover URL to the imageLoader set by the owner, fills in the
 * title and date range, and attaches a click handler that forwards the item to
 * onItemClickListener. onViewRecycled clears that handler, so a recycled view keeps no link to its
 * old item.
 */
package bulletin

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BulletinItemBinding
import app.util.DateCalendar
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.inverce.mod.core.IM
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter

class BulletinAdapter : MultiRecyclerAdapter() {
	/**
	 * Set by the owner; while it is null, clicks on a card do nothing.
	 */
	var onItemClickListener: ((Bulletin) -> Unit)? = null
	/**
	 * Set by the owner; while it is null, no cover image is loaded.
	 */
	var imageLoader: ((url: String?, imageView: ImageView) -> Unit)? = null

	init {
		register<Bulletin, BulletinViewHolder>(
				{ isBulletin(it) },
				BulletinViewHolder::bind,
				{ BulletinViewHolder(it) },
				R.layout.item_bulletin_module
		)
	}

	private fun isBulletin(item: Any?): Boolean {
		return item is Bulletin
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		super.onViewRecycled(holder)
		// Only bulletin holders have a handler to clear; other holder types are left as they are.
		if (holder is BulletinViewHolder){
			holder.unbind()
		}
	}

	inner class BulletinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		private val binding = BulletinItemBinding.bind(itemView)

		private fun onCoverClick(adapter: BulletinAdapter, item: Bulletin, view: View) {
			adapter.onItemClickListener?.invoke(item)
		}

		fun bind(item: Bulletin, position: Int) {
			imageLoader?.invoke(item.coverImageUrl, binding.cover)

			binding.title.text = item.bulletinName
			// The bulletin_dates string receives the start date and the end date, each formatted
			// as day and month.
			binding.validity.text = IM.context().getString(R.string.bulletin_dates,
					DateCalendar.formatDayMonth(item.startDate),
					DateCalendar.formatDayMonth(item.endDate))

			binding.root.setOnClickListener { view -> onCoverClick(this@BulletinAdapter, item, view) }
		}

		fun unbind() {
			binding.root.setOnClickListener(null)
		}
	}
}
