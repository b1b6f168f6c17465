/*
 * Shows the daylight journal archive: a light-balance gauge, a seven-day daylight chart,
 * refraction and contrast charts, and a list of journal entries narrowed by an environment chip
 * and a typed keyword. Three coroutines tied to the view lifecycle collect store flows and redraw
 * their views on each emission. The journal flow also caches its entries in latestEntries, so chip
 * taps and text edits can refilter without reading the store again. The export button and the
 * promo card both take one-shot snapshots of the journal, composite score and measurement counts
 * and show them as text in a dialog.
 */
package com.bradenix.cleareyeguard.ui.archive

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.buildContrastLadderData
import com.bradenix.cleareyeguard.data.loadMeasureSnapshot
import com.bradenix.cleareyeguard.data.model.DaylightJournalEntry
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.FragmentDaylightBalanceBinding
import com.bradenix.cleareyeguard.domain.DaylightJournalEngine
import com.bradenix.cleareyeguard.ui.contrast.ContrastActivity
import com.bradenix.cleareyeguard.ui.measure.applyChartEmptyNavigation
import com.bradenix.cleareyeguard.ui.refract.RefractActivity
import com.bradenix.cleareyeguard.ui.widget.FullyExpandedLinearLayoutManager
import com.bradenix.cleareyeguard.ui.widget.TabPromoCard
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DaylightBalanceFragment : Fragment() {

    private var _binding: FragmentDaylightBalanceBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding; the collectors run in viewLifecycleOwner
     * scope, so they are cancelled before that point.
     */
    private val binding get() = _binding!!

    private lateinit var filterAdapter: FilterChipAdapter
    private lateinit var rowAdapter: ArchiveRowAdapter

    /**
     * Lazy because getString needs an attached context. A chip index maps straight into this list,
     * and for indices above 0 the label text itself is what applyFilteredRows passes to
     * filterEntries as the environment filter.
     */
    private val filterLabels by lazy {
        listOf(
            getString(R.string.filter_all),
            getString(R.string.balance_env_sunny),
            getString(R.string.balance_env_cloudy),
            getString(R.string.balance_env_window),
            getString(R.string.balance_env_indoor)
        )
    }

    private var activeFilterIndex = 0
    private var keywordQuery = ""
    /**
     * Empty until the journal flow first emits, so a filter change before then shows the empty
     * state.
     */
    private var latestEntries: List<DaylightJournalEntry> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDaylightBalanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TabPromoCard.bind(
            binding.tabPromoCard.root,
            R.drawable.img_tab_promo_archive,
            R.string.tab_promo_archive_title,
            R.string.tab_promo_archive_subtitle
        ) { exportSummary() }

        // The index is stored before refiltering because applyFilteredRows reads activeFilterIndex
        // rather than taking it as an argument.
        filterAdapter = FilterChipAdapter(filterLabels) { index ->
            activeFilterIndex = index
            filterAdapter.select(index)
            applyFilteredRows()
        }
        binding.rvBalanceFilters.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
        }

        rowAdapter = ArchiveRowAdapter()
        binding.rvBalanceRows.apply {
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = FullyExpandedLinearLayoutManager(requireContext())
            adapter = rowAdapter
            // No item animator, so resubmitting rows on every keystroke does not animate the list.
            itemAnimator = null
        }

        binding.etBalanceKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty keyword; the rows are refiltered after every
                // edit.
                keywordQuery = s?.toString().orEmpty()
                applyFilteredRows()
            }
        })

        binding.btnBalanceExport.setOnClickListener { exportSummary() }

        observeData()
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the cache; the gauge and week chart use the full list, while
            // only the rows apply the chip and keyword.
            HealthStore.readDaylightJournals(requireContext()).collect { entries ->
                latestEntries = entries
                renderDaylightAnalytics(entries)
                applyFilteredRows()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            HealthStore.readRefractSeries(requireContext()).collect { series ->
                binding.viewArchiveRefract.setSeries(series.map { it.value })
                binding.viewArchiveRefract.applyChartEmptyNavigation(
                    binding.viewArchiveRefract.isEmpty()
                ) { RefractActivity.start(requireContext()) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            HealthStore.readContrastSeries(requireContext()).collect { series ->
                val levels = buildContrastLadderData(series)
                binding.viewArchiveContrast.setLevels(levels.first, levels.second)
                binding.viewArchiveContrast.applyChartEmptyNavigation(
                    binding.viewArchiveContrast.isEmpty()
                ) { ContrastActivity.start(requireContext()) }
            }
        }
    }

    private fun renderDaylightAnalytics(entries: List<DaylightJournalEntry>) {
        val balance = DaylightJournalEngine.computeLightBalance(entries)
        binding.viewBalanceGauge.setBalance(
            balance.balanceIndex,
            getString(R.string.balance_gauge_ratio_fmt, balance.outdoorRatioPercent)
        )
        binding.tvBalanceBreakdown.text = getString(
            R.string.balance_gauge_outdoor_fmt,
            balance.outdoorMinutes,
            balance.indoorMinutes
        )

        // Each key pair holds the day key used to bucket entries and the label drawn under that
        // day's bar; the weekly total is the sum of the seven bucket values.
        val weekKeys = DaylightJournalEngine.buildLast7DayKeys()
        val weekSeries = DaylightJournalEngine.build7DaySeries(entries, weekKeys.map { it.first })
        binding.chartDaylightWeek.setWeekSeries(weekSeries, weekKeys.map { it.second })
        binding.tvWeekTotalMinutes.text = getString(
            R.string.balance_week_total_fmt,
            weekSeries.sum()
        )
    }

    private fun applyFilteredRows() {
        // Index 0 is the "all" filter, which applies no environment filter.
        val envFilter = if (activeFilterIndex == 0) null else filterLabels.getOrNull(activeFilterIndex)
        val filtered = DaylightJournalEngine.filterEntries(latestEntries, envFilter, keywordQuery)
        // Each row has lightEnv as its title, a subtitle of date, greenTarget and the optional
        // receipt id and note joined with " · ", and the formatted minutes. Blank receipt ids and
        // notes are skipped, so no doubled separators appear.
        val rows = filtered.map { entry ->
            ArchiveRow(
                entry.lightEnv,
                buildList {
                    add(dateText(entry.at))
                    add(entry.greenTarget)
                    if (entry.syncReceiptId.isNotBlank()) add(entry.syncReceiptId)
                    if (entry.note.isNotBlank()) add(entry.note)
                }.joinToString(" · "),
                getString(R.string.daylight_entry_duration_fmt, entry.minutes)
            )
        }
        rowAdapter.submit(rows)
        // Exactly one of the list and the empty message is visible at a time.
        binding.rvBalanceRows.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        binding.tvBalanceEmpty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun exportSummary() {
        // Uses first() on each flow, so the export reads one snapshot and does not stay
        // subscribed.
        viewLifecycleOwner.lifecycleScope.launch {
            val context = requireContext()
            val entries = HealthStore.readDaylightJournals(context).first()
            val composite = HealthStore.readComposite(context).first()
            val snapshot = loadMeasureSnapshot(context)
            val todayKey = HealthStore.todayMark()
            val totalMin = DaylightJournalEngine.todayMinutes(entries, todayKey)
            val goalPct = DaylightJournalEngine.goalCompletionPercent(entries, todayKey)
            val balance = DaylightJournalEngine.computeLightBalance(entries)
            val plant = DaylightJournalEngine.evaluatePlantGrowth(entries)
            // Uses the same seven-day bucketing as renderDaylightAnalytics, so the exported weekly
            // total matches the chart.
            val weekMin = DaylightJournalEngine.build7DaySeries(entries, DaylightJournalEngine.buildLast7DayKeys().map { it.first }).sum()
            // Total measurements is the sum of the five per-test counts in the snapshot.
            val totalMeasure = snapshot.acuityCount + snapshot.refractCount + snapshot.contrastCount +
                snapshot.astigmaCount + snapshot.hueCount
            val text = buildString {
                appendLine(getString(R.string.app_name))
                appendLine("${getString(R.string.daylight_goal_title)}：${getString(R.string.daylight_goal_progress_fmt, totalMin, goalPct)}")
                appendLine(getString(R.string.balance_week_total_fmt, weekMin))
                appendLine("${getString(R.string.balance_gauge_title)}：${balance.balanceIndex}（${getString(R.string.balance_gauge_outdoor_fmt, balance.outdoorMinutes, balance.indoorMinutes)}）")
                appendLine("${getString(R.string.daylight_plant_stage_fmt, plant.stageIndex, plant.stageName)} · ${getString(R.string.daylight_plant_weighted_fmt, plant.weightedMinutes)}")
                appendLine(
                    getString(
                        R.string.measure_summary_fmt,
                        totalMeasure,
                        snapshot.latestAt?.let { dateText(it) } ?: "—"
                    )
                )
                append(getString(R.string.base_score_fmt, composite.total))
            }
            // The dialog is shown only after every read above has finished.
            MeasureExportSummaryDialog.show(requireActivity(), text)
        }
    }

    /**
     * Builds a new formatter on each call; the output is month-day and hour:minute in the default
     * locale, with no year.
     */
    private fun dateText(millis: Long): String =
        SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not hold them after its view is gone.
        _binding = null
    }
}
