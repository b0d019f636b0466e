/*
 * Starts the real MainActivity and checks its home navigation. HomeFragment must build one tab and
 * one ReminderCategoryFragment page per stored category, and the permission banner must appear
 * when notifications are off and lead to the permission destination. On the category screen, the
 * activity's FAB must add an empty row to CategoryFragment's list. Categories and reminders are
 * written through CategoryRepository and ReminderDao before the activity is built, so the screens
 * find them when they load. The shared DatabaseHelper singleton is closed after each test so the
 * next one opens its own store.
 */
package com.dorlavan.remdoalarm.fragments

import com.dorlavan.remdoalarm.idleMain
import com.dorlavan.remdoalarm.idleUntil
import com.dorlavan.remdoalarm.startApp
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.app.NotificationManager
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.category.Category
import app.category.CategoryRepository
import app.home.actions.ReminderCategoryFragment
import app.reminder.callbacks.DatabaseHelper
import app.reminder.callbacks.ReminderDao
import app.reminder2.Reminder
import app.reminder2.TimeOfDay
import com.dorlavan.platform.yandexmetrica.YandexMetricaContentProvider
import com.dorlavan.remdoalarm.App
import com.dorlavan.remdoalarm.MainActivity
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.category.CategoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The home screen as the app starts it: MainActivity's nav host on HomeFragment. The manifest's
 * YandexMetricaContentProvider is created first, as Android does before Application.onCreate.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @After
    fun closeDb() = DatabaseHelper.closeSingleton()

    /**
     * setup() runs the activity through create, start and resume to a visible state before it is
     * returned.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Appends to the categories already stored instead of replacing them, and returns the combined
     * list. Index 0 is therefore the existing category and the added ones follow in argument
     * order. runBlocking waits for the repository calls to finish before the test goes on.
     */
    private fun addCategories(app: App, vararg added: Category): List<Category> = runBlocking {
        val repository = CategoryRepository(app)
        val list = ArrayList(repository.getCategories())
        list.addAll(added)
        repository.saveCategories(list)
        list
    }

    /**
     * Idles the main looper first so the nav host's pending start has run. The last child fragment
     * is then taken as HomeFragment, and the cast fails if anything else is on top.
     */
    private fun home(activity: MainActivity): HomeFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        idleMain()
        return host.childFragmentManager.fragments.last() as HomeFragment
    }

    private fun save(app: App, name: String, category: Long) {
        val r = Reminder()
        r.name = name
        r.categoryId = category
        // An hour ahead keeps the reminder in the future. ringTime, nextTime and the single
        // TimeOfDay all share that instant.
        val time = System.currentTimeMillis() + 3_600_000L
        r.ringTime = time
        r.nextTime = time
        r.times.add(TimeOfDay(time))
        ReminderDao.saveReminder(app, r)
    }

    @Test
    fun oneTabPerCategoryAndTheFirstPageListsItsReminders() {
        val app = startApp()
        // The colour literal exceeds Int's range as written, so toInt() turns it into the signed
        // ARGB Int the category takes. "Work" ends up at index 1 of the returned list and "Home"
        // at index 2.
        val categories = addCategories(app, Category(-1, 0, "Work", 0xFF4DB6AC.toInt()), Category(-1, 0, "Home", 0))
        // "Call mum" gets category 0 and "Report" gets Work's id, so only "Report" should appear
        // on Work's page.
        save(app, "Call mum", 0)
        save(app, "Report", categories[1].id)

        val home = home(start())
        val tabs = home.binding.tabLayout
        // Tab titles follow the stored order: the category that already existed comes first, then
        // the two that were added.
        assertEquals(listOf("Без категории", "Work", "Home"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // a coloured category colours its tab (TaskRunner kind 8)
        val workTab = (tabs.getChildAt(0) as ViewGroup).getChildAt(1)
        // Child 0 of the tab layout holds the tab views and index 1 is the Work tab. Its
        // background must be a GradientDrawable carrying exactly the category's colour.
        assertEquals(0xFF4DB6AC.toInt(), (workTab.background as GradientDrawable).color!!.defaultColor)

        // the first tab ("no category") lists every active reminder
        val page = home.childFragmentManager.fragments.filterIsInstance<ReminderCategoryFragment>().first()
        // Compared as sets, so the order of records on this page does not matter here.
        assertEquals(setOf("Call mum", "Report"), page.records.map { it.name }.toSet())
        // Row 0 must already be laid out, and its text must match records[0], which ties the
        // adapter's order to the records list.
        val row = page.mRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(page.records[0].name, row.findViewById<TextView>(R.id.text_layout)!!.text.toString())

        // "Work" page: its reminders only
        home.binding.viewPager.setCurrentItem(1, false)
        // Idling lets the pager create and attach the page for position 1 before the fragments are
        // searched.
        idleMain()
        // The page is found by categoryId, not by its place in the fragment list, so page order is
        // not relied on.
        val work = home.childFragmentManager.fragments.filterIsInstance<ReminderCategoryFragment>()
            .first { it.categoryId == categories[1].id }
        assertEquals(listOf("Report"), work.records.map { it.name })
    }

    @Test
    fun aMissingPermissionShowsTheBannerThatOpensThePermissionScreen() {
        val app = startApp()
        // Notifications are turned off before the activity is built, so the banner reflects that
        // state when the home screen appears.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val activity = start()
        home(activity)
        val banner = activity.findViewById<TextView>(R.id.permissionBanner)!!
        assertEquals(app.getString(R.string.permission_banner_text), banner.text.toString())

        // The click only starts the navigation; idleMain lets it complete before the destination
        // is read.
        banner.performClick()
        idleMain()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        assertEquals(R.id.navigation_permission, host.navController.currentDestination!!.id)
    }

    @Test
    fun onTheCategoryScreenTheFabAddsARow() {
        startApp()
        val activity = start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.navigation_category)
        idleMain()
        val editor = host.childFragmentManager.fragments.last() as CategoryFragment
        // The category list fills after the screen opens, so the test waits for items before
        // pressing the FAB. Otherwise the added row would be counted against an empty list.
        idleUntil { editor.adapter.itemCount > 0 }

        activity.binding.fab.performClick()
        idleMain()
        // Only the default category existed, so one press yields two visible items, and the new
        // one has an empty name.
        assertEquals(listOf("Без категории", ""), editor.adapter.visibleItems.map { it.name })
        // Because no activity was started, the FAB acted within the category screen instead of
        // opening another one.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
