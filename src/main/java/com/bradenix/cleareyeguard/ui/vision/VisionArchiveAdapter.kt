/*
 * Binds each AcuitySample to one list row that shows its tier, its formatted time and its numeric
 * tier value. The activity supplies the list and the formatter. Each render builds a new adapter,
 * so rows are replaced, not updated in place.
 */
package com.bradenix.cleareyeguard.ui.vision

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.data.model.AcuitySample
import com.bradenix.cleareyeguard.databinding.ItemVisionArchiveBinding
import java.text.SimpleDateFormat
import java.util.Date

class VisionArchiveAdapter(
    private val entries: List<AcuitySample>,
    private val formatter: SimpleDateFormat
) : RecyclerView.Adapter<VisionArchiveAdapter.ArchiveViewHolder>() {

    class ArchiveViewHolder(val binding: ItemVisionArchiveBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchiveViewHolder {
        val binding = ItemVisionArchiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArchiveViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArchiveViewHolder, position: Int) {
        val entry = entries[position]
        holder.binding.tvArchiveLevel.text = entry.tier
        // Date reads at as milliseconds since the epoch, and the activity's shared formatter turns
        // it into text.
        holder.binding.tvArchiveTime.text = formatter.format(Date(entry.at))
        holder.binding.tvArchiveValue.text = entry.tierValue.toString()
    }

    override fun getItemCount(): Int = entries.size
}
