package com.dradarex.base.ui.main.expenses

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.app.data.database.Permission
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.stub.server.StubServerRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Screen-test steps shared by the expenses and accounting tests. */

/** Lets a few frames pass, so lists lay out their rows. */
fun frames() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }

/** An onboarded owner of one business, with a paid plan; returns MainActivity. */
fun StubServerRule.mainOf(email: String, seed: () -> Unit = {}): Activity {
    store.addUser(email, "Secret123").onboarded = true
    store.addBusiness(email)
    store.setPlan(email)
    seed()
    AppDriver.logIn(email, "Secret123")
    return AppDriver.startMain().also {
        // MainActivity loads the permissions on start; the gated buttons read them.
        AppDriver.waitUntil("permissions") { PermissionController.hasAccess(Permission.ACCOUNTING_REPORT_READ) }
    }
}

fun tab(main: Activity, id: Int) {
    AppDriver.view<BottomNavigationView>(main, R.id.bottomNavigation).selectedItemId = id
    AppDriver.idle(); frames()
}

/** Types into a field as a user does: the field takes the focus first. */
fun type(a: Activity, id: Int, text: String) {
    AppDriver.view<ValidatedInputField>(a, id).inputField().apply { requestFocus(); setText(text) }; AppDriver.idle()
}

/** Clicks a loading button (the inner button carries the listener). */
fun press(a: Activity, id: Int) {
    AppDriver.view<View>(a, id).findViewById<View>(R.id.button).performClick(); AppDriver.idle(); frames()
}

/** Clicks the "today" badge of a form field. */
fun today(a: Activity, id: Int) {
    AppDriver.view<View>(a, id).findViewById<View>(R.id.tvFormFieldBadge).performClick(); AppDriver.idle()
}

fun waitForText(a: Activity, text: String) = AppDriver.waitUntil(text) { frames(); text in AppDriver.texts(a) }

private fun listIn(v: View): ListView? = when (v) {
    is ListView -> v
    is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { listIn(v.getChildAt(it)) }
    else -> null
}

/** Picks [title] in the popup menu shown last. */
fun popupClick(title: String) {
    val global = Class.forName("android.view.WindowManagerGlobal")
    @Suppress("UNCHECKED_CAST")
    val windows = global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null)) as List<View>
    val list = windows.reversed().firstNotNullOf { listIn(it) }
    val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
    list.performItemClick(null, pos, list.adapter.getItemId(pos)); AppDriver.idle()
}

