/*
 * The screens that the profile tab's rows open: the spot-the-difference challenge (also reached
 * from the garden checklist), the article list with its category filter and read marks, the two
 * policy pages, and the profile's own reset and about block.
 */
package com.bradenix.cleareyeguard.ui.me

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.advance
import com.bradenix.cleareyeguard.clickText
import com.bradenix.cleareyeguard.config.AppConfig
import com.bradenix.cleareyeguard.contentOf
import com.bradenix.cleareyeguard.data.articles
import com.bradenix.cleareyeguard.data.challengeLevels
import com.bradenix.cleareyeguard.data.model.SeriesProgress
import com.bradenix.cleareyeguard.data.model.MeasureLog
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.ActivityChallengePlayBinding
import com.bradenix.cleareyeguard.databinding.ActivityPolicyContentBinding
import com.bradenix.cleareyeguard.databinding.FragmentArticleListBinding
import com.bradenix.cleareyeguard.showTab
import com.bradenix.cleareyeguard.startApp
import com.bradenix.cleareyeguard.startedActivity
import com.bradenix.cleareyeguard.ui.article.ArticleListActivity
import com.bradenix.cleareyeguard.ui.challenge.ChallengeActivity
import com.bradenix.cleareyeguard.ui.challenge.ChallengeGridAdapter
import com.bradenix.cleareyeguard.ui.challenge.ChallengePlayActivity
import com.bradenix.cleareyeguard.ui.main.MainActivity
import com.bradenix.cleareyeguard.ui.policy.PolicyContentActivity
import com.bradenix.cleareyeguard.visibleTexts
import com.bradenix.cleareyeguard.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Every test begins with startApp and opens each screen from the place where the running app
 * offers it, catching the launched activity with startedActivity and binding its content view with
 * its generated binding class. Results are checked both on screen and in HealthStore's flows, each
 * read once with first(). tapProfileRow waits until the row's title is visible on the profile tab
 * before clicking it, so the click never lands before the tab has loaded its content.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    private val main: MainActivity = startApp()

    /** Shows the profile tab and taps the row titled [title]. */
    private fun tapProfileRow(title: Int) {
        val host = showTab(main, R.id.greenProfileFragment, main.getString(title))
        clickText(host, main.getString(title))
    }

    @Test
    fun challengeLevelOnePlayedWithoutMistakesStoresThreeStarsAndTheGardenCountsIt() {
        val garden = showTab(main, R.id.eyeCareGardenFragment, main.getString(R.string.feature_challenge_title))
        clickText(garden, main.getString(R.string.feature_challenge_title))
        val challenge = startedActivity(main, ChallengeActivity::class.java)
        val levels = challenge.findViewById<RecyclerView>(R.id.rvChallenges)
        // The first view holder exists only once the RecyclerView has laid out its items, so the
        // wait has to come before the click.
        waitUntil("level grid") { levels.findViewHolderForAdapterPosition(0) != null }
        levels.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = startedActivity(challenge, ChallengePlayActivity::class.java)
        val b = ActivityChallengePlayBinding.bind(contentOf(play))
        b.btnChallengeStart.performClick()
        // Five rounds, each given 20 ms on the looper clock for the grid to be built; each round
        // taps the single cell turned by 180 degrees, and single fails if none or more than one
        // cell is turned. The run has no wrong tap, and three stars are expected.
        repeat(5) {
            advance(20)
            // The odd cell is the one the grid adapter turns upside down.
            cells(b).single { it.binding.tvCellSymbol.rotation == 180f }.itemView.performClick()
        }
        assertTrue(b.layoutChallengeResult.isShown)
        assertEquals("★★★", b.tvChallengeStars.text.toString())
        // Back while the result is still being saved waits for that save instead of saving again.
        play.onBackPressed()
        waitUntil("saved and closed") { play.isFinishing }
        assertEquals(1, runBlocking { HealthStore.readLogs(main).first() }.size)
        val series = runBlocking { HealthStore.readSeries(main).first() }
        // The saved progress must give level 1 three stars and open stage 2, and the wallet must
        // hold 15 credits after this one level.
        assertEquals(mapOf(1 to 3), series.starMap)
        assertEquals(2, series.stageOpened)
        assertEquals(15, runBlocking { HealthStore.readWallet(main).first() }.credits)
        // The garden's challenge row must switch to its done text, formatted here with the count
        // 1.
        val done = main.getString(R.string.garden_check_done, "1关")
        val host = showTab(main, R.id.eyeCareGardenFragment, main.getString(R.string.feature_challenge_title))
        waitUntil("challenge row done") { visibleTexts(host).any { it.text.toString() == done } }
    }

    /**
     * Reads the view holders at positions 0 to 8, so all nine cells must be laid out; a position
     * without a holder fails the cast.
     */
    private fun cells(b: ActivityChallengePlayBinding) =
        (0 until 9).map { b.rvChallengeGrid.findViewHolderForAdapterPosition(it) as ChallengeGridAdapter.CellViewHolder }

    @Test
    fun everyChallengeLevelShowsALetterThatAHalfTurnChanges() {
        // The progress is stored with the level count passed to SeriesProgress before the loop
        // starts each level in turn.
        runBlocking { HealthStore.writeSeries(main, SeriesProgress(challengeLevels.size)) }
        for (level in challengeLevels) {
            // start is called on main, and startedActivity then picks up the intent it sent, so
            // each level is built as its own activity.
            ChallengePlayActivity.start(main, level.index)
            val b = ActivityChallengePlayBinding.bind(contentOf(startedActivity(main, ChallengePlayActivity::class.java)))
            b.btnChallengeStart.performClick()
            advance(20)
            val symbol = cells(b).first().binding.tvCellSymbol.text.toString()
            // These letters look the same after a half turn, so an upside-down odd cell drawn with
            // one of them would not stand out; the first cell's symbol must be none of them.
            assertFalse("level ${level.index}: $symbol", symbol in listOf("H", "I", "N", "O", "S", "X", "Z"))
        }
    }

    @Test
    fun articleListFiltersByCategoryAndMarksAnOpenedArticleRead() {
        tapProfileRow(R.string.feature_article_title)
        val b = FragmentArticleListBinding.bind(contentOf(startedActivity(main, ArticleListActivity::class.java)))
        val article = articles[1]
        // The title list asserted below holds only while articles[1] is the only article in its
        // category.
        clickText(b.chipGroup, article.category)
        advance(20)
        // Only the title views are compared, so other texts in the rows do not count.
        assertEquals(listOf(article.title), visibleTexts(b.rvArticles).filter { it.id == R.id.tvArticleTitle }.map { it.text.toString() })
        clickText(b.rvArticles, article.title)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog's message must begin with the article's first paragraph.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith(article.content.first()))
        waitUntil("read flag") { visibleTexts(b.rvArticles).any { it.text.toString() == main.getString(R.string.article_read_flag) } }
        // Opening the article stores its id as the one visited id, and the progress line counts 1
        // of articles.size.
        assertEquals(setOf(article.id), runBlocking { HealthStore.readLibraryMark(main).first() }.visitedIds)
        assertEquals(main.getString(R.string.article_progress_format, 1, articles.size), b.tvArticleProgress.text.toString())
    }

    @Test
    fun policyRowsOpenThePrivacyPolicyAndTheUserAgreementPages() {
        // Each triple pairs a profile row with the page title and the URL that the opened page
        // must show.
        for ((row, title, url) in listOf(
            Triple(R.string.profile_privacy, R.string.privacy_policy_title, R.string.privacy_policy_url),
            Triple(R.string.profile_agreement, R.string.user_agreement_title, R.string.user_agreement_url),
        )) {
            tapProfileRow(row)
            val b = ActivityPolicyContentBinding.bind(contentOf(startedActivity(main, PolicyContentActivity::class.java)))
            assertEquals(main.getString(title), b.toolbar.title.toString())
            assertEquals(main.getString(url), shadowOf(b.webView).lastLoadedUrl)
            // The page is a bundled asset: it must be there to be shown.
            main.assets.open(main.getString(url).removePrefix("file:///android_asset/")).close()
        }
    }

    @Test
    fun profileShowsTheAppsAboutLinesAndItsResetClearsTheRecords() {
        // A log is stored first, so the reset has something to clear.
        runBlocking { HealthStore.appendLog(main, MeasureLog("log1", "series", "h", "r", 1L)) }
        val host = showTab(main, R.id.greenProfileFragment, main.getString(R.string.profile_privacy))
        val legal = host.findViewById<TextView>(R.id.tvProfileLegal).text.toString()
        // The about block must be exactly these three lines in this order: the app name with the
        // installed versionName, the publisher, then the contact email.
        assertEquals(listOf(
            main.getString(R.string.profile_about_line, main.getString(R.string.app_name),
                main.packageManager.getPackageInfo(main.packageName, 0).versionName),
            main.getString(R.string.profile_publisher_line, AppConfig.PUBLISHER),
            main.getString(R.string.profile_contact_email, AppConfig.CONTACT_EMAIL),
        ), legal.lines())
        host.findViewById<View>(R.id.btnProfileReset).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The toast shows up once the reset has finished, so the log read after it sees the
        // cleared store.
        waitUntil("reset done") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.profile_reset_done) }
        assertEquals(emptyList<MeasureLog>(), runBlocking { HealthStore.readLogs(main).first() })
    }
}
