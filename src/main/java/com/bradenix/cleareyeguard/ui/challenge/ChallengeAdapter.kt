/*
 * Lists the challenge levels as cards showing the level number, title and best stars. A locked
 * level shows the lock icon and a toast on tap; an unlocked level reports the tap through onClick.
 */
package com.bradenix.cleareyeguard.ui.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.ChallengeLevel
import com.bradenix.cleareyeguard.data.model.SeriesProgress
import com.bradenix.cleareyeguard.databinding.ItemChallengeBinding

/**
 * 关卡列表适配器；state 在构造时固定，进度变化后由调用方重建适配器。
 */
class ChallengeAdapter(
    private val levels: List<ChallengeLevel>,
    private val state: SeriesProgress,
    private val onClick: (ChallengeLevel) -> Unit,
) : RecyclerView.Adapter<ChallengeAdapter.LevelViewHolder>() {

    class LevelViewHolder(val binding: ItemChallengeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val binding = ItemChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LevelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val b = holder.binding
        val level = levels[position]
        val unlocked = ChallengeProgress.isLevelUnlocked(state, level.index)
        val stars = state.starMap[level.index] ?: 0
        b.tvLevelNumber.text = level.index.toString()
        b.tvLevelTitle.setText(level.titleRes)
        // 已获星数用实心星，未获得的补空心星，共 3 颗。
        if (stars > 0) {
            b.tvLevelStars.text = "★".repeat(stars) + "☆".repeat((3 - stars).coerceAtLeast(0))
        } else {
            b.tvLevelStars.setText(R.string.challenge_stars_pending)
        }
        b.tvLevelStars.isVisible = unlocked
        b.ivLevelLock.isVisible = !unlocked
        b.root.setOnClickListener {
            if (unlocked) {
                onClick(level)
            } else {
                Toast.makeText(it.context, R.string.challenge_level_locked, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getItemCount(): Int = levels.size
}
