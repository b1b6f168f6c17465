/*
 * Runs a three-page introduction in a ViewPager2, with a row of indicator dots and a skip/next
 * control. Each page change updates the dots and the button label. The next button moves forward
 * until the last page. On the last page, the button, skip and back all call finishOnboarding,
 * which records completion and then closes with RESULT_OK.
 */
package com.bradenix.cleareyeguard.ui.onboarding

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.onboarding.FeatureOnboardingStore
import com.bradenix.cleareyeguard.ui.onboarding.OnboardingPagerAdapter.OnboardingPage
import kotlinx.coroutines.launch

/** 引导页：三页轮播，可跳过。 */
class OnboardingActivity : AppCompatActivity() {

    private lateinit var pager: ViewPager2
    private lateinit var dotContainer: LinearLayout
    private lateinit var tvSkip: View
    private lateinit var btnNext: MaterialButton

    /**
     * The order of this list sets the page order, and its size sets both the dot count and the
     * last-page check.
     */
    private val pages = listOf(
        OnboardingPage(
            R.drawable.img_onboard_baseline,
            R.string.onboard_page1_title,
            R.string.onboard_page1_subtitle,
        ),
        OnboardingPage(
            R.drawable.img_onboard_measure,
            R.string.onboard_page2_title,
            R.string.onboard_page2_subtitle,
        ),
        OnboardingPage(
            R.drawable.img_onboard_lab,
            R.string.onboard_page3_title,
            R.string.onboard_page3_subtitle,
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        pager = findViewById(R.id.pager_onboarding)
        dotContainer = findViewById(R.id.dot_container)
        tvSkip = findViewById(R.id.tv_onboard_skip)
        btnNext = findViewById(R.id.btn_onboard_next)

        pager.adapter = OnboardingPagerAdapter(pages)
        // Dots are built once from the page count; updateDots only toggles their selected state
        // and relies on one child per page.
        buildDots(pages.size)

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateDots(position)
                updateNextLabel(position)
            }
        })

        tvSkip.setOnClickListener { finishOnboarding() }
        btnNext.setOnClickListener {
            // Advances only while a later page exists; on the last page, the same button finishes
            // instead.
            if (pager.currentItem < pages.lastIndex) {
                pager.currentItem = pager.currentItem + 1
            } else {
                finishOnboarding()
            }
        }

        // Sets the first page's dots and label directly instead of waiting for a page change.
        updateDots(0)
        updateNextLabel(0)

        // Back does not step to the previous page; it completes onboarding the same way skip does.
        onBackPressedDispatcher.addCallback(this) {
            finishOnboarding()
        }
    }

    private fun buildDots(count: Int) {
        dotContainer.removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.onboard_dot_size)
        val gap = resources.getDimensionPixelSize(R.dimen.onboard_dot_gap)
        repeat(count) { index ->
            val dot = View(this)
            val lp = LinearLayout.LayoutParams(size, size)
            // The gap goes only between dots, so the first dot has no leading margin.
            if (index > 0) lp.marginStart = gap
            dot.layoutParams = lp
            dot.background = ContextCompat.getDrawable(dot.context, R.drawable.bg_onboard_dot)
            // The first dot starts selected to match the initial page.
            dot.isSelected = index == 0
            dotContainer.addView(dot)
        }
    }

    private fun updateDots(position: Int) {
        for (i in 0 until dotContainer.childCount) {
            dotContainer.getChildAt(i).isSelected = i == position
        }
    }

    private fun updateNextLabel(position: Int) {
        val isLast = position == pages.lastIndex
        btnNext.setText(if (isLast) R.string.onboard_action_start else R.string.onboard_action_next)
        // Skip is hidden on the last page, where the main button already finishes.
        tvSkip.visibility = if (isLast) View.GONE else View.VISIBLE
    }

    private fun finishOnboarding() {
        // setResult and finish run only after markCompleted returns, so the activity closes after
        // completion is recorded.
        lifecycleScope.launch {
            FeatureOnboardingStore.markCompleted(this@OnboardingActivity)
            setResult(RESULT_OK)
            finish()
        }
    }
}
