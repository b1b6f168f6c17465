/*
 * Lists MeasureLog entries in a RecyclerView. submit copies a new list in and rebinds every row.
 * Each row shows the headline, the readout, the formatted time and a label chosen from the entry's
 * kind. It also shows an optional footnote, and the score color depends on the kind.
 */
package com.bradenix.cleareyeguard.ui.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.model.MeasureKind
import com.bradenix.cleareyeguard.data.model.MeasureLog
import com.bradenix.cleareyeguard.databinding.ItemRecordBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordAdapter : RecyclerView.Adapter<RecordAdapter.RecordViewHolder>() {
    private val records = mutableListOf<MeasureLog>()
    /**
     * Pattern without a year, e.g. "03-07 14:05"; one formatter is reused for every bound row.
     */
    private val formatter = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    // submit replaces the shown logs.
    fun submit(list: List<MeasureLog>) {
        // The entries are copied, so later changes to the caller's list do not reach the rows
        // until the next submit; notifyDataSetChanged rebinds all rows without item diffs.
        records.clear()
        records.addAll(list)
        notifyDataSetChanged()
    }

    // onCreateViewHolder keeps layout inflation separate from binding for adapter.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = ItemRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordViewHolder(binding)
    }

    override fun getItemCount(): Int = records.size

    // onBindViewHolder fills the row from the log entry at the given position.
    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val item = records[position]
        holder.binding.apply {
            val context = root.context
            tvRecordTitle.text = item.headline
            tvRecordScore.text = item.readout
            // item.at is passed to Date as epoch milliseconds.
            tvRecordTime.text = formatter.format(Date(item.at))
            tvRecordType.setText(typeLabel(item.kind))
            // Both branches are needed because holders are recycled: without the else, a reused
            // row could keep a previous entry's footnote visible.
            if (item.footnote.isNotEmpty()) {
                tvRecordDetail.text = item.footnote
                tvRecordDetail.visibility = View.VISIBLE
            } else {
                tvRecordDetail.visibility = View.GONE
            }
            // The color is set on every bind so a recycled row never keeps the color from another
            // kind; only "series" gets the darker shade.
            val scoreColor = if (item.kind == MeasureKind.SERIES) R.color.emerald_700 else R.color.emerald_600
            tvRecordScore.setTextColor(ContextCompat.getColor(context, scoreColor))
        }
    }

    // typeLabel maps a log kind to its label resource.
    private fun typeLabel(type: String): Int =
        when (type) {
            MeasureKind.ACUITY -> R.string.record_type_vision
            MeasureKind.ASTIGMA -> R.string.record_type_astigmatism
            MeasureKind.HUE -> R.string.record_type_color
            MeasureKind.CHECK -> R.string.record_type_task
            MeasureKind.SERIES -> R.string.record_type_challenge
            else -> R.string.record_type_training
        }

    class RecordViewHolder(val binding: ItemRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
