package com.yz.rotita

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yz.network.ApiService
import com.yz.stubs.server.ShopServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start run (not a test): starts the shop server, points the app at it, launches the app from
 * its launcher, lets the main looper run until the first page has loaded, then prints the texts on
 * the screen and saves a picture of it as target/start-run.png.
 *
 *     mvn -B test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartRun {
    @Test
    fun run() {
        val server = ShopServer().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            ApiService.getInstance().setServerURL(server.url)
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activityClass = Class.forName(launcher.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, Intent(launcher)).setup().get()
            // The pages load over the network on other threads: the main looper runs for a while.
            val deadline = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            val root = activity.window.decorView
            // A view added during a layout pass (the login overlay, inflated when the first page
            // is selected) waits for the next pass that a later change brings; one is run here.
            forceLayout(root)
            root.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            println("=== Texts on the screen ===")
            texts(root).forEach { println(it) }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-run.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("=== Screen saved to ${file.absolutePath} (${root.width}x${root.height}) ===")
        } finally {
            server.stop()
        }
    }

    private fun forceLayout(view: View) {
        view.forceLayout()
        if (view is ViewGroup) (0 until view.childCount).forEach { forceLayout(view.getChildAt(it)) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
