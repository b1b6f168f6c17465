/*
 * Shows checklist rows in a RecyclerView. A caller passes a full list to submit, which replaces
 * the adapter's copy and redraws every row. onBindViewHolder then reads each item by position,
 * fills the three texts, and tints the state icon and status text by the completed flag. It also
 * wires a tap on the row to that item's own callback.
 */
package com.bradenix.cleareyeguard.ui.garden

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.databinding.ItemGardenCheckBinding

class GardenChecklistAdapter : RecyclerView.Adapter<GardenChecklistAdapter.CheckHolder>() {
    /**
     * Only submit changes this list, so getItemCount and onBindViewHolder always read the same
     * list.
     */
    private val items = mutableListOf<GardenCheckItem>()

    // RecyclerView 只负责创建 item 的大体壳子，具体显示什么内容在 onBindViewHolder 里决定。
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckHolder =
        CheckHolder(ItemGardenCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    // item 会被回收复用，所以每次绑定时都要把上一次留下的标题、颜色、点击事件覆盖掉。
    override fun onBindViewHolder(holder: CheckHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.binding.tvCheckTitle.text = item.title
        holder.binding.tvCheckDesc.text = item.description
        holder.binding.tvCheckStatus.text = item.statusText
        holder.binding.ivCheckState.setColorFilter(
            ContextCompat.getColor(context, if (item.completed) R.color.emerald_600 else R.color.divider)
        )
        holder.binding.tvCheckStatus.setTextColor(
            ContextCompat.getColor(context, if (item.completed) R.color.teal_600 else R.color.text_secondary)
        )
        // The lambda captures this item, so a recycled row runs the callback of the item it was
        // most recently bound to.
        holder.binding.root.setOnClickListener { item.onClick() }
    }

    // 接收外部传来的最新检查项列表，并通知 RecyclerView 刷新列表内容。
    fun submit(newItems: List<GardenCheckItem>) {
        // Clearing before adding means an empty newItems list leaves the view empty rather than
        // keeping the old rows.
        items.clear()
        items.addAll(newItems)
        // No diff is computed, so every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }

    // 保存单个 item 布局里的控件引用，让列表滚动时可以直接复用。
    class CheckHolder(val binding: ItemGardenCheckBinding) : RecyclerView.ViewHolder(binding.root)
}
