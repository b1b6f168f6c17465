/*
 * The measure screens that the garden tab's checklist opens: each runs on given answers, stores
 * its result, and the checklist row then counts it.
 */
package com.bradenix.cleareyeguard.ui.test

import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.advance
import com.bradenix.cleareyeguard.clickText
import com.bradenix.cleareyeguard.contentOf
import com.bradenix.cleareyeguard.answerE
import com.bradenix.cleareyeguard.data.model.MeasureSample
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.ActivityAstigmatismTestBinding
import com.bradenix.cleareyeguard.databinding.ActivityColorTestBinding
import com.bradenix.cleareyeguard.databinding.ActivityContrastBinding
import com.bradenix.cleareyeguard.databinding.ActivityVisionTestBinding
import com.bradenix.cleareyeguard.showTab
import com.bradenix.cleareyeguard.startApp
import com.bradenix.cleareyeguard.startedActivity
import com.bradenix.cleareyeguard.ui.contrast.ContrastActivity
import com.bradenix.cleareyeguard.ui.main.MainActivity
import com.bradenix.cleareyeguard.visibleTexts
import com.bradenix.cleareyeguard.waitUntil
import android.app.Activity
import android.view.View
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GardenMeasureTestsTest {

    /**
     * JUnit builds a new instance for each test method, so every test starts from its own
     * MainActivity.
     */
    private val main: MainActivity = startApp()

    /** Opens the garden row titled [title] and returns the screen that it starts. */
    private fun <T : Activity> openRow(title: Int, type: Class<T>): T {
        // The garden tab is shown and expected to contain the row's title before that title is
        // clicked.
        val host = showTab(main, R.id.eyeCareGardenFragment, main.getString(title))
        clickText(host, main.getString(title))
        // Returns the activity of the given type that main was asked to start, so its views can be
        // bound.
        return startedActivity(main, type)
    }

    /** Waits until the garden row titled [title] shows it as done [times] times. */
    private fun assertRowDone(title: Int, times: Int) {
        // The expected label is garden_check_done filled with the count and its suffix, so for a
        // times value of 2 the argument is "2次".
        val done = main.getString(R.string.garden_check_done, "${times}次")
        // The garden tab is shown again on each call so that the row text reflects what has been
        // stored since then.
        val host = showTab(main, R.id.eyeCareGardenFragment, main.getString(title))
        // The result is saved asynchronously, so the test polls the visible texts until one equals
        // the done label.
        waitUntil("row done") { visibleTexts(host).any { it.text.toString() == done } }
    }

    @Test
    fun visionTestReadsEachTierUntilAWrongAnswerAndTheGardenCountsIt() {
        val screen = openRow(R.string.test_item_vision_title, VisionTestActivity::class.java)
        val b = ActivityVisionTestBinding.bind(contentOf(screen))
        b.layoutIntro.btnStart.performClick()
        // Three right answers move through three tiers, and the wrong fourth answer ends the run
        // and shows the result.
        repeat(3) { answerE(b) }
        answerE(b, right = false)
        assertEquals(View.VISIBLE, b.layoutResult.visibility)
        assertTrue(b.tvResult.text.contains(main.getString(R.string.vision_test_result_title)))
        assertRowDone(R.string.test_item_vision_title, 1)
    }

    @Test
    fun visionTestWithTheFirstAnswerWrongStoresNothing() {
        val screen = openRow(R.string.test_item_vision_title, VisionTestActivity::class.java)
        val b = ActivityVisionTestBinding.bind(contentOf(screen))
        b.layoutIntro.btnStart.performClick()
        // A wrong first answer gives the invalid result instead of a score.
        answerE(b, right = false)
        assertEquals(main.getString(R.string.vision_test_result_invalid), b.tvResult.text.toString())
        // Time is advanced so that any pending save would have landed before the test checks that
        // the row shows no run.
        advance(500)
        val host = showTab(main, R.id.eyeCareGardenFragment, main.getString(R.string.test_item_vision_title))
        assertTrue(visibleTexts(host).none { it.text.toString() == main.getString(R.string.garden_check_done, "1次") })
    }

    @Test
    fun contrastTestSavesItsLevelAndTheGardenCountsIt() {
        val screen = openRow(R.string.feature_contrast_title, ContrastActivity::class.java)
        val b = ActivityContrastBinding.bind(contentOf(screen))
        b.layoutIntro.btnStart.performClick()
        // The vertical choice keeps being picked while the choices are visible, and the loop ends
        // once the screen hides them at the end of the run.
        while (b.layoutContrastChoices.visibility == View.VISIBLE) b.btnContrastVertical.performClick()
        assertTrue(b.tvContrastLevel.text.isNotEmpty())
        b.btnContrastSave.performClick()
        assertRowDone(R.string.feature_contrast_title, 1)
    }

    @Test
    fun colorTestRefusesAWrongDemoAnswerThenScoresTheRest() {
        val screen = openRow(R.string.test_item_color_title, ColorTestActivity::class.java)
        val b = ActivityColorTestBinding.bind(contentOf(screen))
        b.layoutIntro.btnStart.performClick()
        // A wrong demo answer is refused with a dialog whose message is checked, and the dialog is
        // dismissed before the run is started again.
        b.etAnswer.setText("99")
        b.btnNext.performClick()
        assertEquals(main.getString(R.string.color_test_demo_fail),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        b.layoutIntro.btnStart.performClick()
        // The eight answers are entered one at a time, each confirmed with next.
        for (answer in listOf("12", "5", "8", "29", "3", "6", "2", "0")) {
            b.etAnswer.setText(answer)
            b.btnNext.performClick()
        }
        // Only the start of the result is compared: the summary formatted with 7, 7 and the normal
        // verdict.
        assertTrue(b.tvResult.text.startsWith(main.getString(R.string.color_test_result_summary, 7, 7,
            main.getString(R.string.color_test_result_normal))))
        // The row is expected to count two runs after this test.
        assertRowDone(R.string.test_item_color_title, 2)
    }

    @Test
    fun astigmatismTestStoresTheAnswerAndTheGardenCountsIt() {
        val screen = openRow(R.string.test_item_astig_title, AstigmatismTestActivity::class.java)
        val b = ActivityAstigmatismTestBinding.bind(contentOf(screen))
        b.layoutIntro.btnStart.performClick()
        b.btnUneven.performClick()
        assertEquals(main.getString(R.string.astigmatism_test_result_directional), b.tvResult.text.toString())
        assertRowDone(R.string.test_item_astig_title, 1)
        // A note keeps its `;` and `:` through the stored samples.
        runBlocking { HealthStore.pushSample(main, MeasureSample("astigma_1", "astigma", 1L, 2f, "a;b:c")) }
        // single with the timestamp 1L picks the pushed sample and fails if no stored sample, or
        // more than one, has that time.
        assertEquals("a;b:c", runBlocking { HealthStore.readSamplesOf(main, "astigma").first() }.single { it.at == 1L }.note)
    }
}
