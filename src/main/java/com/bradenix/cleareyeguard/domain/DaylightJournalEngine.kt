/*
 * Turns a list of daylight journal entries into daily goal progress, an outdoor/indoor light
 * balance, a four-stage plant growth level, per-day series and filtered or grouped views. Every
 * calculation treats negative minutes as zero. The balance and growth figures scale minutes by the
 * environment weight from envWeight, while the daily totals, series and groups sum raw minutes.
 * Environments are matched by exact string equality against the constants, so stored entries must
 * carry these exact strings. The object keeps no state between calls.
 */
package com.bradenix.cleareyeguard.domain

import com.bradenix.cleareyeguard.data.model.DaylightJournalEntry
import kotlin.math.roundToInt

/**
 * 户外日照档案 + 户外光平衡 + 植物成长。
 */
object DaylightJournalEngine {
    /**
     * Minutes that count as 100% in goalCompletionPercent, so 60 minutes gives 50%.
     */
    const val DAILY_GOAL_MINUTES = 120

    const val ENV_SUNNY_SHADE = "晴日树荫"
    const val ENV_CLOUDY_OUTDOOR = "多云户外"
    const val ENV_WINDOW_DAYLIGHT = "靠窗自然光"
    const val ENV_INDOOR_SOFT = "室内柔光"

    val LIGHT_ENVIRONMENTS: List<String> = listOf(
        ENV_SUNNY_SHADE,
        ENV_CLOUDY_OUTDOOR,
        ENV_WINDOW_DAYLIGHT,
        ENV_INDOOR_SOFT
    )

    val GREEN_TARGETS: List<String> = listOf(
        "行道树",
        "公园草坪",
        "窗台盆栽",
        "远山天际"
    )

    /** 种草展示阶段（4 档成长语义） */
    data class PlantStageSpec(
        val stageIndex: Int,
        val name: String,
        /** 需达到的累计等效分钟（含本段起始） */
        val minWeightedMinutes: Int,
        /** 下一阶段所需的累计分钟上限（最后一档为 null） */
        val nextThreshold: Int?
    )

    /**
     * Stages must stay in ascending order of minWeightedMinutes. Each nextThreshold must equal the
     * following stage's minimum, because evaluatePlantGrowth relies on both.
     */
    val PLANT_STAGES: List<PlantStageSpec> = listOf(
        PlantStageSpec(1, "嫩芽初绽", 0, 120),
        PlantStageSpec(2, "枝叶舒展", 120, 360),
        PlantStageSpec(3, "绿荫成林", 360, 720),
        PlantStageSpec(4, "苍翠护眸", 720, null)
    )

    fun isOutdoorEnv(lightEnv: String): Boolean {
        // Only these two environments count as outdoor. Window light, indoor light and any unknown
        // string are all counted as indoor.
        return lightEnv == ENV_SUNNY_SHADE || lightEnv == ENV_CLOUDY_OUTDOOR
    }

    /** 环境对“等效户外光暴露”的权重（分钟折算用） */
    fun envWeight(lightEnv: String): Float {
        // Scales raw minutes to equivalent outdoor minutes, so 40 minutes of window light gives
        // 22. Unrecognised environments fall back to 0.5.
        return when (lightEnv) {
            ENV_SUNNY_SHADE -> 1.0f
            ENV_CLOUDY_OUTDOOR -> 0.9f
            ENV_WINDOW_DAYLIGHT -> 0.55f
            ENV_INDOOR_SOFT -> 0.25f
            else -> 0.5f
        }
    }

    fun todayMinutes(entries: List<DaylightJournalEntry>, dayKey: String): Int {
        return entries
            .filter { it.dayKey == dayKey }
            .sumOf { it.minutes.coerceAtLeast(0) }
    }

    fun goalCompletionPercent(entries: List<DaylightJournalEntry>, dayKey: String): Int {
        val today = todayMinutes(entries, dayKey)
        // Returns 0 early when the day has no minutes or only zero or negative ones.
        if (today <= 0) return 0
        // 90 minutes gives 75%, and 150 minutes gives 125%, which is clamped to 100.
        return ((today.toFloat() / DAILY_GOAL_MINUTES) * 100f).roundToInt().coerceIn(0, 100)
    }

