/*
 * Lists the balance tab's journal rows (item_archive_row): a title, a subtitle and a value each.
 * submit replaces the rows and redraws them all.
 */
package com.bradenix.cleareyeguard.ui.archive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.databinding.ItemArchiveRowBinding

/** One row of the balance tab's journal list. */
data class ArchiveRow(
    val title: String,
    val subtitle: String,
    val value: String,
)

class ArchiveRowAdapter : RecyclerView.Adapter<ArchiveRowAdapter.RowHolder>() {

    private val rows = mutableListOf<ArchiveRow>()

    class RowHolder(val binding: ItemArchiveRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(ItemArchiveRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        holder.binding.tvArchiveRowTitle.text = row.title
        holder.binding.tvArchiveRowSub.text = row.subtitle
        holder.binding.tvArchiveRowValue.text = row.value
    }

    fun submit(list: List<ArchiveRow>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }
}
