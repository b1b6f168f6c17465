/*
 * Runs a self-report astigmatism check as three panels shown in turn: an intro, the test and a
 * result. Each of the three answer buttons maps to a fixed score and message, shows the result
 * panel and records the outcome through MeasureOutcomeWriter. The retry button returns to the
 * intro.
 */
package com.bradenix.cleareyeguard.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.MeasureOutcomeWriter
import com.bradenix.cleareyeguard.databinding.ActivityAstigmatismTestBinding
import kotlinx.coroutines.launch

class AstigmatismTestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAstigmatismTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAstigmatismTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.layoutIntro.tvIntroTitle.setText(R.string.astigmatism_test_intro_title)
        binding.layoutIntro.tvIntroContent.setText(R.string.astigmatism_test_intro_content)
        binding.layoutIntro.btnStart.setText(R.string.astigmatism_test_start)
        // Start hides the intro and shows the testing panel; nothing is recorded until an answer
        // button is pressed.
        binding.layoutIntro.btnStart.setOnClickListener {
            binding.layoutIntro.root.visibility = View.GONE
            binding.layoutTesting.visibility = View.VISIBLE
        }
        // Scores are fixed per answer: uniform 85, directional 55 and blurred 30.
        binding.btnEven.setOnClickListener {
            report(getString(R.string.astigmatism_test_result_uniform), 85)
        }
        binding.btnUneven.setOnClickListener {
            report(getString(R.string.astigmatism_test_result_directional), 55)
        }
        binding.btnBlur.setOnClickListener {
            report(getString(R.string.astigmatism_test_result_blur), 30)
        }
        binding.btnRetry.setOnClickListener { restore() }
    }

    private fun report(message: String, score: Int) {
        binding.layoutTesting.visibility = View.GONE
        binding.layoutResult.visibility = View.VISIBLE
        binding.tvResult.text = message
        // The write runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it finishes. The panels switch first and do not wait for the write.
        lifecycleScope.launch {
            MeasureOutcomeWriter.recordAstigma(
                this@AstigmatismTestActivity,
                score,
                getString(R.string.record_type_astigmatism),
                message
            )
        }
    }

    private fun restore() {
        binding.layoutResult.visibility = View.GONE
        binding.layoutIntro.root.visibility = View.VISIBLE
        // Testing is hidden as well, so the intro stands alone whichever panel was showing.
        binding.layoutTesting.visibility = View.GONE
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AstigmatismTestActivity::class.java))
        }
    }
}