    data class LightBalanceResult(
        val outdoorMinutes: Int,
        val indoorMinutes: Int,
        val outdoorEffective: Float,
        val indoorEffective: Float,
        val outdoorRatioPercent: Int,
        val balanceIndex: Int
    )

    /**
     * Uses every entry passed in, not one day. Raw and weighted minutes go into separate outdoor
     * and indoor totals.
     */
    fun computeLightBalance(entries: List<DaylightJournalEntry>): LightBalanceResult {
        var outMin = 0
        var inMin = 0
        var outEff = 0f
        var inEff = 0f
        for (entry in entries) {
            val minutes = entry.minutes.coerceAtLeast(0)
            val weighted = minutes * envWeight(entry.lightEnv)
            if (isOutdoorEnv(entry.lightEnv)) {
                outMin += minutes
                outEff += weighted
            } else {
                inMin += minutes
                inEff += weighted
            }
        }
        val totalEff = outEff + inEff
        /**
         * All-zero input returns an all-zero result, which avoids dividing by zero below.
         */
        if (totalEff <= 0f) {
            return LightBalanceResult(0, 0, 0f, 0f, 0, 0)
        }
        val ratio = (outEff / totalEff).coerceIn(0f, 1f)
        val ratioPercent = (ratio * 100f).roundToInt().coerceIn(0, 100)
        /**
         * With no outdoor light, the index rises toward 25 but never reaches it, so 60 weighted
         * indoor minutes gives 12.5, rounded to 13. Any outdoor light starts the index at 25, so a
         * 0.6 outdoor ratio gives 25 + 45 = 70.
         */
        val index = if (outEff <= 0f) {
            (inEff / (inEff + 60f) * 25f).roundToInt().coerceIn(0, 25)
        } else {
            (25f + ratio * 75f).roundToInt().coerceIn(0, 100)
        }
        return LightBalanceResult(
            outdoorMinutes = outMin,
            indoorMinutes = inMin,
            outdoorEffective = outEff,
            indoorEffective = inEff,
            outdoorRatioPercent = ratioPercent,
            balanceIndex = index
        )
    }

    data class PlantGrowthStatus(
        val stageIndex: Int,
        val stageName: String,
        val weightedMinutes: Int,
        val nextStageName: String?,
        val minutesToNextStage: Int,
        val stageProgressPercent: Int
    )

    fun evaluatePlantGrowth(entries: List<DaylightJournalEntry>): PlantGrowthStatus {
        /**
         * Weighted minutes are summed over all entries given, then rounded once at the end.
         */
        val weighted = entries.fold(0f) { acc, entry ->
            acc + entry.minutes.coerceAtLeast(0) * envWeight(entry.lightEnv)
        }.roundToInt().coerceAtLeast(0)
        var stage = PLANT_STAGES[0]
        /**
         * Keeps the last stage whose minimum is met, so 400 weighted minutes lands in stage 3.
         */
        for (spec in PLANT_STAGES) {
            if (weighted >= spec.minWeightedMinutes) stage = spec
        }
        val next = PLANT_STAGES.firstOrNull { it.stageIndex == stage.stageIndex + 1 }
        val threshold = stage.nextThreshold
        /**
         * The final stage reports full progress and no remaining minutes.
         */
        if (threshold == null || next == null) {
            return PlantGrowthStatus(
                stageIndex = stage.stageIndex,
                stageName = stage.name,
                weightedMinutes = weighted,
                nextStageName = null,
                minutesToNextStage = 0,
                stageProgressPercent = 100
            )
        }
        /**
         * For 400 weighted minutes in stage 3, the span is 360 and 40 minutes are into it, giving
         * 11% progress and 320 minutes to the next stage. Forcing span to at least 1 prevents
         * division by zero.
         */
        val span = (threshold - stage.minWeightedMinutes).coerceAtLeast(1)
        val into = (weighted - stage.minWeightedMinutes).coerceAtLeast(0)
        val progress = ((into.toFloat() / span) * 100f).roundToInt().coerceIn(0, 100)
        val toNext = (threshold - weighted).coerceAtLeast(0)
        return PlantGrowthStatus(
            stageIndex = stage.stageIndex,
            stageName = stage.name,
            weightedMinutes = weighted,
            nextStageName = next.name,
            minutesToNextStage = toNext,
            stageProgressPercent = progress
        )
    }

