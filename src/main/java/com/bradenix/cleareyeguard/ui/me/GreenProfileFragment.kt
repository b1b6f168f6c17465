/*
 * Builds the profile screen: a promo card, an about/legal text block, a reset button and a list of
 * grouped navigation rows. After the binding is inflated, onViewCreated wires the views and then
 * starts observe(). observe() combines three HealthStore flows and, on each emission, recomputes
 * plant growth, today's goal percent and light balance through DaylightJournalEngine, then
 * rebuilds the whole group list and hands it to the adapter. The binding exists only between
 * onCreateView and onDestroyView, and both coroutines run in viewLifecycleOwner's scope so that
 * their UI writes stop when the view is destroyed.
 */
package com.bradenix.cleareyeguard.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.config.AppConfig
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.FragmentGreenProfileBinding
import com.bradenix.cleareyeguard.domain.DaylightJournalEngine
import com.bradenix.cleareyeguard.ui.article.ArticleListActivity
import com.bradenix.cleareyeguard.ui.challenge.ChallengeActivity
import com.bradenix.cleareyeguard.ui.exercise.EyeExerciseActivity
import com.bradenix.cleareyeguard.ui.policy.PolicyContentActivity
import com.bradenix.cleareyeguard.ui.record.RecordActivity
import com.bradenix.cleareyeguard.ui.survey.BaselineSurveyBottomSheet
import com.bradenix.cleareyeguard.ui.survey.BaselineSurveyGuidanceEngine
import com.bradenix.cleareyeguard.ui.vision.VisionArchiveActivity
import com.bradenix.cleareyeguard.ui.widget.TabPromoCard
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class GreenProfileFragment : Fragment() {

    /**
     * Holds the view binding only while the view exists: it is set in onCreateView and cleared in
     * onDestroyView, because the fragment can outlive its view.
     */
    private var _binding: FragmentGreenProfileBinding? = null
    /**
     * Throws a NullPointerException if read outside that window, for example from a callback that
     * runs after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated before observe() starts, because the collect block calls submit on
     * it; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MeMikanGroupAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentGreenProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TabPromoCard.bind(
            binding.tabPromoCard.root,
            R.drawable.img_tab_promo_me,
            R.string.tab_promo_me_title,
            R.string.tab_promo_me_subtitle,
        )
        // This must come before observe() at the end of this method, or the first emission would
        // reach an uninitialised adapter.
        adapter = MeMikanGroupAdapter()
        binding.rvProfileGroups.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProfileGroups.adapter = adapter
        binding.btnProfileReset.setOnClickListener { confirmResetAll() }
        // The about line is always present; each later line is added with its own leading newline
        // only when its text is non-blank, so the block never begins or ends with an empty line.
        binding.tvProfileLegal.text = buildString {
            append(getString(R.string.profile_about_line, AppConfig.APP_NAME, AppConfig.APP_VERSION_NAME))
            if (AppConfig.PUBLISHER.isNotBlank()) {
                append("\n")
                append(getString(R.string.profile_publisher_line, AppConfig.PUBLISHER))
            }
            if (AppConfig.CONTACT_EMAIL.isNotBlank()) {
                append("\n")
                append(getString(R.string.profile_contact_email, AppConfig.CONTACT_EMAIL))
            }
            if (AppConfig.ICP_NUMBER.isNotBlank()) {
                append("\n")
                append(getString(R.string.profile_icp_number, AppConfig.ICP_NUMBER))
            }
        }
        // Called last, so every view and the adapter are ready before the first emission is
        // rendered.
        observe()
    }

    private fun confirmResetAll() {
        // The negative button's null listener only dismisses the dialog; clearing happens only on
        // the positive button.
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_ClearEyeGuard_Dialog)
            .setTitle(R.string.profile_reset_title)
            .setMessage(R.string.profile_reset_message)
            .setNegativeButton(R.string.profile_reset_cancel, null)
            .setPositiveButton(R.string.profile_reset_confirm) { _, _ ->
                val appCtx = requireContext().applicationContext
                // The application context is captured before launching, so the clears and the
                // toast don't depend on the fragment still being attached; the launch is tied to
                // the view lifecycle.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Logs are cleared first and daylight journals second; the survey read in
                    // observe() is not part of this reset.
                    HealthStore.clearLogs(appCtx)
                    HealthStore.clearDaylightJournals(appCtx)
                    // Shown only after both clears have returned.
                    Toast.makeText(appCtx, R.string.profile_reset_done, Toast.LENGTH_SHORT).show()
                }
            }
            .show()
    }

    /**
     * Renders all the data-driven parts of the screen, and redraws them whenever any observed
     * store value changes.
     */
    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after each of the three flows has emitted at least once, then
            // again whenever any one of them emits, pairing it with the latest values of the other
            // two; the Triple lets collect destructure them.
            combine(
                HealthStore.readDaylightJournals(requireContext()),
                HealthStore.readSurvey(requireContext()),
                HealthStore.readLogs(requireContext()),
            ) { journals, survey, logs ->
                Triple(journals, survey, logs)
            }.collect { (journals, survey, logs) ->
                val plant = DaylightJournalEngine.evaluatePlantGrowth(journals)
                // Today's mark is read again on every emission, so a change of day shows up at the
                // next store update rather than right away.
                val today = DaylightJournalEngine.goalCompletionPercent(
                    journals,
                    HealthStore.todayMark(),
                )
                val balance = DaylightJournalEngine.computeLightBalance(journals)
                binding.tvProfilePlantStage.text = getString(
                    R.string.daylight_plant_stage_fmt,
                    plant.stageIndex,
                    plant.stageName,
                )
                binding.tvProfilePlantWeighted.text = getString(
                    R.string.daylight_plant_weighted_fmt,
                    plant.weightedMinutes,
                )
                // These two labels are built from inline text rather than string resources, unlike
                // the lines just above.
                binding.tvProfileTodayGoal.text = "今日目标 $today%"
                binding.tvProfileBalance.text = "光比均衡 ${balance.balanceIndex} 分"

                // The full list of three groups is rebuilt on each emission; only the record row's
                // count and the survey row's value depend on the data. Each onClick calls
                // requireContext when the row is tapped, not when the list is built.
                val groups = listOf(
                    MeMikanGroup(
                        title = getString(R.string.profile_group_journal),
                        rows = listOf(
                            MeMikanRow(
                                title = getString(R.string.record_title),
                                value = "${logs.size} 条",
                                onClick = { RecordActivity.start(requireContext()) },
                            ),
                            MeMikanRow(
                                title = getString(R.string.feature_archive_title),
                                value = "",
                                onClick = { VisionArchiveActivity.start(requireContext()) },
                            ),
                            MeMikanRow(
                                title = getString(R.string.feature_challenge_title),
                                value = "",
                                onClick = { ChallengeActivity.start(requireContext()) },
                            ),
                        ),
                    ),
                    MeMikanGroup(
                        title = getString(R.string.profile_group_tools),
                        rows = listOf(
                            MeMikanRow(
                                title = getString(R.string.feature_article_title),
                                value = "",
                                onClick = { ArticleListActivity.start(requireContext()) },
                            ),
                            MeMikanRow(
                                title = getString(R.string.eye_exercise_title),
                                value = "",
                                onClick = { EyeExerciseActivity.start(requireContext()) },
                            ),
                            MeMikanRow(
                                title = getString(R.string.baseline_survey_me_title),
                                value = if (survey.profileId.isNotEmpty()) {
                                    // A non-empty profileId is mapped to a title resource by
                                    // BaselineSurveyGuidanceEngine; for example, any stored id
                                    // yields that profile's title, while an empty id falls through
                                    // to the pending text.
                                    getString(
                                        BaselineSurveyGuidanceEngine.profileTitleRes(
                                            survey.profileId,
                                        ),
                                    )
                                } else {
                                    // This is shown before the survey has been completed, which is
                                    // when profileId is still empty.
                                    getString(R.string.baseline_survey_me_sub_pending)
                                },
                                onClick = {
                                    BaselineSurveyBottomSheet.show(
                                        childFragmentManager,
                                        allowSkip = true,
                                    )
                                },
                            ),
                        ),
                    ),
                    MeMikanGroup(
                        title = getString(R.string.profile_group_legal),
                        rows = listOf(
                            MeMikanRow(
                                title = getString(R.string.profile_privacy),
                                value = "",
                                onClick = { PolicyContentActivity.openPrivacyPolicy(requireContext()) },
                            ),
                            MeMikanRow(
                                title = getString(R.string.profile_agreement),
                                value = "",
                                onClick = { PolicyContentActivity.openUserAgreement(requireContext()) },
                            ),
                        ),
                    ),
                )
                // The whole new list replaces what the adapter showed before.
                adapter.submit(groups)
            }
        }
    }

    /**
     * Teardown ends with the binding being released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the fragment instance
        // stays alive.
        _binding = null
    }
}
