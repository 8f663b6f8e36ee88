/*
 * Binds bulletins to cover cards. Each card gets a fixed width and the parent's height, the cover
 * image is loaded from its URL with a placeholder, and a tap pushes a navigation page. The
 * destination depends on the bulletin type. Types listed by BulletinQueries open a PageSizing
 * route built from the bulletin id and -1; any other type opens the route that
 * IndexedRepositoryHolder gives for the item's id. The tap listener is cleared when a holder is
 * recycled and set again on the next bind.
 */
package bulletins

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ListItemBulletinCoverBinding
import app.bulletin.IndexedRepositoryHolder
import app.hilt.magazines.PageSizing
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.ui.decoration.AnimatedRecyclerAdapter
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.inverce.mod.core.Screen
import deeplink.NavigatorAccess
import promo.bulletin.BulletinQueries
import androidx.navigation.NavDirections

class BulletinCoverAdapter : AnimatedRecyclerAdapter<Bulletin, BulletinCoverAdapter.CoverViewHolder>() {
    /**
     * Must be set before the first bind, because onBindViewHolder reads it.
     */
    lateinit var imageLoader: ImageLoader

    class CoverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ListItemBulletinCoverBinding

        init {
            binding = ListItemBulletinCoverBinding.bind(itemView)
        }
    }

    private fun openDestination(destination: NavDirections, view: View) {
        NavigatorAccess.get().addPage(destination)
    }

    override fun onBindViewHolder(holder: CoverViewHolder, bulletin: Bulletin, position: Int) {
        // Each card is 85% of the screen width, so on a 1080 px wide screen a card is 918 px wide.
        val size = (Screen.getScreenSize().x * 0.85f).toInt()
        val lp = LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.MATCH_PARENT)
        holder.itemView.layoutParams = lp
        imageLoader.load(
            holder.itemView.rootView.context, holder.binding.coverImage, ImageRequest(
                image = ImageLoadValue(url = bulletin.getCoverImageUrl()),
                fallbacks = ImageLoadOptions(placeholder = R.drawable.no_image)
            )
        )

        // The destination is fixed at bind time. A later change in the bulletin types does not
        // reach this card until it is bound again.
        val destination = if (BulletinQueries.getBulletinTypes().contains(bulletin.bulletinType)) {
            PageSizing.companion.create(bulletin.getId(), -1)
        } else IndexedRepositoryHolder.provider.getIndexedRepository(data[position]!!.id)

        holder.binding.coverImage.setOnClickListener { v -> openDestination(destination, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        val view = inflate(parent, R.layout.list_item_bulletin_cover)
        return CoverViewHolder(view)
    }

    override fun onViewRecycled(holder: CoverViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the listener stops a recycled holder from opening the previous bulletin's
        // destination before it is rebound.
        holder.binding.coverImage.setOnClickListener(null)
    }
}
