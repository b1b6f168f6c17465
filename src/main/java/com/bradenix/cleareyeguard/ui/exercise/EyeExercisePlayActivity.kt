/*
 * Plays the eye exercise as a timed sequence of steps, one after another, and ends on a completion
 * screen. onCreate builds one progress dot per step, then either restores the completion screen or
 * starts step 0. startStep fills the step views and starts a CountDownTimer whose onFinish calls
 * startStep with the next index, until the index runs past the list and showComplete takes over.
 * The single timer field is shared by every path, so each path that replaces the timer or leaves
 * the screen cancels it first.
 */
package com.bradenix.cleareyeguard.ui.exercise

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.databinding.ActivityEyeExercisePlayBinding

class EyeExercisePlayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEyeExercisePlayBinding
    /**
     * Holds only the countdown for the current step, and startStep reassigns it for each new step.
     */
    private var timer: CountDownTimer? = null
    private val steps = EyeExerciseCatalog.steps
    /**
     * Entry i is the dot for steps[i], so updateDots can compare positions directly with the step
     * index.
     */
    private val dotViews = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEyeExercisePlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 锻炼期间保持亮屏，避免看计时时屏幕灭掉
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val insetsController = WindowInsetsControllerCompat(window, binding.root)
        // Setting false gives light status-bar icons, which suit a dark background behind the
        // status bar.
        insetsController.isAppearanceLightStatusBars = false

        // 任意时刻按返回：取消计时器后退出，避免 finish 后滴答计时继续运行
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                timer?.cancel()
                finish()
            }
        })

        buildStepDots()

        binding.btnEyeExerciseDone.setOnClickListener { finish() }

        // Only the completed flag is saved, so recreating the activity mid-exercise, for example
        // on rotation, restarts from step 0.
        if (savedInstanceState?.getBoolean(KEY_COMPLETED, false) == true) {
            showComplete()
        } else {
            startStep(0)
        }
    }

    /** 步骤进度指示点：每个步骤一个圆点，首个之后的圆点加起始间距 */
    private fun buildStepDots() {
        val gap = resources.getDimensionPixelSize(R.dimen.onboard_dot_gap)
        val dotSize = resources.getDimensionPixelSize(R.dimen.onboard_dot_size)
        steps.indices.forEach { i ->
            val w = View(this)
            val lp = ViewGroup.MarginLayoutParams(dotSize, dotSize)
            if (i > 0) lp.marginStart = gap
            w.layoutParams = lp
            dotViews += w
            binding.layoutStepDots.addView(w)
        }
        updateDots(0)
    }

    /**
     * A corner radius of half the dot size makes plain dots round and turns the wider active dot
     * into a pill.
     */
    private fun dotShape(active: Boolean): MaterialShapeDrawable {
        val r = resources.getDimensionPixelSize(R.dimen.onboard_dot_size) / 2f
        return MaterialShapeDrawable(ShapeAppearanceModel.builder()
            .setAllCornerSizes(r).build()).apply {
            setTint(getColor(if (active) R.color.emerald_500 else R.color.emerald_700))
        }
    }

    private fun updateDots(active: Int) {
        val size = resources.getDimensionPixelSize(R.dimen.onboard_dot_size)
        // The active dot is stretched to three dot widths, so with an 8px dot size it becomes
        // 24x8px while the others stay 8x8px.
        val wideW = size * 3
        dotViews.forEachIndexed { i, v ->
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = if (i == active) wideW else size
            lp.height = size
            v.layoutParams = lp
            // A new drawable is built on every update because the tint depends on whether this dot
            // is active.
            v.background = dotShape(i == active)
        }
    }

    private fun startStep(index: Int) {
        timer?.cancel()
        // This is where the chain of onFinish calls ends: after the last step, index equals
        // steps.size.
        if (index >= steps.size) {
            showComplete()
            return
        }
        binding.layoutComplete.visibility = View.GONE
        binding.tvStepProgress.visibility = View.VISIBLE
        binding.tvStepIndexBadge.visibility = View.VISIBLE
        binding.tvStepName.visibility = View.VISIBLE
        binding.tvStepDesc.visibility = View.VISIBLE
        binding.frameTimer.visibility = View.VISIBLE
        binding.layoutStepDots.visibility = View.VISIBLE

        val step = steps[index]
        binding.tvStepProgress.text = getString(R.string.eye_exercise_step_fmt, index + 1, steps.size)
        // The badge is zero-padded to two digits, so index 0 shows "01" and index 9 shows "10".
        binding.tvStepIndexBadge.text = String.format("%02d", index + 1)
        binding.tvStepName.setText(step.nameRes)
        binding.tvStepDesc.setText(step.descRes)
        updateDots(index)

        val totalSec = step.durationSeconds
        // The ring counts in whole seconds, so progress means seconds elapsed out of totalSec.
        binding.progressRing.max = totalSec
        binding.progressRing.progress = 0
        binding.tvCountdown.text = totalSec.toString()

        timer = object : CountDownTimer(totalSec * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounding up keeps the display on whole remaining seconds. For a 30s step, a tick
                // at 29950ms gives (29950+999)/1000 = 30, so the ring progress is 0.
                val sec = ((millisUntilFinished + 999) / 1000).toInt()
                binding.tvCountdown.text = sec.toString()
                binding.progressRing.progress = totalSec - sec
            }

            override fun onFinish() {
                // This fills the ring and shows 0 explicitly, because the last onTick can report
                // more than zero seconds left.
                binding.progressRing.progress = totalSec
                binding.tvCountdown.text = "0"
                // This recursive call cancels this timer and stores the next step's timer in the
                // same field.
                startStep(index + 1)
            }
        }.start()
    }

    private fun showComplete() {
        timer?.cancel()
        binding.tvStepProgress.visibility = View.GONE
        binding.tvStepIndexBadge.visibility = View.GONE
        binding.tvStepName.visibility = View.GONE
        binding.tvStepDesc.visibility = View.GONE
        binding.frameTimer.visibility = View.GONE
        binding.layoutStepDots.visibility = View.GONE
        binding.layoutComplete.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The completed state is read from the completion layout's visibility, which only
        // showComplete sets to VISIBLE.
        outState.putBoolean(KEY_COMPLETED, binding.layoutComplete.visibility == View.VISIBLE)
    }

    override fun onDestroy() {
        // Cancelling here stops a pending onFinish from calling startStep and touching views after
        // destruction.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val KEY_COMPLETED = "completed"
    }
}
