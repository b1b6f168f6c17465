/*
 * Shows the eye-care garden tab: a promo card, shortcut buttons that open the archive, exercise
 * and baseline survey screens, and a checklist of six tests, each marked done or pending. The
 * checklist is rebuilt by refreshChecklist, which reads one-shot snapshots from HealthStore and
 * loadMeasureSnapshot and submits fresh rows to GardenChecklistAdapter. Both observeStatus, which
 * reacts to any change in the store's flows, and onResume call it. All work runs in the view
 * lifecycle scope, so the binding is valid while it runs.
 */
package com.bradenix.cleareyeguard.ui.garden

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.loadMeasureSnapshot
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.FragmentEyeCareGardenBinding
import com.bradenix.cleareyeguard.ui.challenge.ChallengeActivity
import com.bradenix.cleareyeguard.ui.contrast.ContrastActivity
import com.bradenix.cleareyeguard.ui.exercise.EyeExerciseActivity
import com.bradenix.cleareyeguard.ui.refract.RefractActivity
import com.bradenix.cleareyeguard.ui.survey.BaselineSurveyBottomSheet
import com.bradenix.cleareyeguard.ui.survey.BaselineSurveyGuidanceEngine
import com.bradenix.cleareyeguard.ui.test.AstigmatismTestActivity
import com.bradenix.cleareyeguard.ui.test.ColorTestActivity
import com.bradenix.cleareyeguard.ui.test.VisionTestActivity
import com.bradenix.cleareyeguard.ui.vision.VisionArchiveActivity
import com.bradenix.cleareyeguard.ui.widget.FullyExpandedLinearLayoutManager
import com.bradenix.cleareyeguard.ui.widget.TabPromoCard
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 眼健康花园 Tab。
 * 分段 checklist 展示各检查项目；快捷入口：眼健康档案、眼部体操、基线问卷。
 */
class EyeCareGardenFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, so views are not held after the view is
     * destroyed.
     */
    private var _binding: FragmentEyeCareGardenBinding? = null
    /**
     * Throws if read while _binding is null, for example from a coroutine that outlives the view.
     */
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated; refreshChecklist must not run before that, which holds because
     * both of its callers start after it.
     */
    private lateinit var checklistAdapter: GardenChecklistAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEyeCareGardenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TabPromoCard.bind(
            binding.tabPromoCard.root,
            R.drawable.img_tab_promo_measure,
            R.string.tab_promo_measure_title,
            R.string.tab_promo_measure_subtitle
        )

        binding.cardGardenExercise.setOnClickListener {
            EyeExerciseActivity.start(requireContext())
        }

        checklistAdapter = GardenChecklistAdapter()
        val rc = binding.rvGardenChecklist
        // Nested scrolling is off and the layout manager fully expands, so the list takes its full
        // height and scrolls with the page rather than by itself.
        rc.isNestedScrollingEnabled = false
        rc.overScrollMode = View.OVER_SCROLL_NEVER
        rc.layoutManager = FullyExpandedLinearLayoutManager(requireContext())
        rc.adapter = checklistAdapter
        // No item animator, so rows are not animated each time the list is rebuilt.
        rc.itemAnimator = null

        binding.btnGardenArchive.setOnClickListener {
            VisionArchiveActivity.start(requireContext())
        }
        binding.btnGardenSurvey.setOnClickListener {
            BaselineSurveyBottomSheet.show(childFragmentManager, true)
        }

        observeStatus()
    }

    override fun onResume() {
        super.onResume()
        // Checks that a view exists, because viewLifecycleOwner cannot be read without one. The
        // refresh here catches results saved while another screen was in front.
        if (_binding != null) {
            viewLifecycleOwner.lifecycleScope.launch { refreshChecklist() }
        }
    }

    private fun observeStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after every one of the seven flows has emitted once, then again
            // on each later change. The empty transform drops the values, because refreshChecklist
            // reads its own snapshots.
            val ctx = requireContext()
            // 任一数据源变化都重新刷新 checklist
            combine(
                HealthStore.readAcuitySeries(ctx),
                HealthStore.readRefractSeries(ctx),
                HealthStore.readContrastSeries(ctx),
                HealthStore.readSamplesOf(ctx, "astigma"),
                HealthStore.readSamplesOf(ctx, "hue"),
                HealthStore.readSeries(ctx),
                HealthStore.readSurvey(ctx)
            ) { }.collect { refreshChecklist() }
        }
    }

    /** 分段 checklist，点一行跳对应测试。 */
    suspend fun refreshChecklist() {
        // Each read takes the current value with first(), so the call finishes once and does not
        // keep collecting.
        val ctx = requireContext()
        val msnap = loadMeasureSnapshot(ctx)
        // The challenge progress is the number of entries in starMap. For example, three entries
        // show as done with "3关".
        val challengeStage = HealthStore.readSeries(ctx).first().starMap.size
        val survey = HealthStore.readSurvey(ctx).first()

        // An empty profileId means the survey has not been finished, so the pending subtitle is
        // shown instead of the profile title.
        binding.tvGardenLabStatus.text = if (survey.profileId.isNotEmpty()) {
            getString(
                R.string.baseline_survey_card_fmt,
                getString(BaselineSurveyGuidanceEngine.profileTitleRes(survey.profileId))
            )
        } else {
            getString(R.string.baseline_survey_me_sub_pending)
        }

        // A count above zero gives the done text with the count, for example 2 gives "2次". Zero or
        // less gives the pending text. Each row's done flag uses the same count > 0 test.
        fun fmt(n: Int) = if (n > 0) getString(R.string.garden_check_done, "${n}次") else getString(R.string.garden_check_pending)
        val items = listOf(
            GardenCheckItem(getString(R.string.test_item_vision_title), getString(R.string.test_item_vision_desc),
                fmt(msnap.acuityCount), msnap.acuityCount > 0) { VisionTestActivity.start(ctx) },
            GardenCheckItem(getString(R.string.test_item_color_title), getString(R.string.test_item_color_desc),
                fmt(msnap.hueCount), msnap.hueCount > 0) { ColorTestActivity.start(ctx) },
            GardenCheckItem(getString(R.string.test_item_astig_title), getString(R.string.test_item_astig_desc),
                fmt(msnap.astigmaCount), msnap.astigmaCount > 0) { AstigmatismTestActivity.start(ctx) },
            GardenCheckItem(getString(R.string.feature_refract_title), getString(R.string.feature_refract_desc),
                fmt(msnap.refractCount), msnap.refractCount > 0) { RefractActivity.start(ctx) },
            GardenCheckItem(getString(R.string.feature_contrast_title), getString(R.string.feature_contrast_desc),
                fmt(msnap.contrastCount), msnap.contrastCount > 0) { ContrastActivity.start(ctx) },
            GardenCheckItem(getString(R.string.feature_challenge_title), getString(R.string.feature_challenge_desc),
                if (challengeStage > 0) getString(R.string.garden_check_done, "${challengeStage}关") else getString(R.string.garden_check_pending),
                challengeStage > 0) { ChallengeActivity.start(ctx) }
        )
        // Each call replaces the whole list with freshly built rows, so a row always reflects the
        // latest snapshot.
        checklistAdapter.submit(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding cannot outlive the view; any later read of binding
        // will throw.
        _binding = null
    }
}
