/*
 * Shows the saved acuity history on screen. Each time the screen is created or resumed, it reads
 * one snapshot of the HealthStore series. render then sends that snapshot to the count label, the
 * line chart, the latest-entry label and a new list adapter.
 */
package com.bradenix.cleareyeguard.ui.vision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.model.AcuitySample
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.ActivityVisionArchiveBinding
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class VisionArchiveActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVisionArchiveBinding
    /**
     * One instance is shared by every adapter that render builds, so all rows use the device's
     * default locale for times.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisionArchiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.rvArchive.layoutManager = LinearLayoutManager(this)

        // first() takes only the flow's current value, so the screen does not react to later
        // changes. onResume also runs after onCreate, so a fresh launch reads and renders twice.
        lifecycleScope.launch {
            render(HealthStore.readAcuitySeries(this@VisionArchiveActivity).first())
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            render(HealthStore.readAcuitySeries(this@VisionArchiveActivity).first())
        }
    }

    private fun render(entries: List<AcuitySample>) {
        binding.tvArchiveCount.text = entries.size.toString()
        binding.chartVision.setValues(entries.map { it.tierValue })
        // The latest entry is the one with the largest at, not the last in the list, and the chart
        // follows list order. An empty list gives null, which falls back to the empty text.
        val latest = entries.maxByOrNull { it.at }
        binding.tvArchiveLatest.text = latest?.let { getString(R.string.vision_archive_latest, it.tier) }
            ?: getString(R.string.vision_archive_empty)

        binding.tvArchiveEmpty.visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
        binding.rvArchive.visibility = if (entries.isEmpty()) View.GONE else View.VISIBLE
        binding.rvArchive.adapter = VisionArchiveAdapter(entries, formatter)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VisionArchiveActivity::class.java))
        }
    }
}
