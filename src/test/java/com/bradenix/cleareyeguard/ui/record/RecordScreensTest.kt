/*
 * The screens that show or keep results, each opened where the running app opens it: the
 * refraction check (garden checklist row), the vision archive (garden archive button), the records
 * (profile tab row), the measure summary (balance tab export, after the empty refraction chart led
 * to the check that fills it) and the eye exercise (garden exercise card).
 */
package com.bradenix.cleareyeguard.ui.record

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.advance
import com.bradenix.cleareyeguard.clickText
import com.bradenix.cleareyeguard.contentOf
import com.bradenix.cleareyeguard.answerE
import com.bradenix.cleareyeguard.data.model.MeasureLog
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.data.visionLevels
import com.bradenix.cleareyeguard.databinding.ActivityAstigmatismTestBinding
import com.bradenix.cleareyeguard.databinding.ActivityEyeExerciseBinding
import com.bradenix.cleareyeguard.databinding.ActivityEyeExercisePlayBinding
import com.bradenix.cleareyeguard.databinding.ActivityRefractBinding
import com.bradenix.cleareyeguard.databinding.ActivityVisionArchiveBinding
import com.bradenix.cleareyeguard.databinding.ActivityVisionTestBinding
import com.bradenix.cleareyeguard.databinding.FragmentRecordBinding
import com.bradenix.cleareyeguard.showTab
import com.bradenix.cleareyeguard.startApp
import com.bradenix.cleareyeguard.startedActivity
import com.bradenix.cleareyeguard.ui.exercise.EyeExerciseActivity
import com.bradenix.cleareyeguard.ui.exercise.EyeExerciseCatalog
import com.bradenix.cleareyeguard.ui.exercise.EyeExercisePlayActivity
import com.bradenix.cleareyeguard.ui.main.MainActivity
import com.bradenix.cleareyeguard.ui.refract.RefractActivity
import com.bradenix.cleareyeguard.ui.test.AstigmatismTestActivity
import com.bradenix.cleareyeguard.ui.test.VisionTestActivity
import com.bradenix.cleareyeguard.ui.vision.VisionArchiveActivity
import com.bradenix.cleareyeguard.ui.vision.VisionLineChartView
import com.bradenix.cleareyeguard.visibleTexts
import com.bradenix.cleareyeguard.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each test starts the app with startApp, reaches a screen through the garden, balance or profile
 * tab, and catches the activity it starts with startedActivity. garden shows the garden tab and
 * waits until the refraction row's title is visible, so every call returns a loaded tab; texts
 * lists a view's visible strings for membership checks. Stored results are read back once from
 * HealthStore with first() and compared with what the screens show. Only the chart test skips the
 * app's flow: it builds VisionLineChartView by itself and draws it onto a bitmap canvas.
 */
@RunWith(RobolectricTestRunner::class)
class RecordScreensTest {

    private val main: MainActivity = startApp()

    private fun garden(): View =
        showTab(main, R.id.eyeCareGardenFragment, main.getString(R.string.feature_refract_title))

    private fun texts(root: View) = visibleTexts(root).map { it.text.toString() }

    @Test
    fun refractionCheckStoresTheBlurredStepAndTheGardenCountsIt() {
        clickText(garden(), main.getString(R.string.feature_refract_title))
        val screen = startedActivity(main, RefractActivity::class.java)
        val b = ActivityRefractBinding.bind(contentOf(screen))
        // Two taps on next go from the first step to the third, shown as 3 of 7; marking blur
        // there must give -0.50D.
        repeat(2) { b.btnRefractNext.performClick() }
        assertEquals(main.getString(R.string.refract_step_format, 3, 7), b.tvRefractStep.text.toString())
        b.btnRefractBlur.performClick()
        assertEquals(main.getString(R.string.refract_result_format, "-0.50D"), b.tvRefractResult.text.toString())
        b.btnRefractSave.performClick()
        // Saving closes the screen; waiting for that lets the save run before the series is read,
        // and single() fails if more than one point was stored.
        waitUntil("saved") { screen.isFinishing }
        val point = runBlocking { HealthStore.readRefractSeries(main).first() }.single()
        assertEquals(-0.5f, point.value)
        val done = main.getString(R.string.garden_check_done, "1次")
        // garden() is called in each round, so the tab is shown again and its texts read afresh
        // until the row counts one check.
        waitUntil("row counts it") { done in texts(garden()) }
    }

