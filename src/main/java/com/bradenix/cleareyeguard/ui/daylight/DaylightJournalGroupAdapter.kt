/*
 * Shows daylight journal entries in a RecyclerView with one card per day, where each card has a
 * summary header and a row for each entry of that day, built by hand inside the card. Callers pass
 * whole groups to submit, which replaces the list and redraws every card. Collapse state is kept
 * per dayKey, outside the holders, so it persists across rebinds and resubmits. Tapping a header
 * flips that day's state and rebinds only that card. Edit and delete taps on a row pass that row's
 * entry to the constructor callbacks.
 */
package com.bradenix.cleareyeguard.ui.daylight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.model.DaylightJournalEntry
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.ItemDaylightDayGroupBinding
import com.bradenix.cleareyeguard.databinding.ItemDaylightEntryBinding
import com.bradenix.cleareyeguard.domain.DaylightJournalEngine
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DaylightJournalGroupAdapter(
    private val onEdit: (DaylightJournalEntry) -> Unit,
    private val onDelete: (DaylightJournalEntry) -> Unit,
) : RecyclerView.Adapter<DaylightJournalGroupAdapter.GroupHolder>() {
    /**
     * Holds the dayKey of each collapsed day rather than a position, so a day stays collapsed
     * after the list is reordered. Keys of days that are no longer submitted are never removed.
     */
    private val collapsedDays = mutableSetOf<String>()
    private val groups = mutableListOf<DaylightJournalEngine.DaylightDayGroup>()
    /**
     * Uses the default locale and time zone, so an entry's timestamp prints as 24-hour time like
     * 14:05.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    fun submit(newGroups: List<DaylightJournalEngine.DaylightDayGroup>) {
        groups.clear()
        groups.addAll(newGroups)
        // There is no diffing, so every card rebinds and rebuilds its entry rows.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val binding = ItemDaylightDayGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = groups[position]
        val context = holder.itemView.context
        val isCollapsed = group.dayKey in collapsedDays

        holder.binding.tvGroupHeaderTitle.text = context.getString(
            R.string.daylight_group_header_fmt,
            formatDayTitle(context, group.dayKey),
            group.totalMinutes,
            group.entries.size
        )
        holder.binding.tvGroupChevron.text = if (isCollapsed) "▸ 展开" else "▾ 收起"
        holder.binding.dividerGroup.isVisible = !isCollapsed
        holder.binding.layoutGroupEntries.isVisible = !isCollapsed

        // The click reads the live set and the holder's current position, not the values captured
        // at bind time. The NO_POSITION guard skips a holder that is being removed.
        holder.binding.layoutGroupHeader.setOnClickListener {
            if (group.dayKey in collapsedDays) collapsedDays.remove(group.dayKey)
            else collapsedDays.add(group.dayKey)
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(::notifyItemChanged)
        }

        // A recycled holder still contains the rows of the day it showed before. Clearing them
        // first stops rows from piling up and leaves a collapsed card with no rows.
        holder.binding.layoutGroupEntries.removeAllViews()
        if (!isCollapsed) {
            val entryInflater = LayoutInflater.from(context)
            for (entry in group.entries) {
                val row = ItemDaylightEntryBinding.inflate(entryInflater, holder.binding.layoutGroupEntries, false)
                row.tvEntryEnvBadge.text = entry.lightEnv
                row.tvEntryDuration.text = context.getString(R.string.daylight_entry_duration_fmt, entry.minutes)
                row.tvEntryTime.text = timeFormat.format(Date(entry.at))
                row.tvEntryMeta.text = context.getString(
                    R.string.daylight_entry_meta_fmt,
                    entry.greenTarget,
                    entry.reliefScore
                )
                // A note that is empty or only whitespace hides the view.
                row.tvEntryNote.isVisible = entry.note.isNotBlank()
                row.tvEntryNote.text = entry.note
                // The badge reads as done only when both checks pass. A "SYNCED" entry with a
                // blank receipt still shows as pending.
                row.tvEntrySyncBadge.text = if (entry.syncState == DaylightJournalEntry.SYNC_SYNCED && entry.syncReceiptId.isNotBlank()) {
                    context.getString(R.string.daylight_sync_done_fmt, entry.syncReceiptId)
                } else {
                    context.getString(R.string.daylight_sync_pending)
                }
                row.btnEntryEdit.setOnClickListener { onEdit(entry) }
                row.btnEntryDelete.setOnClickListener { onDelete(entry) }
                holder.binding.layoutGroupEntries.addView(row.root)
            }
        }
    }

    /**
     * Today's and yesterday's keys come from HealthStore on every call, with yesterday taken as
     * now minus 24 hours. Any other eight-character key gets dashes after its fourth and sixth
     * characters, and any other key is returned unchanged.
     */
    private fun formatDayTitle(context: Context, dayKey: String): String {
        val todayKey = HealthStore.todayMark()
        val yesterdayKey = HealthStore.markOf(System.currentTimeMillis() - 86_400_000L)
        return when (dayKey) {
            todayKey -> context.getString(R.string.daylight_group_today)
            yesterdayKey -> context.getString(R.string.daylight_group_yesterday)
            // yyyyMMdd -> yyyy-MM-dd
            else -> if (dayKey.length == 8) {
                "${dayKey.substring(0, 4)}-${dayKey.substring(4, 6)}-${dayKey.substring(6, 8)}"
            } else dayKey
        }
    }

    class GroupHolder(val binding: ItemDaylightDayGroupBinding) : RecyclerView.ViewHolder(binding.root)
}
