/*
 * Lists every BaselineSurveyCatalog question as a radio group in a bottom sheet and records each
 * chosen option index by question id in answers. Each selection refreshes the progress text, the
 * bar and whether submit is enabled. On submit the answers go to BaselineSurveyGuidanceEngine, a
 * SurveyState is saved through HealthStore, and the questions are swapped for a result panel whose
 * button then closes the sheet. The skip button appears only when the allowSkip argument is true
 * and calls HealthStore.dismissSurveyIntro before closing.
 */
package com.bradenix.cleareyeguard.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.model.SurveyState
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.BottomSheetBaselineSurveyBinding
import com.bradenix.cleareyeguard.databinding.ItemBaselineSurveyQuestionBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 初见基线勘测：底部弹窗逐题选择，提交后保存答卷并展示基线指导建议。
 */
class BaselineSurveyBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding can only be used while the view
     * exists; outside that window the !! throws.
     */
    private var _binding: BottomSheetBaselineSurveyBinding? = null
    private val binding get() = _binding!!

    private val questions = BaselineSurveyCatalog.questions
    /**
     * Maps question id to option index; choosing again for the same question overwrites the entry,
     * so its size counts distinct answered questions.
     */
    private val answers = mutableMapOf<String, Int>()
    private var allowSkip = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to true when the key is absent; requireArguments throws if the fragment has
        // no arguments, which show always supplies.
        allowSkip = requireArguments().getBoolean(ARG_ALLOW_SKIP, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetBaselineSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBaselineLater.visibility = if (allowSkip) View.VISIBLE else View.GONE
        binding.btnBaselineLater.setOnClickListener {
            // The dismiss call runs only after the suspend write has returned.
            viewLifecycleOwner.lifecycleScope.launch {
                HealthStore.dismissSurveyIntro(requireContext())
                dismiss()
            }
        }

        buildQuestions()
        updateProgress()

        binding.btnBaselineSubmit.setOnClickListener { onSubmit() }
    }

    private fun buildQuestions() {
        // Clears existing rows so a rebuilt view does not stack duplicate questions.
        binding.containerBaselineQuestions.removeAllViews()
        questions.forEach { q ->
            val qBinding = ItemBaselineSurveyQuestionBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.containerBaselineQuestions,
                false,
            )
            qBinding.tvBaselineQuestion.setText(q.titleRes)
            q.optionResIds.forEachIndexed { optIndex, optionRes ->
                val rb = RadioButton(requireContext()).apply {
                    // RadioGroup tracks its checked button by view id, so each generated button
                    // gets a unique id.
                    id = View.generateViewId()
                    text = getString(optionRes)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.emerald_950))
                    textSize = 14f
                    setOnCheckedChangeListener { _, checked ->
                        if (checked) {
                            answers[q.id] = optIndex
                            updateProgress()
                        }
                    }
                }
                qBinding.rgBaselineOptions.addView(rb)
            }
            binding.containerBaselineQuestions.addView(qBinding.root)
        }
    }

    private fun updateProgress() {
        // Counts catalog questions that have an answer instead of using answers.size.
        val done = questions.count { answers.containsKey(it.id) }
        binding.tvBaselineProgress.text = getString(
            R.string.baseline_survey_progress_fmt,
            done,
            questions.size,
        )
        // Integer truncation: 3 of 8 answered gives 37.5, shown as 37.
        binding.progressBaseline.progress = ((done.toFloat() / questions.size) * 100).toInt()
        binding.btnBaselineSubmit.isEnabled = done == questions.size
    }

    private fun onSubmit() {
        // Repeats the check that keeps submit disabled until every question is answered.
        if (answers.size < questions.size) {
            Toast.makeText(requireContext(), R.string.baseline_survey_incomplete, Toast.LENGTH_SHORT).show()
            return
        }
        val guidance = BaselineSurveyGuidanceEngine.evaluate(answers)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // The save runs in the background while the result panel is shown at once; toMap hands it
        // a copy of answers.
        viewLifecycleOwner.lifecycleScope.launch {
            HealthStore.writeSurvey(
                requireContext(),
                SurveyState(
                    today,
                    answers.toMap(),
                    guidance.profileId,
                    true,
                ),
            )
        }

        // Hides the question list and progress views so only the result panel remains.
        binding.scrollBaselineQuestions.visibility = View.GONE
        binding.progressBaseline.visibility = View.GONE
        binding.tvBaselineProgress.visibility = View.GONE
        binding.panelBaselineResult.visibility = View.VISIBLE
        binding.tvBaselineResultTitle.setText(guidance.titleRes)
        binding.tvBaselineResultSummary.setText(guidance.summaryRes)
        // Puts each tip on its own line with a bullet.
        binding.tvBaselineResultTips.text = guidance.tipResIds.joinToString("\n") { "• ${getString(it)}" }
        binding.btnBaselineLater.visibility = View.GONE
        binding.btnBaselineSubmit.text = getString(R.string.baseline_survey_done)
        // Replaces the submit handler so a second tap closes the sheet instead of running onSubmit
        // again.
        binding.btnBaselineSubmit.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_ALLOW_SKIP = "allow_skip"
        private const val TAG = "baseline_survey"

        fun show(fm: FragmentManager, allowSkip: Boolean) {
            // If a sheet with this tag is already in the FragmentManager, nothing is added.
            if (fm.findFragmentByTag(TAG) != null) return
            BaselineSurveyBottomSheet().apply {
                arguments = Bundle().apply { putBoolean(ARG_ALLOW_SKIP, allowSkip) }
            }.show(fm, TAG)
        }

        /**
         * Prompts only when there is no profile id, no marks and the intro has not been dismissed.
         */
        fun shouldAutoPrompt(state: SurveyState): Boolean =
            state.profileId.isEmpty() && state.marks.isEmpty() && !state.introDismissed
    }
}
