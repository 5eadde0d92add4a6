package com.dradarex.base.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.dradarex.base.AppDriver
import com.dradarex.stub.server.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the server stand-in on 127.0.0.1, the app launched from SplashActivity
 * through App, nothing driven. Prints the activity and fragment it reaches with their visible texts
 * and saves that screen as target/start-screen.png.
 * Settings: -Dstart.server=http://127.0.0.1:PORT (a stand-in already running; default: one is
 * started here), -Dapp.type=Easyinvoice|Dradarex|... (the AppType).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        System.getProperty("start.server")?.let { System.setProperty(StubServerRule.APP_SERVER, it) }
        println("Server: ${System.getProperty(StubServerRule.APP_SERVER)}, AppType: ${com.dradarex.base.BuildConfig.AppVersion}")
        val activity = AppDriver.startApp()
        println("Activity: ${activity.javaClass.name}")
        println("Fragment: ${AppDriver.shownFragment(activity)?.javaClass?.name}")
        println("Texts: ${onScreen(activity.window.decorView)}")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("buildDir", "target"), "start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.absolutePath}")
    }

    /** The texts of the views that lie on the screen (not those of a neighbouring page). */
    private fun onScreen(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { onScreen(view.getChildAt(it)) }
        else -> AppDriver.texts(view)
    }
}
