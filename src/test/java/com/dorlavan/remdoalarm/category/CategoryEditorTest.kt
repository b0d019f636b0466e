/*
 * Drives CategoryFragment inside a bare FragmentHost activity the way a user edits categories:
 * adding rows, typing names, picking a colour in a dialog, dragging a row and saving from the
 * menu. The helper row lays the RecyclerView out at 1080×1920 so that view holders exist, and
 * addRow appends a row and types its name. Saves are checked by polling CategoryRepository until
 * the stored list matches. The database singleton is closed after each test.
 */
package com.dorlavan.remdoalarm.category

import com.dorlavan.remdoalarm.idleMain
import com.dorlavan.remdoalarm.idleUntil
import com.dorlavan.remdoalarm.FragmentHost
import android.app.Application
import android.widget.EditText
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog
import app.category.CategoryRepository
import app.payment.ItemViewHolder
import app.ui.touch.SwipeResetCallback
import app.reminder.callbacks.DatabaseHelper
import com.dorlavan.remdoalarm.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CategoryEditorTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun closeDb() = DatabaseHelper.closeSingleton()

    /**
     * Fails the test with this message if idleUntil reports that the condition never held.
     */
    private fun waitUntil(condition: () -> Boolean) = assertTrue("condition not met in time", idleUntil(condition))

    private fun open(): CategoryFragment {
        val host = Robolectric.buildActivity(FragmentHost::class.java).setup().get()
        val fragment = CategoryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits until the first load has put at least one row, the default category, in the
        // adapter.
        waitUntil { fragment.adapter.itemCount > 0 }
        return fragment
    }

    private fun row(fragment: CategoryFragment, position: Int): ItemViewHolder {
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // Measuring and laying out binds view holders; without this,
        // findViewHolderForAdapterPosition returns null and the cast below fails.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position) as ItemViewHolder
    }

    /** What the FAB does on this screen (ClickDispatcher id 0), then the name typed in place. */
    private fun addRow(fragment: CategoryFragment, name: String) {
        // Inserting at the visible size appends after the existing rows, so with only the default
        // category the first added row lands at position 1.
        fragment.adapter.insertData(fragment.adapter.visibleItems.size)
        idleMain()
        // The new row is the last adapter position; the name is typed into its bound view.
        row(fragment, fragment.adapter.itemCount - 1).nameView.setText(name as CharSequence)
    }

    private fun save(fragment: CategoryFragment) {
        fragment.onMenuItemSelected(RoboMenuItem(R.id.save))
    }

    private fun stored() = CategoryRepository(app).getCategories()

    @Test
    fun addedRenamedRecolouredAndReorderedCategoriesAreSavedInOrder() {
        val fragment = open()
        assertEquals(listOf("Без категории"), fragment.adapter.visibleItems.map { it.name })
        addRow(fragment, "Work")
        addRow(fragment, "Home")

        // colour of "Home" from the colour choice
        row(fragment, 2).colorView.performClick()
        idleMain()
        val colors = app.resources.obtainTypedArray(R.array.category_colors)
        // The expected colour is entry 2 of category_colors, the same index as the swatch clicked
        // below.
        val third = colors.getColor(2, 0)
        colors.recycle()
        findSwatches(ShadowDialog.getLatestDialog() as AlertDialog)[2].performClick()
        idleMain()

        // "Home" dragged above "Work" (the touch helper's callback moves the row)
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // Calls the touch callback's onMove directly, moving position 2 above position 1 without a
        // real drag.
        SwipeResetCallback(fragment.adapter).onMove(list, row(fragment, 2), row(fragment, 1))
        save(fragment)
        waitUntil { stored().size == 3 }
        assertEquals(listOf("Без категории", "Home", "Work"), stored().map { it.name })
        // Home is now index 1 of the stored list and keeps the colour picked for it.
        assertEquals(third, stored()[1].color)
        // the list reloads from the store after a save: let that land before typing again
        Thread.sleep(200)
        idleMain()

        // renamed in place and saved again
        row(fragment, 2).nameView.setText("Office" as CharSequence)
        save(fragment)
        waitUntil { stored().map { it.name } == listOf("Без категории", "Home", "Office") }
    }

    @Test
    fun duplicateNameIsRefusedAndNothingSaved() {
        val fragment = open()
        addRow(fragment, "Work")
        addRow(fragment, "Work")
        save(fragment)
        idleMain()
        // Two rows with the same name make the save stop with the category_exists toast.
        assertEquals(app.getString(R.string.category_exists), ShadowToast.getTextOfLatestToast())
        // The pause and idle give any save time to land, so the store check below would catch a
        // write that got through.
        Thread.sleep(200)
        idleMain()
        assertEquals(listOf("Без категории"), stored().map { it.name })
    }

    /**
     * Walks the dialog's view tree depth first; the children of each GridLayout are taken as
     * swatches in order and not searched further, while other ViewGroups are searched.
     */
    private fun findSwatches(dialog: AlertDialog): List<android.view.View> {
        val result = ArrayList<android.view.View>()
        fun walk(v: android.view.View) {
            if (v is GridLayout) {
                for (i in 0 until v.childCount) result.add(v.getChildAt(i))
            } else if (v is android.view.ViewGroup) {
                for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
        }
        walk(dialog.window!!.decorView)
        return result
    }
}
