/*
 * Tests PermissionManager on its own and PermissionsFragment on a screen. The fragment is given a
 * PermissionViewModel built by the test through an override. It runs inside a hand-built
 * NavHostController with two TestNavigator destinations: id 1 is the start and id 2 stands for the
 * permission screen. Leaving the screen therefore shows up as a return to 1, with the result
 * stored in that entry's savedStateHandle. Notification and exact-alarm state come from
 * Robolectric shadows set before each screen opens.
 */
package com.dorlavan.remdoalarm.settings

import com.dorlavan.remdoalarm.idleUntil
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import app.permission.ContextHolder
import app.permission.PermissionManager
import kotlinx.coroutines.runBlocking
import model.PermissionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.dorlavan.remdoalarm.TestNavigator
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import permission.ui.PermissionViewModel
import permission.ui.PermissionsFragment

@RunWith(RobolectricTestRunner::class)
class PermissionsScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Overriding the getter makes the fragment use the view model built over the test's
     * PermissionManager instead of obtaining its own.
     */
    class TestPermissionsFragment(private val vm: PermissionViewModel) : PermissionsFragment() {
        override val viewModel: PermissionViewModel get() = vm
    }

    private fun notificationsEnabled(enabled: Boolean) =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(enabled)

    private class Screen(val activity: FragmentActivity, val nav: NavHostController, val fragment: PermissionsFragment)

    /**
     * Builds the graph in code and navigates to 2 on top of the start destination 1, so a pop from
     * the screen lands on 1.
     */
    private fun openScreen(ids: Array<String>): Screen {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity)
        nav.setLifecycleOwner(activity)
        nav.setViewModelStore(activity.viewModelStore)
        nav.navigatorProvider.addNavigator(TestNavigator())
        val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        val home = nav.navigatorProvider.getNavigator(TestNavigator::class.java).createDestination().apply { id = 1 }
        val screen = nav.navigatorProvider.getNavigator(TestNavigator::class.java).createDestination().apply { id = 2 }
        graph.addDestination(home)
        graph.addDestination(screen)
        graph.startDestination = 1
        nav.graph = graph
        nav.navigate(2)
        // The controller is bound to the content view before the fragment is added, so it is
        // already there when the fragment's view is created under android.R.id.content.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content)!!, nav)

        val vm = PermissionViewModel(PermissionManager(ContextHolder(app)))
        val fragment = TestPermissionsFragment(vm)
        // The permission ids reach the fragment as a string array in its arguments, in the order
        // given.
        fragment.arguments = Bundle().apply { putStringArray(PermissionsFragment.EXTRA_PERMISSION_LIST, ids) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return Screen(activity, nav, fragment)
    }

    @Test
    fun managerReportsGrantedAndMissingPermissions() {
        notificationsEnabled(false)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val states = runBlocking {
            // "Unknown" gets no state in the result: only the two known ids come back, in the
            // order requested.
            PermissionManager(ContextHolder(app)).getPermissions(listOf("NotificationPermission", "AlarmPermission", "Unknown"))
        }
        assertEquals(listOf("NotificationPermission", "AlarmPermission"), states.map { it.id })
        // Notifications are disabled above, so the first state is Denied. Exact alarms are
        // allowed, so the second is granted.
        assertTrue(states[0] is PermissionState.Denied)
        assertFalse(states[0].isGranted)
        assertTrue(states[1].isGranted)
    }

    @Test
    fun missingPermissionIsShownAndRequestedThenScreenLeavesWithTrue() {
        notificationsEnabled(false)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val s = openScreen(arrayOf("NotificationPermission", "AlarmPermission"))
        // Waits until the screen has issued a runtime permission request.
        idleUntil { shadowOf(s.activity).lastRequestedPermission != null }

        // Only the missing notification permission is requested, not the alarm one that is already
        // granted, and the screen stays on destination 2.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(s.activity).lastRequestedPermission.requestedPermissions.single())
        assertEquals(2, s.nav.currentDestination!!.id)

        // the user allows notifications; the request's result makes the screen check again
        notificationsEnabled(true)
        // With both permissions now granted, asking the view model again makes the screen find
        // nothing missing and pop back to 1.
        s.fragment.viewModel.requestCurrentPermission()
        idleUntil { s.nav.currentDestination!!.id == 1 }

        assertEquals(1, s.nav.currentDestination!!.id)
        // After the pop, the current entry is destination 1, and the result is read from its
        // handle.
        assertEquals(true, s.nav.currentBackStackEntry!!.savedStateHandle.get<Boolean>(PermissionsFragment.KEY_ON_PERMISSION_RESULT))
    }

    @Test
    fun allGrantedLeavesAtOnceWithTrue() {
        notificationsEnabled(true)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val s = openScreen(arrayOf("NotificationPermission", "AlarmPermission"))
        // When nothing is missing, no request is made and the screen pops as soon as its check
        // completes.
        idleUntil { s.nav.currentDestination!!.id == 1 }

        assertEquals(1, s.nav.currentDestination!!.id)
        assertEquals(true, s.nav.currentBackStackEntry!!.savedStateHandle.get<Boolean>(PermissionsFragment.KEY_ON_PERMISSION_RESULT))
    }
}
