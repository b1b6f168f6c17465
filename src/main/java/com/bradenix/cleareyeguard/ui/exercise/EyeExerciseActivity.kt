/*
 * Shows the eye exercise steps from EyeExerciseCatalog in a vertical list and opens
 * EyeExercisePlayActivity when the start button is tapped. The toolbar's navigation icon finishes
 * the screen.
 */
package com.bradenix.cleareyeguard.ui.exercise

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenix.cleareyeguard.databinding.ActivityEyeExerciseBinding

class EyeExerciseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEyeExerciseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before any view or listener below is
        // touched.
        binding = ActivityEyeExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.rvEyeExerciseSteps.layoutManager = LinearLayoutManager(this)
        // The adapter receives the catalog's shared list, so steps appear in catalog order.
        binding.rvEyeExerciseSteps.adapter = EyeExerciseStepAdapter(EyeExerciseCatalog.steps)

        binding.btnEyeExerciseStart.setOnClickListener {
            startActivity(Intent(this, EyeExercisePlayActivity::class.java))
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EyeExerciseActivity::class.java))
        }
    }
}
