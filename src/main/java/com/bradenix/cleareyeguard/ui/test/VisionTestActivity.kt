/*
 * Runs the tumbling-E acuity test over visionLevels, from the largest E to the smallest, moving
 * between an intro panel, a testing panel and a result panel by toggling their visibility. Each
 * level shows one E in a random EOrientation and the four direction buttons answer it. A right
 * answer moves to the next level; a wrong one, or the last level, ends the test. The result is the
 * tier of the last level read right; it is shown and stored through MeasureOutcomeWriter. When the
 * first level is already misread, no tier is stored and the result asks for a retest.
 */
package com.bradenix.cleareyeguard.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.EOrientation
import com.bradenix.cleareyeguard.data.MeasureOutcomeWriter
import com.bradenix.cleareyeguard.data.randomOrientation
import com.bradenix.cleareyeguard.data.visionLevels
import com.bradenix.cleareyeguard.databinding.ActivityVisionTestBinding
import kotlinx.coroutines.launch

/** 视力（E 字表）测试。 */
class VisionTestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVisionTestBinding
    /** Index into visionLevels of the E on screen. */
    private var levelIndex = 0
    private var shown = EOrientation.A

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisionTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val intro = binding.layoutIntro
        intro.tvIntroTitle.setText(R.string.vision_test_intro_title)
        intro.tvIntroContent.setText(R.string.vision_test_intro_content)
        intro.btnStart.setText(R.string.vision_test_start)
        intro.btnStart.setOnClickListener { beginTest() }

        // Each button answers with the orientation whose label it shows.
        listOf(
            binding.btnRight to EOrientation.A,
            binding.btnLeft to EOrientation.B,
            binding.btnUp to EOrientation.C,
            binding.btnDown to EOrientation.D,
        ).forEach { (button, orientation) ->
            button.setText(orientation.labelRes)
            button.setOnClickListener { answer(orientation) }
        }
        binding.btnRetry.setText(R.string.vision_test_retest)
        binding.btnRetry.setOnClickListener { beginTest() }
        binding.btnBack.setOnClickListener { finish() }
    }

    private fun beginTest() {
        levelIndex = 0
        binding.layoutIntro.root.visibility = View.GONE
        binding.layoutTesting.visibility = View.VISIBLE
        binding.layoutResult.visibility = View.GONE
        showLevel()
    }

    private fun showLevel() {
        val level = visionLevels[levelIndex]
        shown = randomOrientation()
        binding.tvEChart.text = "E"
        binding.tvEChart.textSize = level.fontSizeSp
        binding.tvEChart.rotation = shown.rotation
        binding.tvProgress.text =
            getString(R.string.vision_test_progress, levelIndex + 1, visionLevels.size)
        binding.progressBar.progress = levelIndex * 100 / visionLevels.size
    }

    private fun answer(orientation: EOrientation) {
        if (orientation != shown) {
            // The last level read right is the one before this.
            showOutcome(levelIndex - 1)
        } else if (levelIndex == visionLevels.lastIndex) {
            showOutcome(levelIndex)
        } else {
            levelIndex++
            showLevel()
        }
    }

    private fun showOutcome(passedIndex: Int) {
        binding.layoutTesting.visibility = View.GONE
        binding.layoutResult.visibility = View.VISIBLE
        if (passedIndex < 0) {
            binding.tvResult.setText(R.string.vision_test_result_invalid)
            return
        }
        val tier = visionLevels[passedIndex].tier
        val readout = getString(R.string.vision_test_result_estimate, tier)
        binding.tvResult.text = getString(R.string.vision_test_result_title) + "\n" + readout
        lifecycleScope.launch {
            MeasureOutcomeWriter.recordAcuity(
                this@VisionTestActivity,
                tier,
                MeasureOutcomeWriter.tierStringToValue(tier),
                getString(R.string.record_type_vision),
                readout,
            )
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VisionTestActivity::class.java))
        }
    }
}
