/*
 * Gates entry to MainActivity behind privacy consent and feature onboarding, then shows a
 * three-second countdown before opening it. onCreate reads the current consent value; if it is
 * missing, a dialog either stores consent or closes the task. Once consent holds, the onboarding
 * flag is checked, and if it is unset, onboarding is launched for a result and the countdown
 * starts on return only if the flag is now set. The countdown runs at most once per activity
 * instance, and the skip chip, the enter button and the timer's finish all share one navigation
 * path that cancels the ticker.
 */
package com.bradenix.cleareyeguard.ui.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.config.AppConfig
import com.bradenix.cleareyeguard.databinding.ActivitySplashBinding
import com.bradenix.cleareyeguard.onboarding.FeatureOnboardingStore
import com.bradenix.cleareyeguard.privacy.LabConsentLedger
import com.bradenix.cleareyeguard.ui.main.MainActivity
import com.bradenix.cleareyeguard.ui.onboarding.OnboardingActivity
import com.bradenix.cleareyeguard.ui.privacy.PrivacyGuideDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Guards beginCountdown so a second call can neither restart the timer nor replay the reveal
     * animation.
     */
    private var countdownStarted = false
    private var ticker: CountDownTimer? = null
    private val totalSeconds = AppConfig.SPLASH_COUNTDOWN_SECONDS
    /**
     * Progress is kept in millisecond units, 3000 here, so elapsed seconds times 1000 lands on the
     * same scale.
     */
    private val progressMax = totalSeconds * 1000

    // After onboarding returns, start the countdown only if it was completed.
    private val onboardingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // first() reads only the stored value at that moment; if onboarding is still incomplete,
        // the splash stays without a countdown.
        lifecycleScope.launch {
            val completed = FeatureOnboardingStore.isCompleted(this@SplashActivity).first()
            if (completed) beginCountdown()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so applySystemBarInsets must push the skip chip
        // and footer clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = getColor(R.color.splash_gradient_end)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applySystemBarInsets()
        setupCountdownControls()

        lifecycleScope.launch {
            if (LabConsentLedger.isAccepted(this@SplashActivity).first()) {
                proceedAfterPrivacyAgreed()
            } else {
                showPrivacyGuide()
            }
        }
    }

    private fun applySystemBarInsets() {
        val footerExtraBottom = resources.getDimensionPixelSize(R.dimen.splash_footer_padding_bottom)
        // Adds the bar insets to the chip's top margin and the footer's bottom padding, and passes
        // the insets on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.splashRoot) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.tvSkipCountdown.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = bars.top + resources.getDimensionPixelSize(R.dimen.element_gap)
            }
            binding.countdownFooter.updatePadding(
                bottom = bars.bottom + footerExtraBottom,
            )
            insets
        }
        // Asks for a fresh inset dispatch so the listener runs even if insets were already
        // delivered.
        ViewCompat.requestApplyInsets(binding.splashRoot)
    }

    private fun setupCountdownControls() {
        binding.progressCountdownLinear.setMax(progressMax)
        val enterMain = View.OnClickListener { navigateToMain() }
        binding.tvSkipCountdown.setOnClickListener(enterMain)
        binding.btnEnterNow.setOnClickListener(enterMain)
    }

    private fun showPrivacyGuide() {
        // The first callback runs on acceptance; the second, on refusal, finishes every activity
        // in the task.
        PrivacyGuideDialog.show(
            this,
            {
                lifecycleScope.launch {
                    // Consent is stored before proceeding, in the same coroutine, so the
                    // onboarding check never runs ahead of it.
                    LabConsentLedger.accept(this@SplashActivity, true)
                    proceedAfterPrivacyAgreed()
                }
            },
            { finishAffinity() },
        )
    }

    private suspend fun proceedAfterPrivacyAgreed() {
        if (FeatureOnboardingStore.isCompleted(this).first()) {
            beginCountdown()
        } else {
            onboardingLauncher.launch(Intent(this, OnboardingActivity::class.java))
        }
    }

    private fun beginCountdown() {
        if (countdownStarted) return
        countdownStarted = true
        revealCountdownUi()
        updateCountdownUi(secondsRemaining = totalSeconds, elapsedSeconds = 0)
        // Cancels any earlier ticker so two timers never drive the UI at once.
        ticker?.cancel()
        val holdAfterZeroMs = 400L
        // Runs for 3400 ms with one-second ticks; the extra 400 ms keeps the countdown at 0 visible
        // before onFinish navigates.
        ticker = object : CountDownTimer(totalSeconds * 1000L + holdAfterZeroMs, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The hold is left out and the rest rounded up: a tick with 3400 ms left gives 3
                // seconds remaining and 0 elapsed, 2400 ms gives 2 and 1, and 400 ms gives 0 and 3.
                val secondsRemaining = ((millisUntilFinished - holdAfterZeroMs + 999L) / 1000L).toInt()
                val elapsed = totalSeconds - secondsRemaining
                updateCountdownUi(secondsRemaining, elapsed)
            }

            override fun onFinish() {
                navigateToMain()
            }
        }.start()
    }

    private fun revealCountdownUi() {
        binding.tvSkipCountdown.isVisible = true
        binding.countdownFooter.isVisible = true
        // The footer starts transparent and shifted down, then fades and slides into place over
        // 320 ms.
        binding.countdownFooter.alpha = 0f
        binding.countdownFooter.translationY =
            resources.getDimension(R.dimen.splash_footer_slide_offset)
        binding.countdownFooter.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(320L)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
        binding.tvSkipCountdown.alpha = 0f
        binding.tvSkipCountdown.animate()
            .alpha(1f)
            .setDuration(240L)
            .setStartDelay(80L)
            .start()
    }

    private fun updateCountdownUi(secondsRemaining: Int, elapsedSeconds: Int) {
        binding.tvSkipCountdown.text = getString(R.string.splash_skip_chip_seconds, secondsRemaining)
        binding.tvCountdownStatus.text = getString(R.string.splash_countdown_status, secondsRemaining)
        // For example, 2 elapsed seconds map to 2000 of the 3000 maximum, and the bar animates to
        // that point.
        binding.progressCountdownLinear.setProgressCompat(elapsedSeconds * 1000, true)
    }

    private fun navigateToMain() {
        // Cancelling first stops a later onFinish from opening MainActivity a second time after a
        // manual skip.
        ticker?.cancel()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Stops the timer so no tick or finish callback reaches a destroyed activity.
        ticker?.cancel()
        super.onDestroy()
    }
}
