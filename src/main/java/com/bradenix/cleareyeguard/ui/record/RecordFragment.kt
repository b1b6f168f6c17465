/*
 * Shows the stored measurement logs. Each onResume collects the HealthStore log flow and passes
 * every emitted list to render. render fills the total count, the weekly chart and its sum, the
 * per-category counts and the empty state, then hands the list to RecordAdapter. The clear button
 * calls HealthStore.clearLogs in lifecycleScope.
 */
package com.bradenix.cleareyeguard.ui.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bradenix.cleareyeguard.data.MeasureWeekChart
import com.bradenix.cleareyeguard.data.model.MeasureKind
import com.bradenix.cleareyeguard.data.model.MeasureLog
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.FragmentRecordBinding
import com.bradenix.cleareyeguard.ui.widget.FullyExpandedLinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecordFragment : Fragment() {
    private var _binding: FragmentRecordBinding? = null
    /**
     * Reading binding while _binding is null throws IllegalStateException from checkNotNull; it is
     * set in onCreateView.
     */
    private val binding get() = checkNotNull(_binding)
    private val recordAdapter = RecordAdapter()
    private var logsJob: Job? = null

    // onCreateView builds the surface before the stored logs are collected for the screen.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    // onViewCreated installs the adapter, layout manager, and clear action for the screen.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With nested scrolling off, the outer recordScroll does the scrolling; the item animator
        // is removed so full-list submits redraw rows without animation.
        binding.rvRecords.apply {
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = FullyExpandedLinearLayoutManager(requireContext())
            adapter = recordAdapter
            itemAnimator = null
        }
        binding.btnClearRecords.setOnClickListener {
            lifecycleScope.launch { HealthStore.clearLogs(requireContext()) }
        }
    }

    // onResume starts collecting the stored logs for the screen.
    override fun onResume() {
        super.onResume()
        // render runs once for each list the flow emits; the previous resume's collector is
        // cancelled so only one renders.
        logsJob?.cancel()
        logsJob = lifecycleScope.launch {
            HealthStore.readLogs(requireContext()).collect(::render)
        }
    }

    // render updates the totals, weekly chart and list from the stored logs.
    private fun render(records: List<MeasureLog>) {
        binding.tvRecordTotal.text = records.size.toString()
        // Only the timestamps feed the chart, and the weekly total shown is the sum of its per-day
        // values.
        val week = MeasureWeekChart.build(records.map { it.at })
        binding.tvRecordWeek.text = week.values.sum().toString()
        binding.chartWeek.setWeekSeries(week.values, week.dayLabels)
        // Counts per kind, with absent kinds read as 0, each kind in one group; for example, kinds
        // [acuity, drill, check] give vision 1 and training 1+1+0 = 2.
        val counts = records.groupingBy { it.kind }.eachCount()
        binding.tvRecordVision.text = (counts[MeasureKind.ACUITY] ?: 0).toString()
        binding.tvRecordTraining.text =
            ((counts[MeasureKind.DRILL] ?: 0) +
                (counts[MeasureKind.CHECK] ?: 0) +
                (counts[MeasureKind.SERIES] ?: 0)).toString()
        binding.tvRecordOther.text =
            ((counts[MeasureKind.HUE] ?: 0) +
                (counts[MeasureKind.ASTIGMA] ?: 0) +
                (counts[MeasureKind.REFRACT] ?: 0) +
                (counts[MeasureKind.CONTRAST] ?: 0)).toString()
        // The empty message and the list are always set to opposite visibilities.
        binding.tvRecordEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        binding.rvRecords.visibility = if (records.isEmpty()) View.GONE else View.VISIBLE
        recordAdapter.submit(records)
        // Layout is requested on the list and its scroll container after the new rows are
        // submitted, so both are measured again for the changed row count.
        binding.rvRecords.requestLayout()
        binding.recordScroll.requestLayout()
    }

    companion object {
        // start opens the record screen.
        fun start(context: Context) {
            // Launches RecordActivity, which hosts this fragment.
            context.startActivity(Intent(context, RecordActivity::class.java))
        }
    }
}
