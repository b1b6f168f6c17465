/*
 * Shows a bundled policy page in a WebView under a toolbar whose navigation finishes the activity.
 * The companion opens either the privacy policy or the user agreement, passing the page title and
 * its asset URL from string resources. The progress bar follows the page load and hides when the
 * load completes.
 */
package com.bradenix.cleareyeguard.ui.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.databinding.ActivityPolicyContentBinding

/**
 * 隐私政策 / 用户协议展示页，内容为本地 assets 中的 HTML。
 */
class PolicyContentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPolicyContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = intent.getStringExtra(EXTRA_TITLE)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                binding.progressBar.isVisible = newProgress < 100
            }
        }
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: getString(R.string.privacy_policy_url))
    }

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_URL = "extra_url"

        fun openPrivacyPolicy(context: Context) {
            open(context, R.string.privacy_policy_title, R.string.privacy_policy_url)
        }

        fun openUserAgreement(context: Context) {
            open(context, R.string.user_agreement_title, R.string.user_agreement_url)
        }

        private fun open(context: Context, titleRes: Int, urlRes: Int) {
            context.startActivity(
                Intent(context, PolicyContentActivity::class.java)
                    .putExtra(EXTRA_TITLE, context.getString(titleRes))
                    .putExtra(EXTRA_URL, context.getString(urlRes)),
            )
        }
    }
}
