/*
 * Fills a fixed grid of nine cells, each showing the same baseSymbol. Only the cell at oddIndex is
 * turned upside down as the odd one out. A tap on any cell reports its position through onTap.
 */
package com.bradenix.cleareyeguard.ui.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.databinding.ItemChallengeCellBinding

class ChallengeGridAdapter(
    private val baseSymbol: Char,
    private val oddIndex: Int,
    private val onTap: (index: Int) -> Unit,
) : RecyclerView.Adapter<ChallengeGridAdapter.CellViewHolder>() {

    class CellViewHolder(val binding: ItemChallengeCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        val binding = ItemChallengeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CellViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        val b = holder.binding
        b.tvCellSymbol.text = baseSymbol.toString()
        // 差异格：旋转 180°；其余格保持原样（0°）。
        b.tvCellSymbol.rotation = if (position == oddIndex) 180f else 0f
        // The position is captured when the cell is bound and passed to onTap unchanged.
        b.root.setOnClickListener { onTap(position) }
    }

    /**
     * The count is always nine, whatever oddIndex is. If oddIndex is outside 0..8, no cell is
     * rotated.
     */
    override fun getItemCount(): Int = 9
}
