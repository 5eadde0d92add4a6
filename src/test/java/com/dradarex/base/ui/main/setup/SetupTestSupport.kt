package com.dradarex.base.ui.main.setup

import android.os.Looper
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.database.Session
import com.app.data.entity.user.DeviceDetails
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