    @Test
    fun visionArchiveIsEmptyThenListsAStoredAcuityResult() {
        garden().findViewById<View>(R.id.btnGardenArchive).performClick()
        val empty = ActivityVisionArchiveBinding.bind(contentOf(startedActivity(main, VisionArchiveActivity::class.java)))
        // Waits until the count has been filled from the store before the empty-state views are
        // checked.
        waitUntil("empty archive") { empty.tvArchiveCount.text.toString() == "0" }
        assertEquals(View.VISIBLE, empty.tvArchiveEmpty.visibility)
        assertEquals(main.getString(R.string.vision_archive_empty), empty.tvArchiveLatest.text.toString())

        clickText(garden(), main.getString(R.string.test_item_vision_title))
        val test = ActivityVisionTestBinding.bind(contentOf(startedActivity(main, VisionTestActivity::class.java)))
        test.layoutIntro.btnStart.performClick()
        // One right and then one wrong answer end the test; the archive below expects the stored
        // result at the tier of visionLevels[0].
        answerE(test)
        answerE(test, right = false)
        // The store is polled because the result may be written after the taps return.
        waitUntil("acuity stored") { runBlocking { HealthStore.readAcuitySeries(main).first() }.size == 1 }

        garden().findViewById<View>(R.id.btnGardenArchive).performClick()
        val archive = ActivityVisionArchiveBinding.bind(contentOf(startedActivity(main, VisionArchiveActivity::class.java)))
        waitUntil("archive lists it") { archive.tvArchiveCount.text.toString() == "1" }
        assertEquals(main.getString(R.string.vision_archive_latest, visionLevels[0].tier), archive.tvArchiveLatest.text.toString())
        waitUntil("row") { visionLevels[0].tier in texts(archive.rvArchive) }
    }

    @Test
    fun recordsShowTheStoredLogsAndClearThem() {
        clickText(garden(), main.getString(R.string.test_item_astig_title))
        val test = ActivityAstigmatismTestBinding.bind(contentOf(startedActivity(main, AstigmatismTestActivity::class.java)))
        test.layoutIntro.btnStart.performClick()
        // Answering uneven must store one astigmatism log.
        test.btnUneven.performClick()
        waitUntil("astigmatism log") { runBlocking { HealthStore.readLogs(main).first() }.size == 1 }
        // A second log of kind check is added straight to the store, so the records hold one log
        // from each group.
        runBlocking { HealthStore.appendLog(main, MeasureLog("check_1", "check", "h", "r", 1L)) }
        // The profile tab must show the text 2 条 once it has read both logs.
        val profile = showTab(main, R.id.greenProfileFragment, "2 条")
        clickText(profile, main.getString(R.string.record_title))
        val screen = startedActivity(main, RecordActivity::class.java)
        // RecordActivity hosts its list in a fragment inside record_container, so the binding is
        // taken from that fragment's view, not from the activity's content view.
        val b = FragmentRecordBinding.bind(screen.supportFragmentManager.findFragmentById(R.id.record_container)!!.requireView())
        waitUntil("log listed") { main.getString(R.string.record_type_astigmatism) in texts(b.rvRecords) }
        assertEquals("2", b.tvRecordTotal.text.toString())
        // Each kind counts in one group: the check as training, the astigmatism result as other.
        assertEquals(listOf("1", "1"), listOf(b.tvRecordTraining, b.tvRecordOther).map { it.text.toString() })
        b.btnClearRecords.performClick()
        // Clearing must show the empty view and bring the total to 0; the stored logs are checked
        // right after.
        waitUntil("logs cleared") { b.tvRecordEmpty.isShown && b.tvRecordTotal.text.toString() == "0" }
        assertTrue(runBlocking { HealthStore.readLogs(main).first() }.isEmpty())
        // The profile tab's count text must drop to 0 条 as well.
        showTab(main, R.id.greenProfileFragment, "0 条")
    }

