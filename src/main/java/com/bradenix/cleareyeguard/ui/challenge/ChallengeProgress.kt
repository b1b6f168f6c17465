/*
 * Derives the challenge list figures from a stored SeriesProgress. ChallengePlayActivity keys
 * starMap by the one-based level index and raises stageOpened to the level after the one just
 * played, capped at the last level, so both values here are read as one-based level numbers.
 */
package com.bradenix.cleareyeguard.ui.challenge

import com.bradenix.cleareyeguard.data.challengeLevels
import com.bradenix.cleareyeguard.data.model.SeriesProgress

/**
 * 闯关进度的统计与解锁判断。
 */
object ChallengeProgress {

    /** Sum of the best stars over all listed levels. */
    fun totalStars(state: SeriesProgress): Int =
        challengeLevels.sumOf { state.starMap[it.index] ?: 0 }

    /** Levels with at least one star saved. */
    fun clearedLevelCount(state: SeriesProgress): Int =
        challengeLevels.count { (state.starMap[it.index] ?: 0) > 0 }

    /** Highest unlocked level number; level 1 is always open. */
    fun maxUnlockedLevel(state: SeriesProgress): Int =
        state.stageOpened.coerceIn(1, challengeLevels.size)

    /** True when the one-based levelIndex is a listed level no higher than maxUnlockedLevel. */
    fun isLevelUnlocked(progress: SeriesProgress, levelIndex: Int): Boolean =
        levelIndex in 1..maxUnlockedLevel(progress)
}
