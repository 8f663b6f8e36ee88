/*
 * Lists wallet transactions in a RecyclerView, each row showing a dd.MM.yyyy date, a signed point
 * amount coloured green or red, an addition or deduction label and a unit text from the current
 * QuadaTo. Colours and labels are resolved once from the constructor's context. Callers must use
 * updateData at least once before rows bind, because bind reads the lateinit quadaTo, which
 * setData alone never assigns.
 */
package app.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.QuadaToWalletTransactionBinding
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.rest.models.wallet.WalletTransaction
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import java.text.SimpleDateFormat
import java.util.Locale

class QuadaToTransactionAdapter(context: Context) :
    RecyclerView.Adapter<QuadaToTransactionAdapter.TransactionViewHolder>() {

    private lateinit var quadaTo: QuadaTo
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    private var transactions: List<WalletTransaction> = emptyList()
    private val addColor = ResourcesCompat.getColor(context.resources, R.color.baseGreen, null)
    private val deductColor = ResourcesCompat.getColor(context.resources, R.color.errorColor, null)
    private val additionLabel =
        context.getString(R.string.points_campaign_transaction_addition)
    private val deductionLabel =
        context.getString(R.string.points_campaign_transaction_deduction)


    /**
     * Assigns quadaTo before setData so the full refresh binds with the new value.
     */
    fun updateData(data: List<WalletTransaction>, quadaTo: QuadaTo) {
        this.quadaTo = quadaTo
        setData(data)
    }

    fun setData(data: List<WalletTransaction>) {
        transactions = data
        // Redraws every row, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_point_campaign_wallet_transaction, parent, false)
        return TransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(transactions[position])
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = QuadaToWalletTransactionBinding.bind(itemView)

        fun bind(item: WalletTransaction) {
            binding.apply {
                transactionDate.text = dateFormat.format(item.transactionTimestamp)

                // A null isDecrement counts as an addition; the shown sign and colour follow this
                // flag, not the value's own sign.
                val isDecremented = item.isDecrement ?: false
                val infoText: String
                val valueSign: String
                if (!isDecremented) {
                    transactionValue.setTextColor(addColor)
                    infoText = additionLabel
                    valueSign = "+ "
                } else {
                    transactionValue.setTextColor(deductColor)
                    infoText = deductionLabel
                    valueSign = "- "
                }

                // toInt truncates toward zero and the minus is stripped: -12.7 becomes -12, then
                // "12", and with isDecrement true the text reads "- 12 " plus the unit. A null
                // value shows 0.
                val value = item.transactionValue?.toInt() ?: 0
                val campaignPoint = value.toString().replace("-", "")
                transactionValue.text =
                    valueSign + campaignPoint + " " + covertValueToCampaignPoints(item.transactionValue)
                transactionInfo.text = infoText
            }
        }

        private fun covertValueToCampaignPoints(value: Double?): String {
            return quadaTo.getProgressPluralString(value)
        }
    }
}
