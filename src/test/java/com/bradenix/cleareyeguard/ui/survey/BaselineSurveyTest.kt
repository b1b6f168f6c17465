/*
 * The baseline survey that MainActivity prompts on a fresh start and the garden tab reopens:
 * submit waits for every answer, the answers and their profile are stored and the guidance shown,
 * and "later" stops the prompt.
 */
package com.bradenix.cleareyeguard.ui.survey

import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.advance
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.BottomSheetBaselineSurveyBinding
import com.bradenix.cleareyeguard.showTab
import com.bradenix.cleareyeguard.startApp
import com.bradenix.cleareyeguard.ui.main.MainActivity
import com.bradenix.cleareyeguard.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaselineSurveyTest {

    private val main: MainActivity = startApp()

    /**
     * Blocks the test thread until the stored survey flow emits, then returns that first value, so
     * each call reads the store as it is at that moment.
     */
    private fun survey() = runBlocking { HealthStore.readSurvey(main).first() }

    /** The survey sheet that [fm] holds, once it is on screen. */
    private fun sheet(fm: FragmentManager): BottomSheetBaselineSurveyBinding {
        // The fragment with this tag may not be added yet, and the safe-call chain yields null
        // until it has a view that is shown, so the wait keeps polling until then.
        waitUntil("survey sheet") { fm.findFragmentByTag("baseline_survey")?.view?.isShown == true }
        // The not-null assertion relies on the wait above having already seen this fragment and
        // its view.
        return BottomSheetBaselineSurveyBinding.bind(fm.findFragmentByTag("baseline_survey")!!.requireView())
    }

    @Test
    fun promptedSurveyIsAnsweredStoredAndItsGuidanceShown() {
        val b = sheet(main.supportFragmentManager)
        // Each child of the question container is one question row, and the row's RadioGroup is
        // what gets answered.
        val groups = (0 until b.containerBaselineQuestions.childCount).map {
            (b.containerBaselineQuestions.getChildAt(it) as ViewGroup).findViewById<RadioGroup>(R.id.rgBaselineOptions)
        }
        // Submit is checked to be disabled before each answer, including just before the last one,
        // so it must stay off until every group has a choice.
        groups.forEach { group ->
            assertFalse(b.btnBaselineSubmit.isEnabled)
            // The last radio in each group is clicked, which is what the expected answers below
            // encode.
            group.getChildAt(group.childCount - 1).performClick()
        }
        assertTrue(b.btnBaselineSubmit.isEnabled)
        b.btnBaselineSubmit.performClick()
        // Each question id is paired with the index of its last option, matching the clicks above.
        val answers = BaselineSurveyCatalog.questions.associate { it.id to it.optionResIds.size - 1 }
        // The expected title comes from the same guidance engine, so the check follows the
        // engine's rules rather than a fixed text.
        val guidance = BaselineSurveyGuidanceEngine.evaluate(answers)
        assertTrue(b.panelBaselineResult.isShown)
        assertEquals(main.getString(guidance.titleRes), b.tvBaselineResultTitle.text.toString())
        // Storing is asynchronous, so the test waits for the stored profile id to match before it
        // compares the stored marks.
        waitUntil("survey stored") { survey().profileId == guidance.profileId }
        assertEquals(answers, survey().marks)

        // Submit is pressed a second time once the result panel is showing, and the garden tab is
        // then expected to show the card text built from the guidance title.
        b.btnBaselineSubmit.performClick()
        val garden = showTab(main, R.id.eyeCareGardenFragment,
            main.getString(R.string.baseline_survey_card_fmt, main.getString(guidance.titleRes)))
        assertTrue(garden.findViewById<TextView>(R.id.tvGardenLabStatus).isShown)
    }

    @Test
    fun laterStopsThePromptAndTheGardenReopensTheSurvey() {
        sheet(main.supportFragmentManager).btnBaselineLater.performClick()
        // Choosing later is stored asynchronously, so the test waits for the dismissed flag.
        waitUntil("intro dismissed") { survey().introDismissed }
        assertEquals("", survey().profileId)

        // A second MainActivity stands in for a fresh start, and the 500 ms advance gives any
        // prompt time to appear before the test checks that none did.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        advance(500)
        assertNull(again.supportFragmentManager.findFragmentByTag("baseline_survey"))

        // Since nothing was answered, the garden is expected to show the pending subtitle.
        val garden = showTab(again, R.id.eyeCareGardenFragment, again.getString(R.string.baseline_survey_me_sub_pending))
        garden.findViewById<View>(R.id.btnGardenSurvey).performClick()
        // The survey opened from the garden belongs to the child fragment manager of the nav
        // host's primary fragment, not to the activity's manager.
        val gardenFragment = again.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        assertTrue(sheet(gardenFragment.childFragmentManager).btnBaselineLater.isShown)
    }
}
