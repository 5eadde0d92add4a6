/*
 * Stand-in of the app's server (test code only): JUnit support. StubServerRule gives a test the
 * running stand-in (one per Robolectric sandbox or plain JVM, on 127.0.0.1 on a free port) with an
 * empty store, the system property app.server pointing at it, app.type for the test when one is
 * asked for, FileProvider's cache of folders emptied, and after the test the app's calls settled
 * and Koin stopped.
 *
 * Order under Robolectric 4.18 (checked): @ClassRule, then StubServerPlugin, then the Application
 * (App.onCreate starts Koin), then @Rule and @Before, then the test. The plugin sets app.server and
 * stops a Koin left running before every Application is created; app.type is set by the rule,
 * before the test body: BuildConfig reads both properties on each use and App.onCreate reads
 * neither, so the app sees them from its first screen on.
 *
 *   @get:Rule val server = StubServerRule()                 // default AppType
 *   @get:Rule val server = StubServerRule(appType = "Dradarex")
 *   server.store.addUser(...); server.store.setPlan(...); server.store.items(email, "customer")
 */
package com.dradarex.stub.server

import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class StubServerRule(private val appType: String? = null) : TestRule {

    val server: StubServer get() = start()
    val store: Store get() = server.store
    /** e.g. http://127.0.0.1:45678; the app's ENDPOINT is url + "/api/". */
    val url: String get() = server.url

    override fun apply(base: Statement, description: Description): Statement = object : Statement() {
        override fun evaluate() {
            start().reset()
            // FileProvider keeps each authority's folders in a static cache: those of an earlier test's app, whose files are gone.
            (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            appType?.let { System.setProperty(APP_TYPE, it) }
            try {
                base.evaluate()
            } finally {
                if (appType != null) System.clearProperty(APP_TYPE)
                // The app's calls under way end while this test's Koin stands: their work must not run into the next test's app.
                server.awaitQuiet()
                org.koin.core.context.stopKoin()
            }
        }
    }

    companion object {
        const val APP_SERVER = "app.server"
        const val APP_TYPE = "app.type"
        private var instance: StubServer? = null

        /** Starts the stand-in once and points app.server at it. */
        @JvmStatic
        @Synchronized
        fun start(): StubServer {
            val server = instance ?: StubServer().start().also { s ->
                instance = s
                Runtime.getRuntime().addShutdownHook(Thread { s.shutdown() })
            }
            System.setProperty(APP_SERVER, server.url)
            return server
        }
    }
}

/**
 * Robolectric calls this before it creates the Application of each test (registered in
 * src/test/resources/META-INF/services): app.server is set, an uncaught exception keeps its cause,
 * and no Koin or process lifecycle of an earlier test is left for App.onCreate to collide with.
 */
class StubServerPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Crashlytics hands an uncaught exception on to the handler it found; with none it hid the cause.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        StubServerRule.start()
        org.koin.core.context.stopKoin()
        // Each Application is a new process: androidx.startup's initializers and ProcessLifecycleOwner
        // (which App observes) start afresh instead of keeping an earlier test's app and state.
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = androidx.lifecycle.ProcessLifecycleOwner.get()
        mapOf("registry" to androidx.lifecycle.LifecycleRegistry(owner), "startedCounter" to 0, "resumedCounter" to 0,
            "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
    }
}
