/*
 * Shows an exported summary as text in a dialog (dialog_measure_export_summary): copy puts the
 * text on the clipboard, share hands it to another app as plain text.
 */
package com.bradenix.cleareyeguard.ui.archive

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.databinding.DialogMeasureExportSummaryBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** 导出摘要弹窗：展示文本，可复制或分享。 */
object MeasureExportSummaryDialog {

    fun show(activity: Activity, text: String) {
        val binding = DialogMeasureExportSummaryBinding.inflate(activity.layoutInflater)
        binding.tvExportSummaryBody.text = text
        binding.btnExportCopy.setOnClickListener {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.measure_export), text))
            Toast.makeText(activity, R.string.measure_export_copied, Toast.LENGTH_SHORT).show()
        }
        binding.btnExportShare.setOnClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.measure_export_share)))
        }
        MaterialAlertDialogBuilder(activity, R.style.ThemeOverlay_ClearEyeGuard_Dialog)
            .setTitle(R.string.measure_export)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
