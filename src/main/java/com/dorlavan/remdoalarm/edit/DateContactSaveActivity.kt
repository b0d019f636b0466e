/*
 * Lets the user pick a time for one reminder that is saved for a list of contacts passed in the
 * starting intent. onCreate closes the activity at once when the "contacts" extra is missing or
 * empty. Otherwise it fills the base edit form with one 10:00 time, zero advance minutes and a
 * fixed icon. refreshUi starts the save on the IO dispatcher and then finishes the activity
 * without waiting for the save to end.
 */
package com.dorlavan.remdoalarm.edit

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.alarm.list.TimesAdapter
import app.edit.BaseEditActivity
import app.edit.ContactReminderCoroutine
import app.reminder2.TimeOfDay
import app.util.Utils
import com.dorlavan.remdoalarm.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class DateContactSaveActivity : BaseEditActivity() {

    val items:ArrayList<TimeOfDay> =  ArrayList()
    var contacts:ArrayList<String> =  ArrayList()

    override fun refreshUi() {
        // This scope is not tied to the activity's lifecycle, so the save keeps running after
        // finish() below.
        CoroutineScope(Dispatchers.IO).launch {
            ContactReminderCoroutine(this@DateContactSaveActivity).saveContactReminders()
        }
        Toast.makeText(this, getString(android.R.string.ok),   Toast.LENGTH_SHORT).show()
        this.finish()
        
    }

    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.backdrop)!!.visibility = View.GONE
        findViewById<View>(R.id.repeat_section)!!.visibility = View.GONE
        pToolbarEditText.keyListener = null //запрет редактирования заголовка
        pToolbarEditText.setText(" ")
        val extras = intent.extras
        if (extras != null) {            
            if (extras.containsKey("contacts")) {
                // When the key is present but the list is empty, the activity shows a message and
                // ends. When the key is missing, the else branches below end it without a message.
                contacts = extras.getStringArrayList("contacts")!!
                if (contacts.isEmpty()) {
                    Toast.makeText(this, this.getString(R.string.data_contacts) , Toast.LENGTH_SHORT).show()
                    this.finish()
                    return
                }
                Utils.loadIcon(pBtnIcon, "party_1.png")
                items.add(TimeOfDay(10, 0))
                mTimesRecyclerView.adapter = TimesAdapter(
                    mTimesRecyclerView,
                    supportFragmentManager, items
                )
                mAdvanceLayout.setMinutes(0)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

}
