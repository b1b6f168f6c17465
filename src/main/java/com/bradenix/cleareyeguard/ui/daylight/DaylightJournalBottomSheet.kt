/*
 * A bottom sheet that adds a new daylight journal entry or edits an existing one. showNew and
 * showEdit in the companion pack values into the fragment arguments. onCreate copies them into the
 * selection fields, clamping minutes to 10–90 and relief to 1–5. onViewCreated builds chip groups
 * from those fields and wires buttons that change them. saveEntry turns the fields into a
 * DaylightJournalEntry, then stores it and syncs it in the host activity's lifecycleScope; a null
 * editingId marks add mode.
 */
package com.bradenix.cleareyeguard.ui.daylight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.model.DaylightJournalEntry
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.data.store.MockDaylightSyncRepository
import com.bradenix.cleareyeguard.databinding.BottomSheetDaylightJournalBinding
import com.bradenix.cleareyeguard.domain.DaylightJournalEngine
import kotlinx.coroutines.launch
import java.util.UUID

/** 新增/编辑户外记录 Sheet */
class DaylightJournalBottomSheet : BottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: BottomSheetDaylightJournalBinding? = null
    private val binding get() = _binding!!

    /**
     * These three fields are set only through showEdit. When they are null or 0, saveEntry treats
     * the entry as new and generates an id, today's day key and the current time.
     */
    private var editingId: String? = null
    private var editingDayKey: String? = null
    private var editingAt: Long = 0L

    /**
     * Current selections that the chips and buttons change; the defaults apply when no argument
     * supplies a value.
     */
    private var selectedEnv: String = DaylightJournalEngine.ENV_SUNNY_SHADE
    private var durationMinutes: Int = 20
    private var selectedTarget: String = DaylightJournalEngine.GREEN_TARGETS.first()
    private var reliefScore: Int = 4
    private var initialNote: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            editingId = it.getString(ARG_ID)
            editingDayKey = it.getString(ARG_DAY_KEY)
            editingAt = it.getLong(ARG_AT, 0L)
            selectedEnv = it.getString(ARG_ENV) ?: DaylightJournalEngine.ENV_SUNNY_SHADE
            // A stored 95 becomes 90 and a stored 5 becomes 10, so the stepper always starts
            // inside its range.
            durationMinutes = it.getInt(ARG_MINUTES, 20).coerceIn(10, 90)
            selectedTarget = it.getString(ARG_TARGET) ?: DaylightJournalEngine.GREEN_TARGETS.first()
            reliefScore = it.getInt(ARG_RELIEF, 4).coerceIn(1, 5)
            initialNote = it.getString(ARG_NOTE) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetDaylightJournalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSheetTitle.setText(
            if (editingId == null) R.string.daylight_sheet_title_add else R.string.daylight_sheet_title_edit,
        )

        setupEnvChips()
        setupTargetChips()
        setupReliefChips()
        updateDurationLabel()
        binding.etJournalNote.setText(initialNote)

        binding.btnDurationMinus.setOnClickListener {
            // Steps of 5 are clamped, so pressing minus at 10 stays at 10. A value of 23 from an
            // edit moves to 28 with plus, not onto a multiple of 5.
            durationMinutes = (durationMinutes - 5).coerceIn(10, 90)
            updateDurationLabel()
        }
        binding.btnDurationPlus.setOnClickListener {
            durationMinutes = (durationMinutes + 5).coerceIn(10, 90)
            updateDurationLabel()
        }

        binding.btnSheetCancel.setOnClickListener { dismiss() }
        binding.btnSheetSave.setOnClickListener { saveEntry() }
    }

    private fun setupEnvChips() {
        // Clearing first keeps the chips from being added twice when the view is recreated.
        binding.cgLightEnv.removeAllViews()
        DaylightJournalEngine.LIGHT_ENVIRONMENTS.forEach { env ->
            val chip = createSelectionChip(env, env == selectedEnv) { selectedEnv = env }
            binding.cgLightEnv.addView(chip)
        }
    }

    private fun setupTargetChips() {
        binding.cgGreenTarget.removeAllViews()
        DaylightJournalEngine.GREEN_TARGETS.forEach { target ->
            val chip = createSelectionChip(target, target == selectedTarget) { selectedTarget = target }
            binding.cgGreenTarget.addView(chip)
        }
    }

    private fun setupReliefChips() {
        binding.cgReliefScore.removeAllViews()
        // Each chip maps directly to a score from 1 to 5, matching the clamp in onCreate.
        for (score in 1..5) {
            val label = getString(R.string.daylight_sheet_relief_fmt, score)
            val chip = createSelectionChip(label, score == reliefScore) { reliefScore = score }
            binding.cgReliefScore.addView(chip)
        }
    }

    private fun createSelectionChip(
        label: String,
        checked: Boolean,
        onSelected: () -> Unit,
    ): Chip {
        val ctx = requireContext()
        return Chip(ctx).apply {
            // Each chip gets a unique generated id because chips are created in code rather than
            // in the layout.
            id = View.generateViewId()
            text = label
            isCheckable = true
            isChecked = checked
            setChipBackgroundColorResource(R.color.emerald_100)
            setTextColor(ContextCompat.getColor(ctx, R.color.emerald_950))
            // The listener is set after isChecked, so the initial state does not fire onSelected.
            // Unchecking a chip does not clear the field, which keeps the last value the user
            // picked.
            setOnCheckedChangeListener { _, isChecked -> if (isChecked) onSelected() }
        }
    }

    private fun updateDurationLabel() {
        binding.tvDurationValue.text = getString(R.string.daylight_sheet_duration_fmt, durationMinutes)
    }

    private fun saveEntry() {
        // Returns without saving if the sheet is no longer attached to an activity.
        val activity = activity ?: return
        val appContext = activity.applicationContext
        val now = System.currentTimeMillis()
        // A new id has the form "dj_", the current millis, "_", then the first 6 characters of a
        // random UUID.
        val id = editingId ?: "dj_${now}_${UUID.randomUUID().toString().take(6)}"
        val dayKey = editingDayKey ?: HealthStore.todayMark()
        // Keeps the original timestamp when editing, so an edit does not move the entry in time.
        val at = if (editingAt > 0L) editingAt else now
        // The note is trimmed, and a null text becomes an empty string.
        val note = binding.etJournalNote.text?.toString()?.trim().orEmpty()
        val entry = DaylightJournalEntry(
            id = id,
            dayKey = dayKey,
            lightEnv = selectedEnv,
            minutes = durationMinutes,
            greenTarget = selectedTarget,
            reliefScore = reliefScore,
            note = note,
            at = at,
            syncState = DaylightJournalEntry.SYNC_LOCAL,
            syncReceiptId = "",
        )
        // The activity's scope lets the work keep running after dismiss() destroys this sheet. The
        // upsert runs before the sync call, so the sync receives the id of an entry that has
        // already been stored.
        activity.lifecycleScope.launch {
            HealthStore.upsertDaylightJournal(appContext, entry)
            MockDaylightSyncRepository(appContext).syncEntry(entry.id)
        }
        // The toast and dismiss run right away without waiting for the coroutine, so the saved
        // message shows whatever the write's outcome.
        Toast.makeText(activity, R.string.daylight_sheet_saved, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the destroyed view.
        _binding = null
    }

    companion object {
        private const val TAG = "daylight_journal_sheet"
        private const val ARG_ID = "id"
        private const val ARG_DAY_KEY = "day_key"
        private const val ARG_AT = "at"
        private const val ARG_ENV = "env"
        private const val ARG_MINUTES = "minutes"
        private const val ARG_TARGET = "target"
        private const val ARG_RELIEF = "relief"
        private const val ARG_NOTE = "note"

        fun showNew(fm: FragmentManager, presetEnv: String? = null) {
            // If a sheet with this tag already exists, the call returns and no second sheet is
            // stacked.
            if (fm.findFragmentByTag(TAG) != null) return
            DaylightJournalBottomSheet().apply {
                arguments = Bundle().apply {
                    // Only the environment can be preset; every other field keeps its default.
                    presetEnv?.let { putString(ARG_ENV, it) }
                }
            }.show(fm, TAG)
        }

        fun showEdit(fm: FragmentManager, entry: DaylightJournalEntry) {
            if (fm.findFragmentByTag(TAG) != null) return
            DaylightJournalBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID, entry.id)
                    putString(ARG_DAY_KEY, entry.dayKey)
                    putString(ARG_ENV, entry.lightEnv)
                    putInt(ARG_MINUTES, entry.minutes)
                    putString(ARG_TARGET, entry.greenTarget)
                    putInt(ARG_RELIEF, entry.reliefScore)
                    putString(ARG_NOTE, entry.note)
                    // syncState and syncReceiptId are not passed, because saveEntry resets both anyway.
                    putLong(ARG_AT, entry.at)
                }
            }.show(fm, TAG)
        }
    }
}
