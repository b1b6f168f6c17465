/*
 * Shared helpers for the Robolectric tests: running the main looper until a condition holds (the
 * DataStore reads finish on a background dispatcher), finding views by text, and walking the app's
 * start from SplashActivity to MainActivity as a user does.
 */
package com.bradenix.cleareyeguard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradenix.cleareyeguard.data.EOrientation
import com.bradenix.cleareyeguard.databinding.ActivityVisionTestBinding
import com.bradenix.cleareyeguard.ui.main.MainActivity
import com.bradenix.cleareyeguard.ui.onboarding.OnboardingActivity
import com.bradenix.cleareyeguard.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Idles the main looper, letting background work land, until [done] holds or 30 s pass. */
fun waitUntil(what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
    }
}

/** Advances the main looper's clock, running the timers that fall due. */
fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Every visible TextView under [root], depth first. */
fun visibleTexts(root: View): List<TextView> = when {
    !root.isShown -> emptyList()
    root is TextView -> listOf(root)
    root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
    else -> emptyList()
}

/** The visible view under [root] whose text equals [text]; it must exist. */
fun viewWithText(root: View, text: String): TextView =
    visibleTexts(root).firstOrNull { it.text.toString() == text } ?: error("no view shows \"$text\"")

/** Builds and resumes the activity that [from] started last. */
fun <T : Activity> startedActivity(from: Activity, type: Class<T>): T {
    val intent: Intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
    check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * The app's DataStores are process-wide singletons, and DataStore runs an edit's transform in its
 * caller's context: an edit launched on an earlier test's main looper, which Robolectric has reset,
 * never finishes and blocks every later edit. Each test gets new stores in its own files dir.
 */
fun freshDataStores() {
    for (file in listOf("data.store.MeasureLabKt", "privacy.LabConsentLedgerKt", "onboarding.FeatureOnboardingStoreKt", "reminder.MeasureIntervalPlanKt")) {
        val type = Class.forName("com.bradenix.cleareyeguard.$file")
        for (field in type.declaredFields.filter { it.name.endsWith("\$delegate") }) {
            field.isAccessible = true
            val delegate = field.get(null)
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }
        // Made at once for this test's application, before an earlier test's late coroutine can.
        type.declaredMethods.filter { it.parameterTypes.contentEquals(arrayOf(Context::class.java)) }
            .forEach { it.isAccessible = true; it.invoke(null, RuntimeEnvironment.getApplication()) }
    }
}

/**
 * Runs the start as a user meets it: accepts the privacy consent, goes through the feature
 * onboarding (when it has not been completed yet), waits out the countdown and returns MainActivity.
 */
fun startApp(): MainActivity {
    freshDataStores()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    waitUntil("consent, onboarding or countdown") {
        ShadowDialog.getLatestDialog()?.isShowing == true || shadowOf(splash).peekNextStartedActivityForResult() != null ||
            splash.findViewById<View>(R.id.countdownFooter).isShown
    }
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
        dialog.findViewById<View>(R.id.cb_agree).performClick()
        dialog.findViewById<View>(R.id.btn_agree).performClick()
    }
    waitUntil("onboarding or countdown") {
        shadowOf(splash).peekNextStartedActivityForResult() != null || splash.findViewById<View>(R.id.countdownFooter).isShown
    }
    shadowOf(splash).nextStartedActivityForResult?.let { forResult ->
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, forResult.intent).setup().get()
        repeat(3) { onboarding.findViewById<View>(R.id.btn_onboard_next).performClick() }
        waitUntil("onboarding to finish") { onboarding.isFinishing }
        shadowOf(splash).receiveResult(forResult.intent, AppCompatActivity.RESULT_OK, null)
        waitUntil("countdown") { splash.findViewById<View>(R.id.countdownFooter).isShown }
    }
    advance(4_000)
    return startedActivity(splash, MainActivity::class.java)
}

/** Taps the vision test's button for the way the E on screen opens, or, unless [right], another one. */
fun answerE(b: ActivityVisionTestBinding, right: Boolean = true) {
    val buttons = mapOf(EOrientation.A to b.btnRight, EOrientation.B to b.btnLeft, EOrientation.C to b.btnUp, EOrientation.D to b.btnDown)
    val shown = EOrientation.values().first { it.rotation == b.tvEChart.rotation }
    (if (right) buttons.getValue(shown) else buttons.entries.first { it.key != shown }.value).performClick()
}

/** The content view of [activity], for binding it with its generated binding class. */
fun contentOf(activity: Activity): View =
    activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

/** Shows [tab] and returns the nav host's view once [text] is among its visible texts. */
fun showTab(main: MainActivity, tab: Int, text: String): View {
    main.selectTab(tab)
    val host = main.findViewById<View>(R.id.navHostFragment)
    waitUntil("\"$text\" on the tab") { visibleTexts(host).any { it.text.toString() == text } }
    return host
}

/** Clicks the nearest clickable view around the visible text [text] on [root]. */
fun clickText(root: View, text: String) {
    var view: View = viewWithText(root, text)
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}
