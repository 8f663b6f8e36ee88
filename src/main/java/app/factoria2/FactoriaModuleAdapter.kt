/*
 * Binds a list of FactoriaModuleData to RecyclerView rows, each with a title, an image loaded
 * through imageLoader, and either balance details or a join button. Whether the user is logged in,
 * combined with the item's hasHistory, picks which of the two layouts a row shows. Tapping any row
 * passes the item's wallet name, action id and history flag to dispatchWalletAction.
 */
package app.factoria2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FactoriaModuleItemBinding
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.setGaugeValue
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User

class FactoriaModuleAdapter(data: List<FactoriaModuleData>) : RecyclerView.Adapter<FactoriaViewHolder>() {

    /**
     * Must be assigned before the first row is bound, otherwise the access in bindItem throws.
     */
    lateinit var imageLoader: ImageLoader

    private var items: List<FactoriaModuleData> = data

    fun setData(data: List<FactoriaModuleData>) {
        // Only swaps the list; nothing here notifies the adapter, so visible rows change only when
        // the caller triggers a refresh.
        items = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FactoriaViewHolder {
        val binding = FactoriaModuleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FactoriaViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FactoriaViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: FactoriaViewHolder, position: Int) {
        with (holder) {
            val item = items[position]
            binding.factoriaTitle.text = item.title
            imageLoader.load(itemView.context, binding.factoriaImage,
                ImageRequest(
                    ImageLoadValue(url = item.image),
                    fallbacks = ImageLoadOptions(placeholder = R.drawable.no_image, error = R.drawable.no_image)
                )
            )
            val isUserLoggedAndHasHistory =
                User.isLoggedIn() && item.hasHistory
            when {
                isUserLoggedAndHasHistory -> {
                    binding.moduleInfoText.text = item.subtitle
                    binding.participatingGroup.visibility = View.VISIBLE
                    binding.joinButton.visibility = View.GONE
                    // The balance is truncated, not rounded: 12.7 shows "12", and null shows "0".
                    binding.currentCorks.text = (item.balance?.toInt() ?: 0).toString()
                    binding.corksText.text = item.balanceUnitInCorrectForm
                    binding.maxCorks.text = binding.root.context.getString(R.string.factoria_corks_on, item.maxBalance?.toInt() ?: 0)
                    // Missing values feed the gauge as 0.0 for both the balance and the maximum.
                    binding.indicatorRing.setGaugeValue(item.balance ?: 0.0, item.maxBalance ?: 0.0)
                }
                !isUserLoggedAndHasHistory -> {
                    binding.moduleInfoText.text = item.subtitle
                    binding.participatingGroup.visibility = View.GONE
                    binding.joinButton.visibility = View.VISIBLE
                }
            }
            binding.root.setOnClickListener { onJoinClick(item, it) }
        }
    }

    private fun onJoinClick(item: FactoriaModuleData, view: View) {
        val walletName = item.walletName
        // The type-two flag is fixed to true, so the route depends only on guidAction and
        // hasHistory. A blank guidAction opens the wallet; otherwise history chooses
        // WalletRequests and no history chooses FactoriaQueries.
        dispatchWalletAction(true, item.guidAction, walletName, item.hasHistory)
    }
}