    /** 按给定 dayKey 顺序汇总各日分钟数（无记录为 0） */
    fun build7DaySeries(
        entries: List<DaylightJournalEntry>,
        orderedDayKeys: List<String>
    ): List<Int> {
        // Sums raw minutes per dayKey. The result has one value per requested key, in the given
        // order, whatever the count.
        val byDay = HashMap<String, Int>()
        for (entry in entries) {
            byDay[entry.dayKey] = (byDay[entry.dayKey] ?: 0) + entry.minutes.coerceAtLeast(0)
        }
        return orderedDayKeys.map { byDay[it] ?: 0 }
    }

    /** 近 7 日 dayKey + 周几标签 */
    fun buildLast7DayKeys(nowMillis: Long = System.currentTimeMillis()): List<Pair<String, String>> {
        val out = ArrayList<Pair<String, String>>(7)
        // Builds the days oldest first, so today comes last. It steps back whole 24-hour periods
        // and reads the date in the default time zone, formatted as year, month and day digits.
        for (offset in 6 downTo 0) {
            val cal = java.util.Calendar.getInstance().apply {
                timeInMillis = nowMillis - offset * 24L * 60L * 60L * 1000L
            }
            val dayKey = String.format(
                "%04d%02d%02d",
                cal.get(java.util.Calendar.YEAR),
                cal.get(java.util.Calendar.MONTH) + 1,
                cal.get(java.util.Calendar.DAY_OF_MONTH)
            )
            // Sunday is reached through the else branch.
            val week = when (cal.get(java.util.Calendar.DAY_OF_WEEK)) {
                java.util.Calendar.MONDAY -> "周一"
                java.util.Calendar.TUESDAY -> "周二"
                java.util.Calendar.WEDNESDAY -> "周三"
                java.util.Calendar.THURSDAY -> "周四"
                java.util.Calendar.FRIDAY -> "周五"
                java.util.Calendar.SATURDAY -> "周六"
                else -> "周日"
            }
            out.add(dayKey to week)
        }
        return out
    }

    /** 按光环境与关键词筛选，按时间倒序 */
    fun filterEntries(
        entries: List<DaylightJournalEntry>,
        lightEnvFilter: String? = null,
        keyword: String = ""
    ): List<DaylightJournalEntry> {
        // A null, blank or "全部" filter keeps all environments. The keyword is trimmed and matched
        // case-insensitively as a substring of any of five fields.
        val env = lightEnvFilter?.trim().orEmpty()
        val key = keyword.trim().lowercase()
        return entries.asSequence()
            .filter { entry ->
                (env.isEmpty() || env == "全部" || entry.lightEnv == env)
            }
            .filter { entry ->
                if (key.isEmpty()) true else {
                    entry.note.lowercase().contains(key) ||
                        entry.greenTarget.lowercase().contains(key) ||
                        entry.lightEnv.lowercase().contains(key) ||
                        entry.syncReceiptId.lowercase().contains(key) ||
                        entry.dayKey.lowercase().contains(key)
                }
            }
            .sortedByDescending { it.at }
            .toList()
    }

    data class DaylightDayGroup(
        val dayKey: String,
        val totalMinutes: Int,
        val entries: List<DaylightJournalEntry>
    )

    fun groupByDayDescending(entries: List<DaylightJournalEntry>): List<DaylightDayGroup> {
        if (entries.isEmpty()) return emptyList()
        /**
         * Sorting first keeps each day's list newest first, and the LinkedHashMap preserves that
         * order.
         */
        val sorted = entries.sortedByDescending { it.at }
        val grouped = LinkedHashMap<String, MutableList<DaylightJournalEntry>>()
        for (entry in sorted) {
            grouped.getOrPut(entry.dayKey) { mutableListOf() }.add(entry)
        }
        /**
         * Groups are ordered by dayKey as a string, which is chronological for same-length
         * year-month-day keys like those built above.
         */
        return grouped.entries
            .sortedByDescending { it.key }
            .map { (dayKey, list) ->
                DaylightDayGroup(
                    dayKey = dayKey,
                    totalMinutes = list.sumOf { it.minutes.coerceAtLeast(0) },
                    entries = list
                )
            }
    }
}
