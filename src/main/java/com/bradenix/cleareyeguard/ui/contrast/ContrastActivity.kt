/*
 * Runs the contrast sensitivity test: eight striped patches of falling contrast (level 1 to 8),
 * each horizontal or vertical at random. The user picks the direction; a right pick passes the
 * level and shows the next patch, a wrong pick or the last level ends the test. The result is the
 * highest level passed, shown with its contrast and a description; save stores it through
 * MeasureOutcomeWriter (contrast series and latest contrast), restart runs the test again.
 */
package com.bradenix.cleareyeguard.ui.contrast

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.MeasureOutcomeWriter
import com.bradenix.cleareyeguard.databinding.ActivityContrastBinding
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.random.Random

/** 对比敏感度测试。 */
class ContrastActivity : AppCompatActivity() {

    /** Contrast of each level; level n is contrasts[n - 1]. */
    private val contrasts = floatArrayOf(0.6f, 0.4f, 0.25f, 0.15f, 0.1f, 0.06f, 0.04f, 0.02f)
    private lateinit var binding: ActivityContrastBinding
    /** 0-based index of the patch on screen. */
    private var step = 0
    private var vertical = true
    /** Highest level passed; 0 before any. */
    private var passedLevel = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContrastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val intro = binding.layoutIntro
        intro.tvIntroTitle.setText(R.string.contrast_intro_title)
        intro.tvIntroContent.setText(R.string.contrast_intro_content)
        intro.btnStart.setText(R.string.contrast_start)
        intro.btnStart.setOnClickListener { restart() }

        binding.btnContrastHorizontal.setOnClickListener { answer(vertical = false) }
        binding.btnContrastVertical.setOnClickListener { answer(vertical = true) }
        binding.btnContrastRestart.setOnClickListener { restart() }
        binding.btnContrastSave.setOnClickListener { save() }
    }

    private fun restart() {
        step = 0
        passedLevel = 0
        binding.layoutIntro.root.visibility = View.GONE
        binding.layoutTesting.visibility = View.VISIBLE
        binding.layoutContrastChoices.visibility = View.VISIBLE
        binding.layoutContrastResult.visibility = View.GONE
        binding.tvContrastFeedback.text = ""
        showStep()
    }

    private fun showStep() {
        vertical = Random.nextBoolean()
        binding.ivContrastStripes.setStripes(vertical, contrasts[step])
        binding.tvContrastStepHint.text =
            getString(R.string.contrast_step_progress, step + 1, contrasts.size)
        binding.tvContrastContrast.text =
            getString(R.string.contrast_step_contrast_pct, percent(contrasts[step]))
    }

    private fun answer(vertical: Boolean) {
        val right = vertical == this.vertical
        binding.tvContrastFeedback.setText(
            if (right) R.string.contrast_feedback_correct else R.string.contrast_feedback_wrong
        )
        if (right) passedLevel = step + 1
        if (right && step < contrasts.lastIndex) {
            step++
            showStep()
        } else {
            showResult()
        }
    }

    private fun showResult() {
        binding.layoutContrastChoices.visibility = View.GONE
        binding.layoutContrastResult.visibility = View.VISIBLE
        binding.btnContrastSave.isEnabled = true
        binding.tvContrastLevel.text = getString(R.string.contrast_result_format, passedLevel)
        binding.tvContrastResult.text = resultText()
        binding.tvContrastDesc.setText(
            when {
                passedLevel >= 6 -> R.string.contrast_desc_high
                passedLevel >= 3 -> R.string.contrast_desc_mid
                else -> R.string.contrast_desc_low
            }
        )
    }

    /** The lowest contrast seen right, or 0 when none was. */
    private fun reachedContrast(): Float = if (passedLevel == 0) 0f else contrasts[passedLevel - 1]

    private fun resultText(): String =
        getString(R.string.contrast_record_detail, passedLevel, percent(reachedContrast()))

    private fun save() {
        binding.btnContrastSave.isEnabled = false
        lifecycleScope.launch {
            MeasureOutcomeWriter.recordContrast(
                this@ContrastActivity,
                passedLevel,
                reachedContrast(),
                getString(R.string.record_contrast_title),
                getString(R.string.contrast_result_format, passedLevel),
                resultText(),
            )
            Toast.makeText(this@ContrastActivity, R.string.contrast_save, Toast.LENGTH_SHORT).show()
        }
    }

    private fun percent(contrast: Float): Int = (contrast * 100f).roundToInt()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ContrastActivity::class.java))
        }
    }
}
