package bulletlist

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.setHtmlText

/**
 * Shows each line as a list entry in the campaign's text colour: with a bullet, or with its number
 * when [numbered] is set.
 */
class BulletListAdapter(
    private val lines: List<String>,
    private val textColor: String,
    private val numbered: Boolean
) : RecyclerView.Adapter<BulletListAdapter.LineViewHolder>() {

    class LineViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LineViewHolder(TextView(parent.context).apply { setTextColor(Color.parseColor(textColor)) })

    override fun onBindViewHolder(holder: LineViewHolder, position: Int) {
        val marker = if (numbered) "${position + 1}." else "\u2022"
        holder.text.setHtmlText("$marker ${lines[position]}")
    }

    override fun getItemCount() = lines.size
}
