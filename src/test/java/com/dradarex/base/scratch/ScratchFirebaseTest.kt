package com.dradarex.base.scratch

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchFirebaseTest {
    @Test
    fun probe() {
        val ctx = RuntimeEnvironment.getApplication()
        try { FirebaseAnalytics.getInstance(ctx); println("PROBE analytics ok") } catch (e: Throwable) { println("PROBE analytics fail $e") }
        val t0=System.currentTimeMillis(); println("PROBE init " + com.google.firebase.FirebaseApp.initializeApp(ctx))
        println("PROBE apps " + com.google.firebase.FirebaseApp.getApps(ctx).size)
        try { FirebaseCrashlytics.getInstance().setCustomKey("a", 1); FirebaseCrashlytics.getInstance().recordException(Exception("x")); println("PROBE crashlytics ok " + (System.currentTimeMillis()-t0)) } catch (e: Throwable) { println("PROBE crashlytics fail $e") }
    }
}
