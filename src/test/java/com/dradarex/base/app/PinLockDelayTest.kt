/*
 * Checks App.onMoveToForeground against the PIN-lock broadcast. Each test sets App's static delay
 * flag and instance timestamp, calls onMoveToForeground directly, then counts the broadcasts the
 * shadow application recorded. The Before step gives the Koin Session a token, one owned business
 * and a PIN before any call.
 */
package com.dradarex.base.app

import com.app.data.database.Session
import com.app.data.entity.SessionsUserAuth
import com.app.data.entity.business.BusinessEntity
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Coming back to the foreground sends the PIN-lock broadcast, unless an own intent left less than a minute ago. */
@RunWith(RobolectricTestRunner::class)
class PinLockDelayTest {

    @get:Rule val server = StubServerRule()

    private lateinit var app: App

    @Before
    fun loggedInWithBusiness() {
        app = RuntimeEnvironment.getApplication() as App
        val session = GlobalContext.get().get<Session>()
        session.user = SessionsUserAuth(token = "token")
        session.saveBusinesses(listOf(BusinessEntity(id = "b1", companyName = "Shop")), emptyList())
        session.setUserPin("1234")
    }

    /**
     * Counts every matching broadcast sent since the test began, so a second call is checked
     * against the running total, not on its own.
     */
    private fun lockBroadcasts() =
        shadowOf(app).broadcastIntents.count { it.action == "com.dradarex.PIN_LOCK_ACTIVITY" }

    @Test
    fun delayHoldsTheLockForOneMinuteOnly() {
        App.setSafetyScreenDelayActive(true)
        // 30 seconds ago lies inside the one-minute hold, so no broadcast is expected yet.
        App.setInstanceTimestamp(Date(System.currentTimeMillis() - 30_000))
        app.onMoveToForeground()
        assertEquals(0, lockBroadcasts())

        // 61 seconds ago is past the minute, so the count rises from 0 to 1.
        App.setInstanceTimestamp(Date(System.currentTimeMillis() - 61_000))
        app.onMoveToForeground()
        assertEquals(1, lockBroadcasts())
    }

    @Test
    fun withoutDelayTheLockShowsAtOnce() {
        App.setSafetyScreenDelayActive(false)
        // A timestamp of now would be held back if the delay were on; with it off the lock goes
        // out anyway.
        App.setInstanceTimestamp(Date())
        app.onMoveToForeground()
        assertEquals(1, lockBroadcasts())
    }
}
