/*
 * Shows the consent dialog from an inflated layout whose two text links open the privacy policy
 * and user agreement pages. A checkbox gates the agree button. Agree and disagree each dismiss the
 * dialog before running their own callback. After the dialog is shown, its window is resized to a
 * share of the screen height and centered.
 */
package com.bradenix.cleareyeguard.ui.privacy

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.ui.policy.PolicyContentActivity

/**
 * Non-cancelable dialog asking the user to accept the privacy policy and user agreement.
 */
object PrivacyGuideDialog {
    /**
     * Share of the display height given to the dialog window; for example, a 2000 px tall display
     * gives an 1800 px dialog.
     */
    private const val DIALOG_HEIGHT_RATIO = 0.9f

    // The agree button is only enabled while the checkbox is checked.
    fun show(activity: Activity, onAgreed: () -> Unit, onDisagreed: () -> Unit) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_guide, null)
        view.findViewById<View>(R.id.tv_privacy_policy).setOnClickListener {
            PolicyContentActivity.openPrivacyPolicy(activity)
        }
        view.findViewById<View>(R.id.tv_user_agreement).setOnClickListener {
            PolicyContentActivity.openUserAgreement(activity)
        }

        val agreeCheckBox = view.findViewById<CheckBox>(R.id.cb_agree)
        val agreeButton = view.findViewById<MaterialButton>(R.id.btn_agree)
        // The button follows every later change of the box, so unchecking after checking disables
        // it again.
        agreeCheckBox.setOnCheckedChangeListener { _, checked ->
            agreeButton.isEnabled = checked
        }

        val dialog = MaterialAlertDialogBuilder(
            activity,
            R.style.ThemeOverlay_ClearEyeGuard_Dialog,
        )
            .setView(view)
            .setCancelable(false)
            .create()

        // These listeners are set after create() because they need the dialog to dismiss it; the
        // dialog closes before the caller's callback runs.
        agreeButton.setOnClickListener {
            dialog.dismiss()
            onAgreed()
        }
        view.findViewById<View>(R.id.btn_disagree).setOnClickListener {
            dialog.dismiss()
            onDisagreed()
        }

        // Sizing is applied after show(); if dialog.window is null the resize is skipped and the
        // dialog keeps its default size.
        dialog.show()
        val dialogHeight = (activity.resources.displayMetrics.heightPixels * DIALOG_HEIGHT_RATIO).toInt()
        dialog.window?.let { window ->
            val params = window.attributes
            params.height = dialogHeight
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }
}
