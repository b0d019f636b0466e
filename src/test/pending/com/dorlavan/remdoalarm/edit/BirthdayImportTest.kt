package com.dorlavan.remdoalarm.edit

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.reminder2.ReminderList
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.sync.ContactsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.reminder.callbacks.DatabaseHelper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BirthdayImportTest {

    /** Each test has its own app data; the store's shared helper must not outlive it. */
    @Before
    fun freshStore() {
        DatabaseHelper.closeSingleton()
    }

    /** Contacts provider with two birthdays (one without a year). */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val c = MatrixCursor(arrayOf(ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Event.START_DATE))
            c.addRow(arrayOf("Anna", "1990-05-17"))
            c.addRow(arrayOf("Boris", "--12-01"))
            return c
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun contactsWithBirthdaysBecomeYearlyRemindersAtTen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)

        val contacts = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        contacts.findViewById<View>(R.id.contactsImport)!!.performClick()
        val started = shadowOf(contacts).nextStartedActivity
        assertEquals(DateContactSaveActivity::class.java.name, started.component!!.className)
        val entries = started.getStringArrayListExtra("contacts")!!
        assertEquals(listOf("Anna*&^%$&*$*1990-05-17", "Boris*&^%$&*$*0001-12-01"), entries)

        val save = Robolectric.buildActivity(DateContactSaveActivity::class.java, Intent(started)).setup().get()
        save.findViewById<View>(R.id.btnSave)!!.performClick()
        assertTrue(save.isFinishing)
        val end = System.currentTimeMillis() + 10_000
        var list = ReminderList()
        while (list.size < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            list = ReminderList().apply { loadWhere(app, "", null, "") }
        }
        assertEquals(2, list.size)
        val anna = list.first { it.name == "Anna" }
        val boris = list.first { it.name == "Boris" }
        for (r in listOf(anna, boris)) {
            assertEquals("every_year", r.repeatRule.repeat)
            assertEquals(1, r.repeatRule.interval)
            val next = r.getNextCalendar()
            assertEquals(10, next.get(Calendar.HOUR_OF_DAY))
            assertEquals(0, next.get(Calendar.MINUTE))
            assertTrue(r.nextTime > System.currentTimeMillis())
            assertEquals("party_1.png", r.iconFile)
        }
        assertEquals(1990, anna.anniversaryYear)
        assertEquals(Calendar.MAY, anna.getNextCalendar().get(Calendar.MONTH))
        assertEquals(17, anna.getNextCalendar().get(Calendar.DAY_OF_MONTH))
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), boris.anniversaryYear)
        assertEquals(Calendar.DECEMBER, boris.getNextCalendar().get(Calendar.MONTH))
    }
}
