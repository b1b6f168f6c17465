/*
 * Shows the exercise steps as a RecyclerView list with one row per step. Each row shows a 1-based
 * number, the step name and a formatted duration. onBindViewHolder passes the step at each
 * position to Holder.bind, together with position + 1, and bind fills the row's views from them.
 */
package com.bradenix.cleareyeguard.ui.exercise

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.databinding.ItemEyeExerciseStepBinding

class EyeExerciseStepAdapter(
    private val steps: List<EyeExerciseStep>,
) : RecyclerView.Adapter<EyeExerciseStepAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemEyeExerciseStepBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Positions start at 0 but the displayed numbers start at 1, so position 0 is labelled
        // "1".
        holder.bind(steps[position], position + 1)
    }

    override fun getItemCount() = steps.size

    class Holder(private val binding: ItemEyeExerciseStepBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(step: EyeExerciseStep, index: Int) {
            val ctx = binding.root.context
            binding.tvStepIndex.text = index.toString()
            binding.tvStepName.setText(step.nameRes)
            // The duration in seconds is inserted into the eye_exercise_duration_fmt string, using
            // the context of the row's root view.
            binding.tvStepDuration.text = ctx.getString(
                R.string.eye_exercise_duration_fmt,
                step.durationSeconds,
            )
        }
    }
}
