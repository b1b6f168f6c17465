/*
 * Hosts ChallengeFragment inside the shared measure shell: the toolbar shows the challenge title
 * and its navigation button finishes the activity. The companion start method opens this screen
 * from any Context.
 */
package com.bradenix.cleareyeguard.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.databinding.ActivityMeasureShellBinding

/**
 * 找不同挑战页面外壳，内容由 ChallengeFragment 提供。
 */
class ChallengeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMeasureShellBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeasureShellBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.challenge_title)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // After a recreation the fragment manager restores the fragment already in the host.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.measureContentHost.id, ChallengeFragment())
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChallengeActivity::class.java))
        }
    }
}
