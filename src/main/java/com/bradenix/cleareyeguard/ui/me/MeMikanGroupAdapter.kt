/*
 * Shows each group as one list item: the group title is set, and its rows are inflated by hand
 * into a nested container each time the item is bound. Callers replace the whole data set through
 * submit, which redraws every item, and each row forwards taps to its own onClick.
 */
package com.bradenix.cleareyeguard.ui.me

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.databinding.ItemMeMikanGroupBinding
import com.bradenix.cleareyeguard.databinding.ItemMeMikanRowBinding

class MeMikanGroupAdapter : RecyclerView.Adapter<MeMikanGroupAdapter.GroupHolder>() {

    /**
     * Owned by the adapter; submit copies the given elements in, so later changes to the caller's
     * list are not seen until the next submit.
     */
    private val groups = mutableListOf<MeMikanGroup>()

    class GroupHolder(val binding: ItemMeMikanGroupBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder =
        GroupHolder(
            ItemMeMikanGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

    override fun getItemCount(): Int = groups.size

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = groups[position]
        holder.binding.tvMeMikanGroupTitle.text = group.title
        val container = holder.binding.llMeMikanGroupRows
        // Holders are recycled, so rows left from a previously bound group must be removed first,
        // or they would pile up under the new ones.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        group.rows.forEach { row ->
            val rowBinding = ItemMeMikanRowBinding.inflate(inflater, container, false)
            rowBinding.tvMeMikanRowTitle.text = row.title
            rowBinding.tvMeMikanRowValue.text = row.value
            rowBinding.llMeMikanRow.setOnClickListener { row.onClick() }
            container.addView(rowBinding.root)
        }
    }

    fun submit(list: List<MeMikanGroup>) {
        groups.clear()
        groups.addAll(list)
        // No per-item diff is computed, so all items are rebound.
        notifyDataSetChanged()
    }
}