    @Test
    fun visionChartDrawsEachValueOnItsAxisLabel() {
        // Values 4.0 and 5.2 on a 360 by 300 layout; layout is called by hand since the view is in
        // no window.
        val chart = VisionLineChartView(main).apply { setValues(listOf(4.0f, 5.2f)); layout(0, 0, 360, 300) }
        val canvas = Canvas(Bitmap.createBitmap(360, 300, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        val drawn = shadowOf(canvas)
        // Maps each drawn label's text to its baseline y less 9 px, the offset between label
        // baseline and point centre that this test expects, within 0.5 px.
        val labelY = (0 until drawn.textHistoryCount).map { drawn.getDrawnTextEvent(it) }.associate { it.text to it.y - 9f }
        // Circles are taken in drawing order: circle 0 belongs to 4.0 and circle 1 to 5.2.
        assertEquals(labelY.getValue("4.0"), drawn.getDrawnCircle(0).centerY, 0.5f)
        assertEquals(labelY.getValue("5.2"), drawn.getDrawnCircle(1).centerY, 0.5f)
    }

    @Test
    fun summaryExportShowsTheStoredResultAndCopiesAndSharesIt() {
        val balance = showTab(main, R.id.daylightBalanceFragment, main.getString(R.string.balance_export_cta))
        val chart = balance.findViewById<View>(R.id.viewArchiveRefract)
        // While the refraction series is empty the chart gets a click listener that leads to the
        // refraction check; the wait lasts until it is set.
        waitUntil("empty chart navigates") { chart.hasOnClickListeners() }
        chart.performClick()
        val screen = startedActivity(main, RefractActivity::class.java)
        val refract = ActivityRefractBinding.bind(contentOf(screen))
        // Blur is marked at the first step, with no taps on next, and then saved.
        refract.btnRefractBlur.performClick()
        refract.btnRefractSave.performClick()
        // Once a point is stored the chart loses its click listener, which shows the balance tab
        // has picked up the new result.
        waitUntil("chart filled") { screen.isFinishing && !chart.hasOnClickListeners() }

        clickText(balance, main.getString(R.string.balance_export_cta))
        waitUntil("summary dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val body = dialog.findViewById<TextView>(R.id.tvExportSummaryBody).text.toString()
        val at = runBlocking { HealthStore.readRefractSeries(main).first() }.single().at
        val total = runBlocking { HealthStore.readComposite(main).first() }.total
        // The body must contain a line formatted with 1 and the point's time as MM-dd HH:mm in the
        // default locale, and it must end with the base score from readComposite's total.
        assertTrue(body, main.getString(R.string.measure_summary_fmt, 1,
            SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(at))) in body.lines())
        assertTrue(body, body.endsWith(main.getString(R.string.base_score_fmt, total)))

        // Copy puts the body into the clipboard's first item; share then starts a chooser whose
        // wrapped intent carries the same body as EXTRA_TEXT.
        dialog.findViewById<View>(R.id.btnExportCopy).performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(body, clipboard.primaryClip!!.getItemAt(0).text.toString())
        dialog.findViewById<View>(R.id.btnExportShare).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(body, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun eyeExerciseListsTheCatalogAndPlaysEachTimedStepToTheEnd() {
        garden().findViewById<View>(R.id.cardGardenExercise).performClick()
        val catalog = startedActivity(main, EyeExerciseActivity::class.java)
        val list = ActivityEyeExerciseBinding.bind(contentOf(catalog))
        val steps = EyeExerciseCatalog.steps
        // Every step's name must be listed before the run is started.
        waitUntil("catalog listed") { texts(list.rvEyeExerciseSteps).containsAll(steps.map { main.getString(it.nameRes) }) }
        list.btnEyeExerciseStart.performClick()
        val play = startedActivity(catalog, EyeExercisePlayActivity::class.java)
        val b = ActivityEyeExercisePlayBinding.bind(contentOf(play))
        // For step i the screen shows i + 1 of steps.size, the step's name and its full seconds;
        // advancing by exactly durationSeconds times 1000 ms moves to the next step, so the first
        // step shows 1 of the total.
        steps.forEachIndexed { i, step ->
            assertEquals(main.getString(R.string.eye_exercise_step_fmt, i + 1, steps.size), b.tvStepProgress.text.toString())
            assertEquals(main.getString(step.nameRes), b.tvStepName.text.toString())
            assertEquals(step.durationSeconds.toString(), b.tvCountdown.text.toString())
            advance(step.durationSeconds * 1000L)
        }
        // After the last step the completion layout replaces the timer frame, and done must finish
        // the activity at once.
        assertEquals(View.VISIBLE, b.layoutComplete.visibility)
        assertEquals(View.GONE, b.frameTimer.visibility)
        b.btnEyeExerciseDone.performClick()
        assertTrue(play.isFinishing)
    }
}
