/*
 * Runs a self-paced refraction check that walks through seven diopter steps from 0 to -1.5 and
 * shrinks the shown E symbol at each step. The user either advances while the symbol stays clear
 * or marks it as blurred. Both paths end in showResult, which fixes the current step's diopter,
 * swaps the advance and blur buttons for the save button, and blocks further steps until restart.
 * saveResult writes the fixed value through MeasureOutcomeWriter inside lifecycleScope, then
 * returns RESULT_OK and closes.
 */
package com.bradenix.cleareyeguard.ui.refract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.MeasureOutcomeWriter
import com.bradenix.cleareyeguard.databinding.ActivityRefractBinding

import kotlinx.coroutines.launch

/** 自助综合验光：调节清晰/模糊 + 记录综合结果。 */
class RefractActivity : AppCompatActivity() {
    /**
     * These are ordered diopter levels, and step indexes into this array, so step must stay within
     * 0..lastIndex.
     */
    private val steps = floatArrayOf(0f, -0.25f, -0.5f, -0.75f, -1f, -1.25f, -1.5f)
    private var step = 0
    /**
     * Null while measuring; once it is set, nextStep and markBlur do nothing and saving becomes
     * possible.
     */
    private var result: Float? = null
    private lateinit var binding: ActivityRefractBinding

    companion object {
        private const val SYMBOL = "E"

        fun start(context: Context) =
            context.startActivity(Intent(context, RefractActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRefractBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnRefractNext.setOnClickListener { nextStep() }
        binding.btnRefractBlur.setOnClickListener { markBlur() }
        binding.btnRefractReset.setOnClickListener { restart() }
        binding.btnRefractSave.setOnClickListener { saveResult() }

        // Called after the listeners are bound so the first screen shows step 1 of 7 with only the
        // advance and blur buttons.
        restart()
    }

    private fun restart() {
        step = 0
        result = null
        binding.tvRefractResult.visibility = View.GONE
        binding.btnRefractSave.visibility = View.GONE
        binding.btnRefractNext.visibility = View.VISIBLE
        binding.btnRefractBlur.visibility = View.VISIBLE
        updateChart()
        binding.tvRefractHint.text = getString(R.string.refract_hint_clear)
    }

    private fun nextStep() {
        if (result != null) return
        // Pressing next on the final step records that step's value, so step 6 yields -1.5.
        if (step < steps.lastIndex) {
            step++
            updateChart()
            binding.tvRefractHint.text = getString(R.string.refract_hint_clear)
        } else {
            showResult(steps[step])
        }
    }

    private fun markBlur() {
        if (result != null) return
        // The recorded value is the step currently shown, not the last step that was still clear.
        showResult(steps[step])
    }

    private fun showResult(diopter: Float) {
        result = diopter
        binding.tvRefractResult.visibility = View.VISIBLE
        binding.btnRefractSave.visibility = View.VISIBLE
        binding.btnRefractNext.visibility = View.GONE
        binding.btnRefractBlur.visibility = View.GONE
        binding.tvRefractResult.text = getString(R.string.refract_result_format, formatDiopter(diopter))
        binding.tvRefractHint.text = getString(R.string.refract_hint_save)
    }

    private fun formatDiopter(diopter: Float): String {
        val abs = kotlin.math.abs(diopter)
        val sign = when {
            diopter > 0f -> "+"
            diopter < 0f -> "-"
            else -> ""
        }
        // Zero prints as "0.00D" with no sign, and -0.75 gives "-0.75D".
        return if (abs == 0f) "0.00D" else "$sign${String.format("%.2f", abs)}D"
    }

    private fun updateChart() {
        binding.tvRefractStep.text =
            getString(R.string.refract_step_format, step + 1, steps.size)
        binding.tvRefractSymbol.text = SYMBOL
        // 近视度数越高，视标越小
        binding.tvRefractSymbol.textSize = symbolSize(step)
    }

    /**
     * Text size drops by 9 per step, from 88 at step 0 to 34 at step 6.
     */
    private fun symbolSize(step: Int): Float = 88f - step * 9f

    private fun saveResult() {
        val value = result ?: return
        // Disabling the button before launching stops a second tap from starting another write
        // while this one runs.
        binding.btnRefractSave.isEnabled = false
        lifecycleScope.launch {
            val summary = formatDiopter(value)
            MeasureOutcomeWriter.recordRefract(
                this@RefractActivity,
                value,
                getString(R.string.record_refract_title),
                summary,
                getString(R.string.refract_record_detail, summary),
            )
            Toast.makeText(this@RefractActivity, R.string.refract_saved_toast, Toast.LENGTH_SHORT)
                .show()
            // This runs only after recordRefract has returned inside the coroutine.
            setResult(RESULT_OK)
            finish()
        }
    }
}
