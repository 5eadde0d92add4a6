/*
 * Extension helpers for fragments, activities, tabs and contexts that read fragment arguments
 * lazily, launch other screens or external apps through intents, and log back stack state.
 * Fragment helpers pass work on to their host activity, or to the application context when there
 * may be no activity. Launches that can fail because no app handles the intent catch
 * ActivityNotFoundException, and `browse` reports that failure as a Boolean.
 */
package com.dradarex.base.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dradarex.base.app.App
import com.dradarex.base.ui.tutorial.TutorialActivity
import com.dradarex.base.ui.update.UpdateAppActivity
import com.dradarex.base.ui.webView.WebViewActivity
import com.google.android.material.tabs.TabLayout
import java.io.File

/**
 * The argument is read on first access, not at creation. A missing key or a value of another type
 * yields `default`, so a stored Int read as `extra<String>` gives the default.
 */
inline fun <reified T> Fragment.extra(key: String, default: T? = null) = lazy {
    val value = arguments?.get(key)
    if (value is T) value else default
}

/**
 * If the argument is missing or mistyped and no default is given, `requireNotNull` throws
 * IllegalArgumentException with the key as its message.
 */
inline fun <reified T> Fragment.extraNotNull(key: String, default: T? = null) = lazy {
    val value = arguments?.get(key)
    requireNotNull(if (value is T) value else default) { key }
}
fun Fragment.startMainActivity(showPin: Boolean = false) {
    activity?.startMainActivity(showPin)
}

fun Fragment.startBusinessSetupActivity() {
    activity?.startBusinessSetupActivity()
}

/**
 * The file is wrapped in a content URI via FileProvider, which throws IllegalArgumentException for
 * files outside the provider's configured paths.
 */
fun Fragment.shareCsvFile(filePath: String) {

    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/csv"
    shareIntent.putExtra(
        Intent.EXTRA_STREAM, FileProvider.getUriForFile(
            App.appCtx(),
            "com.dradarex.base.easyinvoice.provider",
            File(filePath)
        )
    )
    // NEW_TASK is needed because the share intent is started from the application context rather
    // than an activity.
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


    // Grants the receiving app read access to the content URI.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    App.setSafetyScreenDelayActive(true)

    App.appCtx().startActivity(shareIntent)


}


/**
 * Only selections reach `block`, as a position. Reselecting the current tab or getting a null tab
 * does nothing.
 */
fun TabLayout.onTabSelected(block: (Int) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.position?.let(block)
        }
    })
}

fun FragmentActivity.openGooglePlay() {
    val appPackageName: String = packageName
    // Tries the store app's market scheme first. If nothing handles it, it falls back to the web
    // URL, and `browse` swallows a second failure.
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
        )
    } catch (ex: android.content.ActivityNotFoundException) {
        browse(
            "https://play.google.com/store/apps/details?id=$appPackageName",
            false
        )
    }
}

/**
 * Opens the [url] in a WebView using [WebViewActivity]
 * @param title of the window
 * @param url to be opened
 * @param jsScript JavaScript passed to the WebView, if any
 */
fun FragmentActivity.openWebView(title: String, url: String, jsScript: String? = null) {
    val openWebView = Intent(this, WebViewActivity::class.java)
    openWebView.putExtra(
        "com.dradarex.base.arguments.TOOLBAR_TITLE",
        title
    )
    openWebView.putExtra("com.dradarex.base.arguments.URL", url)
    // The script extra is added only when non-null.
    jsScript?.apply { openWebView.putExtra("com.dradarex.base.arguments.JS_SCRIPT", jsScript) }
    startActivity(openWebView)
}

fun FragmentActivity.openTutorial() {
    startActivity(Intent(this, TutorialActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

fun FragmentActivity.openUpdateAppScreen() {
    val updateScreen = Intent(this, UpdateAppActivity::class.java)
    // CLEAR_TASK takes effect only together with NEW_TASK. This makes the update screen the sole
    // activity of its task.
    updateScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    updateScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    App.appCtx().startActivity(updateScreen)
}

fun FragmentActivity.statusBarHeight(): Int {
    // `getIdentifier` returns 0 when the resource does not exist, which gives the 0 fallback.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

fun FragmentManager?.displayBackStack() {
    // A null manager returns without logging.
    this ?: return
    val backStackCount: Int = backStackEntryCount
    Log.d("Backstack log", "There are $backStackCount entries")
    for (i in 0 until backStackCount) {
        val backStackEntry = getBackStackEntryAt(i)
        Log.d("Backstack log", "entry $i: " + backStackEntry.name)
    }
}

/**
 * Returns true once the view intent is started and false when no activity can handle the URL.
 */
fun Context.browse(url: String, newTask: Boolean = false): Boolean {
    try{
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }catch (e: ActivityNotFoundException){
        e.printStackTrace()
        return false
    }
    return true
}
