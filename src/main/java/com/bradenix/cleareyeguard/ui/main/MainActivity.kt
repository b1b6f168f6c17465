/*
 * Sets up the screen, the navigation host and the bottom navigation, and links them so tapping a
 * tab switches destinations. On a fresh start it reads the stored survey once and shows the
 * baseline survey sheet if that state calls for it. Other screens can switch tabs through
 * selectTab, which goes through the same bottom navigation.
 */
package com.bradenix.cleareyeguard.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.databinding.ActivityMainBinding
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.ui.survey.BaselineSurveyBottomSheet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var navHost: NavHostFragment

    // 主界面启动后主动取一次调查状态，决定要不要弹出补充信息引导。
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        binding.bottomNav.setupWithNavController(navHost.navController)
        // This is skipped when the activity is recreated, for example after rotation, so the
        // prompt is not checked again on every configuration change.
        if (savedInstanceState == null) {
            // Posting to the view's queue delays the survey check until after onCreate has
            // returned.
            window.decorView.post {
                lifecycleScope.launch {
                    // first() takes only the current survey value and stops collecting, so later
                    // changes to the survey never trigger the prompt again.
                    if (BaselineSurveyBottomSheet.shouldAutoPrompt(HealthStore.readSurvey(this@MainActivity).first())) {
                        BaselineSurveyBottomSheet.show(supportFragmentManager, true)
                    }
                }
            }
        }
    }

    // 允许其他页面主动把底部导航切到某个标签，形成“跨页切换”效果。
    fun selectTab(destinationId: Int) {
        binding.bottomNav.selectedItemId = destinationId
    }
}
