/*
 * Hosts the record screen: it inflates a view binding whose toolbar navigation finishes the
 * activity, and places a RecordFragment in record_container. The companion start method launches
 * this activity from any Context.
 */
package com.bradenix.cleareyeguard.ui.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.databinding.ActivityRecordBinding

class RecordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRecordBinding

    // onCreate adds the record fragment on first creation; toolbar navigation finishes the activity.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // After a recreation the fragment manager restores the fragment already in the container,
        // so replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.record_container, RecordFragment()).commit()
        }
    }

    companion object {
        // start opens the record screen.
        fun start(context: Context) {
            context.startActivity(Intent(context, RecordActivity::class.java))
        }
    }
}
