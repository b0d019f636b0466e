/*
 * Drives IconsActivity under Robolectric to check its icon grid. The adapter's items are icon file
 * names, and a name starting with "#" gets a lock image in its row's ViewHolder. A click through
 * ItemClickHandler finishes the activity with the picked name, but only for an unlocked icon. The
 * main looper is idled after each click so any work the click posts has run before isFinishing is
 * read.
 */
package com.dorlavan.remdoalarm.edit

import android.app.Activity
import android.os.Looper
import android.widget.GridView
import app.payment.ItemClickHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IconPickerTest {

    @Test
    fun pickedIconIsTheResultAndLockedIconsAreNot() {
        val icons = Robolectric.buildActivity(IconsActivity::class.java).setup().get()
        val adapter = icons.iconAdapter!!
        // Names are read from the adapter by position, so indexOf below yields the same positions
        // that getView and onItemClick take.
        val names = (0 until adapter.count).map { adapter.getItem(it) as String }
        assertTrue(names.containsAll(listOf("alarm.png", "work.png", "#crown.png")))

        // the lock is drawn on "#" icons only
        val grid = GridView(icons).apply { this.adapter = adapter }
        // A null convertView makes getView build a fresh row, so the ViewHolder in its tag
        // reflects this position alone and not a recycled one.
        val locked = adapter.getView(names.indexOf("#crown.png"), null, grid).tag as IconsActivity.ViewHolder
        assertNotNull(locked.imageLock.drawable)
        val open = adapter.getView(names.indexOf("work.png"), null, grid).tag as IconsActivity.ViewHolder
        assertNull(open.imageLock.drawable)

        // One handler serves both clicks. The locked click must leave the activity running, or the
        // later isFinishing check could not tell which click finished it.
        val click = ItemClickHandler(icons, 1)
        click.onItemClick(grid, null, names.indexOf("#crown.png"), 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("a locked icon is not picked", icons.isFinishing)

        click.onItemClick(grid, null, names.indexOf("work.png"), 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(icons.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(icons).resultCode)
        // The result carries the name exactly as the adapter lists it, extension included.
        assertEquals("work.png", shadowOf(icons).resultIntent.getStringExtra(IconsActivity.EXTRA_ICON))
    }
}
