/*
 * Shows a fixed list of TestItem entries in a RecyclerView, each row showing its title,
 * description, duration text and icon. Tapping a row runs that item's own onClick action.
 */
package com.bradenix.cleareyeguard.ui.test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.databinding.ItemTestBinding

class TestAdapter(
    private val items: List<TestItem>
) : RecyclerView.Adapter<TestAdapter.ItemHolder>() {

    class ItemHolder(val binding: ItemTestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The click listener is set on each bind because holders are reused for different positions.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        val b = holder.binding
        b.tvTitle.text = item.headline
        b.tvDesc.text = item.caption
        b.tvDuration.text = item.duration
        b.ivIcon.setImageResource(item.iconRes)
        b.root.setOnClickListener { item.onClick() }
    }
}
