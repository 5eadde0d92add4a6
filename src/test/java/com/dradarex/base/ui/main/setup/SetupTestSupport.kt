package com.dradarex.base.ui.main.setup

import android.app.Activity
import android.os.Looper
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.database.Session
import com.app.data.entity.user.DeviceDetails
import com.dradarex.base.AppDriver
import com.dradarex.base.ui.list_screen.BaseSimpleListFragment
import com.dradarex.base.ui.main.expenses.frames
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.stub.server.StubServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Logs a paid owner of one business in through the real repositories and selects the business. */
fun StubServerRule.loggedInOwner(email: String = "owner@shop.test"): String {
    store.addUser(email, "Secret123")
    val businessId = store.addBusiness(email).id
    store.setPlan(email)
    val login = runBlocking {
        GlobalContext.get().get<UserRepository>().loginUser(email, "Secret123", "EasyInvoice", "android",
            DeviceDetails(deviceId = "d1", deviceName = "Pixel", deviceModel = "Pixel 8", osVersion = "15"))
    }
    assertTrue("login failed: $login", login is Result.Ok)
    GlobalContext.get().get<Session>().setSelectedBusiness(businessId)
    // As MainActivity.onStart does.
    runBlocking { GlobalContext.get().get<UserRepository>().refreshPermissions() }
    return businessId
}

/** Runs the main looper until the condition holds (the app's calls go over HTTP on other threads). */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("timed out", condition())
}

/** Swipes the row that [row] picks in the shown list, as its ItemTouchHelper reports it: left deletes, right edits. */
fun swipe(a: Activity, left: Boolean, row: (ViewItem) -> Boolean) {
    val list = AppDriver.shownFragment(a) as BaseSimpleListFragment<*, *, *>
    AppDriver.waitUntil("row to swipe") { list.adapter.adapterItems.any(row) }
    val pos = list.adapter.adapterItems.indexOfFirst(row)
    if (left) list.onSwipeToLeft(list.adapter.adapterItems[pos], pos) {} else list.onSwipeToRight(list.adapter.adapterItems[pos], pos) {}
    AppDriver.idle()
}

/** Waits with frames passing; a time-out names the shown screen and its texts. */
fun waitOn(a: Activity, what: String, condition: () -> Boolean) = try {
    AppDriver.waitUntil(what) { frames(); condition() }
} catch (e: AssertionError) {
    val shown = AppDriver.shownFragment(a)
    val rows = (shown as? BaseSimpleListFragment<*, *, *>)?.adapter?.adapterItems
    throw AssertionError("${e.message}; shown ${shown?.javaClass?.simpleName}: ${AppDriver.texts(a)} rows $rows; ${AppDriver.fragments(a).map { it.javaClass.simpleName }}")
}
