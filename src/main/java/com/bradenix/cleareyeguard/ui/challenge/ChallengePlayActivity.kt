/*
 * Runs one challenge level as a five-round game in which the player taps the one cell that differs
 * in a nine-cell grid, then saves the outcome. onCreate resolves the level from the intent extra,
 * shows the intro panel and checks in the background that the level is unlocked. The start and
 * retry buttons reset the counters and call nextRound, which rebuilds the grid for each round.
 * After the fifth correct tap, finishRound grades the play in stars and saves it through
 * persistResult. The resultPersisted flag links finishRound and onNavigateBack, so leaving after a
 * completed write does not write again.
 */
package com.bradenix.cleareyeguard.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.challengeLevels
import com.bradenix.cleareyeguard.data.model.MeasureKind
import com.bradenix.cleareyeguard.data.model.MeasureLog
import com.bradenix.cleareyeguard.data.model.SeriesProgress
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.ActivityChallengePlayBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.max

class ChallengePlayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChallengePlayBinding

    /**
     * One-based, so level 1 maps to challengeLevels[0].
     */
    private var levelIndex = 1
    private var round = 0
    private var score = 0
    private var mistakes = 0
    private var baseSymbol = 'E'
    /**
     * Position 0 to 8 of the cell that differs; only a tap on this index counts as correct.
     */
    private var oddIndex = 0
    private var resultPersisted = false
    /**
     * Kept so that onNavigateBack can save the same grade if the player leaves before
     * finishRound's write has completed.
     */
    private var resultStars = 0
    /** finishRound's save, which onNavigateBack waits for before saving. */
    private var persistJob: Job? = null

    private val totalRounds = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengePlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        levelIndex = intent.getIntExtra(EXTRA_LEVEL, 1)
        // An index out of range, such as 0 or one past the list size, closes the activity before
        // any listener is wired.
        val level = challengeLevels.getOrNull(levelIndex - 1) ?: run {
            finish()
            return
        }

        binding.toolbar.setNavigationOnClickListener { onNavigateBack() }
        binding.tvChallengeTitle.setText(level.titleRes)
        binding.tvChallengeAction.setText(level.actionRes)
        binding.tvChallengeDesc.setText(level.descRes)
        binding.btnChallengeStart.setOnClickListener { startRound() }
        binding.btnChallengeRetry.setOnClickListener { startRound() }
        binding.btnChallengeBack.setOnClickListener { onNavigateBack() }

        binding.layoutChallengeIntro.isVisible = true
        binding.layoutChallengePlaying.isVisible = false
        binding.layoutChallengeResult.isVisible = false

        // Leave the screen if this level has not been unlocked yet
        lifecycleScope.launch {
            // first() takes only the current stored progress, and the intro stays on screen until
            // this check finishes.
            val progress = HealthStore.readSeries(this@ChallengePlayActivity).first()
            if (!ChallengeProgress.isLevelUnlocked(progress, levelIndex)) {
                Toast.makeText(
                    this@ChallengePlayActivity,
                    R.string.challenge_level_locked,
                    Toast.LENGTH_SHORT,
                ).show()
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onNavigateBack()
    }

    private fun onNavigateBack() {
        // The result is shown but not yet saved, so finishing waits for finishRound's save (or
        // makes its own) and the stars are neither lost nor saved twice.
        if (binding.layoutChallengeResult.isVisible && !resultPersisted) {
            lifecycleScope.launch {
                persistJob?.join()
                persistResult(resultStars)
                finish()
            }
            return
        }
        finish()
    }

    private fun startRound() {
        resultPersisted = false
        round = 0
        score = 0
        mistakes = 0
        binding.layoutChallengeIntro.isVisible = false
        binding.layoutChallengeResult.isVisible = false
        binding.layoutChallengePlaying.isVisible = true
        nextRound()
    }

    private fun nextRound() {
        // round counts rounds already drawn, so the call after the fifth correct tap ends the game
        // instead of drawing a sixth grid.
        if (round >= totalRounds) {
            finishRound()
            return
        }
        round++
        baseSymbol = SYMBOLS[(levelIndex - 1) % SYMBOLS.size]
        oddIndex = (0 until 9).random()
        binding.tvChallengeRound.text = getString(R.string.challenge_round_format, round, totalRounds)
        binding.tvChallengeScore.text = getString(R.string.challenge_score_format, score)
        binding.rvChallengeGrid.adapter = ChallengeGridAdapter(baseSymbol, oddIndex) { index ->
            onCellTapped(index)
        }
    }

    private fun onCellTapped(index: Int) {
        if (index == oddIndex) {
            score += 10
            binding.tvChallengeScore.text = getString(R.string.challenge_score_format, score)
            nextRound()
        } else {
            // A wrong tap does not advance, so the player keeps trying on the same grid.
            mistakes++
            binding.tvChallengeScore.text = getString(R.string.challenge_score_format, score)
        }
    }

    private fun finishRound() {
        binding.layoutChallengePlaying.isVisible = false
        binding.layoutChallengeResult.isVisible = true
        // With 0 mistakes the grade is 3 stars, with 1 or 2 it is 2, and with 3 or more it is 1.
        // The score is always 50 here, because each of the five rounds ends on exactly one correct
        // tap.
        resultStars = when {
            mistakes == 0 -> 3
            mistakes <= 2 -> 2
            else -> 1
        }
        binding.tvChallengeStars.text = "★".repeat(resultStars)
        binding.tvChallengeResult.text = getString(
            R.string.challenge_result_format,
            score,
            mistakes,
            resultStars,
        )
        // Back, retry and the toolbar stay disabled until the write finishes, so retry cannot
        // reset score and mistakes while persistResult still reads them for the log.
        setResultActionsEnabled(false)
        persistJob = lifecycleScope.launch {
            persistResult(resultStars)
            setResultActionsEnabled(true)
        }
    }

    private fun setResultActionsEnabled(enabled: Boolean) {
        binding.btnChallengeBack.isEnabled = enabled
        binding.btnChallengeRetry.isEnabled = enabled
        binding.toolbar.isEnabled = enabled
    }

    private suspend fun persistResult(stars: Int) {
        if (resultPersisted) return
        val progress = HealthStore.readSeries(this).first()
        val starMap = progress.starMap.toMutableMap()
        // A stored star count only rises, so a replay earning 1 star keeps an earlier 3.
        starMap[levelIndex] = maxOf(starMap[levelIndex] ?: 0, stars)
        // Opens the next level, capped at the last one, without lowering reached progress. For
        // example, finishing level 3 of 10 with stageOpened 2 gives 4.
        val opened = max(progress.stageOpened, minOf(levelIndex + 1, challengeLevels.size))
        HealthStore.writeSeries(this, SeriesProgress(opened, starMap))
        HealthStore.appendLog(
            this,
            MeasureLog(
                id = "challenge_${levelIndex}_${System.currentTimeMillis()}",
                kind = MeasureKind.SERIES,
                headline = getString(R.string.record_challenge_title),
                readout = getString(R.string.challenge_record_score, stars),
                at = System.currentTimeMillis(),
                footnote = getString(R.string.challenge_record_detail, score, mistakes),
            ),
        )
        // Pays 5 credits per star on each saved play, so 3 stars give 15.
        HealthStore.addCredits(this, stars * 5)
        // Set only after every write, so a failure partway through leaves it false.
        resultPersisted = true
    }

    companion object {
        private const val EXTRA_LEVEL = "extra_level"
        private val SYMBOLS = charArrayOf('E', 'F', 'C', 'D', 'P', 'L', 'T', 'R', 'K', 'M', 'W', 'Y')

        fun start(context: Context, levelIndex: Int) {
            context.startActivity(
                Intent(context, ChallengePlayActivity::class.java)
                    .putExtra(EXTRA_LEVEL, levelIndex),
            )
        }
    }
}
