package com.dorlavan.remdoalarm

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.dorlavan.platform.yandexmetrica.YandexMetricaContentProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs what is queued on the main looper. */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Lets the main looper run until cond holds or 10 s pass (work on IO posts its results back to
 * the main thread); true when cond held. cond is not asked again once it held, so it may consume
 * what it looks at.
 */
fun idleUntil(cond: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    var held = cond()
    while (!held && System.currentTimeMillis() < end) {
        idleMain()
        Thread.sleep(5)
        held = cond()
    }
    idleMain()
    return held
}

/** The app as Android starts it: the manifest's provider first, then App (the test is lazy-application). */
fun startApp(): App {
    YandexMetricaContentProvider().onCreate()
    return RuntimeEnvironment.getApplication() as App
}

/** A Material-themed activity to host a fragment under test. */
class FragmentHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_DarkActionBar)
        super.onCreate(savedInstanceState)
    }
}

/** A destination a screen under test can be pushed over and return to. */
@Navigator.Name("test")
class TestNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?) = destination
    override fun popBackStack() = true
}
