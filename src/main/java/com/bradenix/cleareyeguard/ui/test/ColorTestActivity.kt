/*
 * Runs a color vision screening over the shared colorPlates list, moving between an intro panel, a
 * testing panel and a result panel by toggling their visibility. plateIndex marks the plate on
 * screen and given collects one trimmed answer per plate in plate order, so given[i] always
 * belongs to colorPlates[i]. Each submit either stops the test when a DEMO plate is misread, or
 * stores the answer and advances until the last plate triggers scoring. Both the aborted test and
 * the finished test write a record through MeasureOutcomeWriter from lifecycleScope.
 */
package com.bradenix.cleareyeguard.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.ColorPlateType
import com.bradenix.cleareyeguard.data.MeasureOutcomeWriter
import com.bradenix.cleareyeguard.data.colorPlates
import com.bradenix.cleareyeguard.data.matchesUserAnswer
import com.bradenix.cleareyeguard.data.scored
import com.bradenix.cleareyeguard.databinding.ActivityColorTestBinding
import kotlinx.coroutines.launch

/**
 * 色觉测试
 *
 * 流程：
 *  1. 演示图校验用户输入是否可信 —— 任一演示图用户读错即
 *     判定本次测试无效并提示重测，并写入一条失败记录。
 *  2. 其余图依次作答，按计分图的命中率给出
 *     “正常 / 疑似减弱 / 异常”的提示。
 */
class ColorTestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityColorTestBinding
    /**
     * Index into colorPlates of the plate on screen; it is reset only when a new screening starts.
     */
    private var plateIndex = 0
    /**
     * Answers in plate order; an answer is added only after it passes the demo check, so its
     * position matches the plate it answers.
     */
    private val given = mutableListOf<String>()

    /** 命中率达到该比例视为色觉正常，达到其一半为疑似减弱。 */
    private val passRatio = 0.8f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityColorTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val intro = binding.layoutIntro
        intro.tvIntroTitle.setText(R.string.color_test_intro_title)
        intro.tvIntroContent.setText(R.string.color_test_intro_content)
        intro.btnStart.setText(R.string.color_test_start)
        intro.btnStart.setOnClickListener { beginScreening() }

        binding.btnNext.setOnClickListener { submit() }
        binding.btnRetry.setOnClickListener { backToIntro() }
        binding.btnBack.setOnClickListener { finish() }
    }

    /**
     * Clearing the index and answers here is what keeps given aligned with colorPlates on a
     * retest.
     */
    private fun beginScreening() {
        plateIndex = 0
        given.clear()
        binding.layoutIntro.root.visibility = View.GONE
        binding.layoutTesting.visibility = View.VISIBLE
        binding.layoutResult.visibility = View.GONE
        refreshPlate()
    }

    /**
     * Leaves plateIndex and given untouched; they are reset by beginScreening when the user starts
     * again.
     */
    private fun backToIntro() {
        binding.layoutIntro.root.visibility = View.VISIBLE
        binding.layoutTesting.visibility = View.GONE
        binding.layoutResult.visibility = View.GONE
    }

    /** 渲染当前图并按阶段更新提示文案（演示/对照/筛查）。 */
    private fun refreshPlate() {
        // Assumes colorPlates is non-empty and plateIndex is within its range.
        val plate = colorPlates[plateIndex]
        binding.viewColorPlate.setPlate(plate)
        // The label is 1-based while the bar uses the 0-based index, so with 10 plates the first
        // plate shows 1/10 with bar 0 and the last shows 10/10 with bar 90.
        binding.tvProgress.text =
            getString(R.string.color_test_progress, plateIndex + 1, colorPlates.size)
        // 按题目进度估算占比（取整）。
        binding.progressBar.progress =
            ((plateIndex.toFloat() / colorPlates.size) * 100).toInt().coerceIn(0, 100)
        binding.tvPlateHint.text = when (plate.type) {
            ColorPlateType.DEMO -> getString(R.string.color_test_hint_demo)
            ColorPlateType.CONTROL -> getString(R.string.color_test_hint_control)
            ColorPlateType.SCREENING -> getString(R.string.color_test_question)
        }
        // Clears the field so the previous plate's answer is not submitted again for this plate.
        binding.etAnswer.text?.clear()
    }

    private fun submit() {
        val input = binding.etAnswer.text?.toString()?.trim().orEmpty()
        // An empty or blank answer is ignored, leaving the same plate on screen.
        if (input.isEmpty()) return
        val plate = colorPlates[plateIndex]

        // 演示图用户读错 → 本次测试无效，不再继续作答。
        if (plate.type == ColorPlateType.DEMO && !plate.matchesUserAnswer(input)) {
            showDemoFailure()
            return
        }

        given.add(input)

        // The answer to the last plate has just been stored, so every plate now has an entry in
        // given.
        if (plateIndex + 1 >= colorPlates.size) {
            showOutcome()
        } else {
            plateIndex++
            refreshPlate()
        }
    }

    /**
     * 演示图答错：弹窗提示本次测试无效、请重新测试，并写入一条测量
     * “作废”记录。
     */
    private fun showDemoFailure() {
        // The dialog cannot be dismissed, so the only way out is the retest button, which returns
        // to the intro panel.
        MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_ClearEyeGuard_Dialog)
            .setMessage(R.string.color_test_demo_fail)
            .setCancelable(false)
            .setPositiveButton(R.string.color_test_retest) { _, _ -> backToIntro() }
            .show()
        // The record is written while the dialog is showing, with ratio 0 and the same summary
        // text as both title and detail.
        lifecycleScope.launch {
            val title = getString(R.string.color_test_demo_fail_summary)
            MeasureOutcomeWriter.recordColorVision(
                this@ColorTestActivity,
                0f,
                getString(R.string.record_type_color),
                title,
                title,
            )
        }
    }

    private fun showOutcome() {
        binding.layoutTesting.visibility = View.GONE
        binding.layoutResult.visibility = View.VISIBLE

        // 只对计分图统计命中。
        val scored = colorPlates.withIndex().filter { it.value.scored() }
        val total = scored.size
        // Destructuring keeps each scored plate's index in colorPlates, so it is checked against
        // the answer given for that plate.
        val correct = scored.count { (i, plate) ->
            plate.matchesUserAnswer(given.getOrNull(i).orEmpty())
        }
        // With no scored plates the ratio is 0, which falls through to the abnormal result.
        val ratio = if (total == 0) 0f else correct.toFloat() / total

        // With passRatio 0.8 and 10 scored plates, 8 correct gives 0.8 (normal), 4 gives 0.4,
        // which meets the half threshold (partial), and 3 gives abnormal.
        val conclusion = when {
            ratio >= passRatio -> getString(R.string.color_test_result_normal)
            ratio >= passRatio / 2f -> getString(R.string.color_test_result_partial)
            else -> getString(R.string.color_test_result_abnormal)
        }

        // The detail lists every plate, scored or not, with its number, the user's answer (or a
        // dash) and the expected answer.
        val perItem = colorPlates.mapIndexed { i, plate ->
            val answer = given.getOrNull(i) ?: "—"
            var item = getString(
                R.string.color_test_detail_item,
                i + 1,
                answer,
                plate.answer
            )
            val misread = plate.misreadAnswer
            // The misread note uses exact string equality with misreadAnswer, not the
            // matchesUserAnswer comparison.
            if (misread != null && answer == misread) {
                item += " (" + getString(R.string.color_test_misread_note, misread) + ")"
            }
            item
        }.joinToString(" · ")

        val summary = getString(R.string.color_test_result_summary, correct, total, conclusion)
        binding.tvResult.text = summary + "\n\n" + getString(R.string.color_test_scored_note) + "\n\n" + perItem
        // Stores the ratio together with the on-screen summary and per-plate detail.
        lifecycleScope.launch {
            MeasureOutcomeWriter.recordColorVision(
                this@ColorTestActivity,
                ratio,
                getString(R.string.record_type_color),
                summary,
                perItem,
            )
        }
    }

    companion object {
        /** 色觉测试不需传参，直接启动。 */
        fun start(context: Context) {
            context.startActivity(Intent(context, ColorTestActivity::class.java))
        }
    }
}
