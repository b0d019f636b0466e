/*
 * Starts the app as Android does: the provider, then App on first access, then MainActivity. It
 * checks the home screen: bottom navigation and FAB shown, menu item 2 disabled, and the
 * navigation host at its start destination with a HomeFragment. It then prints the visible views
 * that have an id or text. Last, it draws the decor view to a PNG and samples its pixels to show
 * the picture is not blank.
 */
package com.dorlavan.remdoalarm

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dorlavan.platform.yandexmetrica.YandexMetricaContentProvider
import com.dorlavan.remdoalarm.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The app's start as the manifest declares it: the provider first (Android creates it before
 * Application.onCreate; Robolectric does not), then App, then the launcher activity. Also the
 * README's start command: prints the visible screen's texts and ids and writes its picture.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    @Test
    fun startsOnTheHomeScreenWithBottomNavigationAndFab() {
        YandexMetricaContentProvider().onCreate()
        assertTrue(RuntimeEnvironment.getApplication() is App)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs what setup posted to the main looper, so navigation has settled before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.binding.navView.isShown)
        assertTrue(activity.binding.fab.isShown)
        assertFalse(activity.binding.navView.menu.getItem(2).isEnabled)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        assertEquals(host.navController.graph.startDestination, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)

        val root = activity.window.decorView
        println("visible screen of ${activity.javaClass.simpleName}:")
        printVisible(root, "")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The start.screen.png system property sets the path; otherwise it is
        // target/start-screen.png.
        val out = File(System.getProperty("start.screen.png", "target/start-screen.png"))
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val colours = HashSet<Int>()
        // Every fourth pixel in both directions is sampled; more than two colours means more than
        // a plain background was drawn.
        for (y in 0 until bitmap.height step 4) for (x in 0 until bitmap.width step 4) colours.add(bitmap.getPixel(x, y))
        println("picture: $out (${bitmap.width}x${bitmap.height}, ${colours.size} colours sampled)")
        assertTrue(colours.size > 2)
    }

    private fun printVisible(view: View, indent: String) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        // Ids without a resource entry make getResourceEntryName throw; runCatching turns that
        // into a view printed without a name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        // Only views with an id name or non-empty text are printed, but the children of every
        // shown view are still visited, two spaces deeper.
        if (id != null || text != null) println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printVisible(view.getChildAt(i), "$indent  ")
    }
}
