/*
 * Shows today's daylight minutes against a goal, a plant growth stage and the entries grouped by
 * day, and lets the user add, edit or delete entries. onViewCreated wires up the list adapter, the
 * quick-add chips and the add button, then starts collecting the store's journal flow. Each
 * emitted list goes through renderState, which rebuilds every view from DaylightJournalEngine
 * results. The add and delete paths only write to the store and never update views themselves. All
 * coroutines run in the view lifecycle scope, so they are cancelled along with the view.
 */
package com.bradenix.cleareyeguard.ui.daylight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.model.DaylightJournalEntry
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.data.store.MockDaylightSyncRepository
import com.bradenix.cleareyeguard.databinding.FragmentDaylightJournalBinding
import com.bradenix.cleareyeguard.domain.DaylightJournalEngine
import com.bradenix.cleareyeguard.ui.widget.FullyExpandedLinearLayoutManager
import kotlinx.coroutines.launch
import java.util.UUID

/** 户外日光日志：展示今日日光目标进度、植物成长阶段与按日分组的记录。 */
class DaylightJournalFragment : Fragment() {

    private var _binding: FragmentDaylightJournalBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; at any other time the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var groupAdapter: DaylightJournalGroupAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDaylightJournalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edits go through the bottom sheet, and deletes go straight to the store. Neither
        // callback touches the adapter, so a removed row disappears only when the collected flow
        // emits again.
        groupAdapter = DaylightJournalGroupAdapter(
            onEdit = { entry ->
                DaylightJournalBottomSheet.showEdit(childFragmentManager, entry)
            },
            onDelete = { entry ->
                val appCtx = requireContext().applicationContext
                viewLifecycleOwner.lifecycleScope.launch {
                    HealthStore.deleteDaylightJournal(appCtx, entry.id)
                }
            },
        )

        binding.rvDaylightGroups.apply {
            // With nested scrolling off and a layout manager that expands to full height, the list
            // lays out all its rows instead of scrolling by itself.
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = FullyExpandedLinearLayoutManager(requireContext())
            adapter = groupAdapter
            // No item animator, so resubmitted groups redraw without change animations.
            itemAnimator = null
        }

        binding.chipQuickSunny.setOnClickListener { quickAddEntry(DaylightJournalEngine.ENV_SUNNY_SHADE, 20, "行道树") }
        binding.chipQuickWindow.setOnClickListener { quickAddEntry(DaylightJournalEngine.ENV_WINDOW_DAYLIGHT, 15, "窗台盆栽") }
        binding.chipQuickCloudy.setOnClickListener { quickAddEntry(DaylightJournalEngine.ENV_CLOUDY_OUTDOOR, 30, "公园草坪") }

        binding.btnAddDaylightJournal.setOnClickListener {
            DaylightJournalBottomSheet.showNew(childFragmentManager)
        }

        observeJournals()
    }

    /**
     * Builds a preset entry for today with four stars and LOCAL sync state. For example, tapping
     * the cloudy chip logs 30 minutes.
     */
    private fun quickAddEntry(env: String, minutes: Int, target: String) {
        val app = requireContext().applicationContext
        val now = System.currentTimeMillis()
        val entry = DaylightJournalEntry(
            id = "dj_${now}_${UUID.randomUUID().toString().take(6)}",
            dayKey = HealthStore.todayMark(),
            lightEnv = env,
            minutes = minutes,
            greenTarget = target,
            reliefScore = 4,
            note = "快捷打卡 · $env",
            at = now,
            syncState = DaylightJournalEntry.SYNC_LOCAL,
            syncReceiptId = "",
        )
        // Saving, the toast and the sync run one after another in the same coroutine. If the view
        // is destroyed first, the remaining steps are cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            HealthStore.upsertDaylightJournal(app, entry)
            Toast.makeText(
                requireContext(),
                getString(R.string.daylight_quick_saved_fmt, env, minutes),
                Toast.LENGTH_SHORT,
            ).show()
            MockDaylightSyncRepository(app).syncEntry(entry.id)
        }
    }

    private fun observeJournals() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted list triggers a full re-render; collection stops when the view's scope
            // ends.
            HealthStore.readDaylightJournals(requireContext()).collect { entries ->
                renderState(entries)
            }
        }
    }

    private fun renderState(entries: List<DaylightJournalEntry>) {
        val today = HealthStore.todayMark()
        val todayMinutes = DaylightJournalEngine.todayMinutes(entries, today)
        val percent = DaylightJournalEngine.goalCompletionPercent(entries, today)
        binding.tvGoalProgress.text = getString(R.string.daylight_goal_progress_fmt, todayMinutes, percent)
        binding.progressDaylightGoal.setProgressCompat(percent, true)
        // Daily goal is 120 minutes of daylight
        binding.tvGoalHint.text = if (todayMinutes >= DaylightJournalEngine.DAILY_GOAL_MINUTES) {
            getString(R.string.daylight_goal_reached)
        } else {
            getString(R.string.daylight_goal_remaining_fmt, DaylightJournalEngine.DAILY_GOAL_MINUTES - todayMinutes)
        }

        val plant = DaylightJournalEngine.evaluatePlantGrowth(entries)
        binding.tvPlantStage.text = getString(R.string.daylight_plant_stage_fmt, plant.stageIndex, plant.stageName)
        binding.tvPlantWeighted.text = getString(R.string.daylight_plant_weighted_fmt, plant.weightedMinutes)
        binding.progressPlantStage.setProgressCompat(plant.stageProgressPercent, true)
        // A null next stage is treated as the final stage, so no minutes-to-next count is shown.
        binding.tvPlantNextHint.text = if (plant.nextStageName == null) {
            getString(R.string.daylight_plant_max_stage)
        } else {
            getString(R.string.daylight_plant_next_fmt, plant.nextStageName, plant.minutesToNextStage)
        }

        val groups = DaylightJournalEngine.groupByDayDescending(entries)
        groupAdapter.submit(groups)

        // The list and the empty message swap visibility, so exactly one of them is shown.
        val hasData = groups.isNotEmpty()
        binding.rvDaylightGroups.isVisible = hasData
        binding.tvDaylightEmpty.isVisible = !hasData
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy isn't kept alive while the fragment
        // instance lives on.
        _binding = null
    }
}
