/*
 * Shows the balance tab's environment filters as a horizontal row of chips (view_filter_chip). A
 * tap hands the chip's index to onSelect; select marks that chip as the selected one.
 */
package com.bradenix.cleareyeguard.ui.archive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.databinding.ViewFilterChipBinding

class FilterChipAdapter(
    private val labels: List<String>,
    private val onSelect: (Int) -> Unit,
) : RecyclerView.Adapter<FilterChipAdapter.ChipHolder>() {

    /** The first chip ("all") starts selected. */
    private var selected = 0

    class ChipHolder(val binding: ViewFilterChipBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder =
        ChipHolder(ViewFilterChipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = labels.size

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        holder.binding.tvChipText.text = labels[position]
        holder.binding.root.isSelected = position == selected
        holder.binding.root.setOnClickListener { onSelect(holder.bindingAdapterPosition) }
    }

    fun select(index: Int) {
        selected = index
        notifyDataSetChanged()
    }
}
