/*
 * Keeps the row's inflated view binding so the adapter can reach its views.
 */
package app.factoria2

import androidx.recyclerview.widget.RecyclerView
import app.binding2.FactoriaModuleItemBinding

class FactoriaViewHolder(val binding: FactoriaModuleItemBinding) : RecyclerView.ViewHolder(binding.root)
