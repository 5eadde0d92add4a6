package com.dradarex.base

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.data.UserRepository
import com.app.data.entity.user.DeviceDetails
import com.dradarex.base.ui.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: runs the app's screens the way Android joins them. Activities that the app starts
 * are created from the recorded intents ([follow]); the main looper is idled while waiting for the
 * app's network calls to the server stand-in.
 */
object AppDriver {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A list laid out by a frame, which may come while the diff of a list just given is under way. */
    fun frame(list: RecyclerView) = list.run {
        requestLayout()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** The rows that [list] shows once [adapter] has committed the diff of [given], the list laid out by a frame before and after it. */
    fun <T> rowsShown(list: RecyclerView, adapter: ListAdapter<T, *>, given: List<T>?): List<View> {
        adapter.submitList(given?.toMutableList()); frame(list)
        waitUntil("diff") { adapter.currentList == given.orEmpty() }; frame(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it).bindingAdapterPosition >= 0 }
    }

    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** The activities started since the last [startApp], oldest first. */
    val started = mutableListOf<Activity>()

    fun <T : Activity> launch(intent: Intent, cls: Class<T>): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get().also { started += it; idle() }

    /** The start: the launcher activity, then each activity it hands on to, until one stays. */
    fun startApp(): Activity = started.clear().let { followAll(launch(Intent(Intent.ACTION_MAIN), SplashActivity::class.java)) }

    /**
     * The start of a logged-in user with a business: SplashActivity, MainActivity, and the PIN offer
     * that MainActivity starts for a result is skipped ("Skip"), its result handed back to MainActivity.
     * The start's requests are then dropped, so a later wait for an activity asked for sees only new ones.
     */
    fun startMain(): Activity {
        launch(Intent(Intent.ACTION_MAIN), SplashActivity::class.java)
        val main = follow()!!
        val request = shadowOf(main).peekNextStartedActivityForResult()
        val pin = follow()
        if (pin != null && request != null) {
            clickText(pin, "Skip")
            shadowOf(main).receiveResult(request.intent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
        }
        shadowOf(main).clearNextStartedActivities()
        waitUntil("the first tab") { shownFragment(main) != null }
        return main
    }

    /** Starts the activity that [from] (or anything) asked for last, or null when none was asked for. */
    fun follow(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(intent, cls)
    }

    fun followAll(first: Activity): Activity {
        var current = first
        while (true) current = follow() ?: return current
    }

    /** Waits for the next activity that the app starts, and starts it. */
    fun awaitNext(): Activity {
        var next: Activity? = null
        waitUntil("next activity") { next = follow(); next != null }
        return followAll(next!!)
    }

    /** Logs [email] in through the app's own repository, as the log-in screen does. */
    fun logIn(email: String, password: String) = runBlocking {
        GlobalContext.get().get<UserRepository>().loginUser(email, password, "EasyInvoice", "android",
            DeviceDetails(deviceId = "d1", deviceName = "Pixel", deviceModel = "Pixel 8", osVersion = "15"))
    }

    fun fragments(activity: Activity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    /** The innermost fragment that is shown. */
    fun shownFragment(activity: Activity): Fragment? = fragments(activity).lastOrNull { it.isResumed && it.isVisible && it.userVisibleHint }

    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is EditText -> listOf(root.text.toString().ifEmpty { root.hint?.toString().orEmpty() })
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun <T : View> view(activity: Activity, id: Int): T = activity.findViewById<T>(id)

    fun click(activity: Activity, id: Int) {
        view<View>(activity, id).performClick()
        idle()
    }

    fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    /** Taps the view that reads [text] under [root] (a dialog's window, say), or its nearest clickable parent. */
    fun clickText(root: View, text: String, shownOnly: Boolean = true) {
        fun find(v: View): View? = when {
            v is TextView && (!shownOnly || v.isShown) && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var target = find(root) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }
}
