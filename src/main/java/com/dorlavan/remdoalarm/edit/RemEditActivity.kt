/*
 * Edits an existing reminder or creates a new one, using the base edit form plus a date line, a
 * description field and a repeat section. onCreate takes the reminder from the "reminder" extra or
 * makes a new one, picks its starting date and copies its fields into the views. The day buttons
 * and the date text then change mSelectedDate. refreshUi works the other way: it reads the repeat
 * settings, title and description back into mReminder, sets ringTime from mSelectedDate and saves
 * on the IO dispatcher. mSelectedDate and mRepeatLayout are set in onCreate and must be set before
 * refreshUi or addDays runs.
 */
package com.dorlavan.remdoalarm.edit

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.alarm.list.TimesAdapter
import app.date.DateText
import app.edit.BaseEditActivity
import app.edit.EditClickListener
import app.edit.saveReminder
import app.reminder2.Reminder
import app.reminder2.TimeOfDay
import app.result.ActivityResultHandler
import androidx.activity.result.contract.ActivityResultContracts
import app.util.Utils
import controller.reportEvent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.edit.layout.RepeatLayout
import com.dorlavan.textinput.InputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class RemEditActivity : BaseEditActivity() {


    val inputLayout by lazy {
        findViewById<InputLayout>(R.id.input_description)!!
    }

    /**
     * The launcher is registered in a property initializer, so it exists before the activity is
     * started, as the Activity Result API requires.
     */
    val voiceInputLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 8)
    )

    val dateClickListener = EditClickListener(this, 3)
    lateinit var mTxtBeginDate: TextView
    lateinit var mSelectedDate: Calendar

    lateinit var mRepeatLayout: RepeatLayout

    override fun refreshUi() {
        // hide the keyboard
        val focusedView = window.currentFocus
        if (focusedView != null) {
            WindowInsetsControllerCompat(window, focusedView).hide(WindowInsetsCompat.Type.ime())
        }

        val repeatCode = mRepeatLayout.getRepeatCode()
        mReminder.repeatRule.repeat = repeatCode
        val interval = mRepeatLayout.getInterval()
        mReminder.repeatRule.interval = interval
        // For "every_daysofweek", the interval from the repeat layout is stored as the day set's
        // bits. Any other repeat code clears the bits to 0.
        mReminder.repeatRule.days.bits = if (mReminder.repeatRule.repeat == "every_daysofweek") {
            interval
        } else {
            0
        }
        mReminder.repeatRule.label = mRepeatLayout.getEnd()
        // Moves the date forward by the number of days that nextDayOffset returns for
        // mSelectedDate. This happens before the form is applied and ringTime is read.
        if (mReminder.repeatRule.repeat == "every_daysofweek") {
            mSelectedDate.add(Calendar.DAY_OF_YEAR, mReminder.repeatRule.days.nextDayOffset(mSelectedDate))
        }
        mReminder.snoozeTime = 0L
        mReminder.isActive = true
        mReminder.name = pToolbarEditText.text.toString()
        mReminder.description = inputLayout.editText.text.toString()

        applyFormToReminder(mReminder, mSelectedDate)
        mReminder.ringTime = mSelectedDate.timeInMillis
        // The save runs off the main thread in lifecycleScope, so it is cancelled if the activity
        // is destroyed before the save ends.
        this.lifecycleScope.launch(Dispatchers.IO) {
            saveReminder(this@RemEditActivity)
        }
    }

    /**
     * Shifts the selected date by the given number of days (a negative value moves it back) and
     * redraws the date text. The time of day is kept.
     */
    fun addDays(day: Int) {
        mSelectedDate.add(Calendar.DATE, day)
        DateText.setDate(mTxtBeginDate, mSelectedDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.findViewById<View>(R.id.run_edit)!!
            .setOnClickListener(
                EditClickListener(this, 0)
            )
        if (isAddMode) {
            this.findViewById<FloatingActionButton>(R.id.run_edit)!!
                .setImageResource(R.drawable.ic_add_alarm_white_24dp)
        }
        val extras = intent.extras
        if (extras != null && extras.containsKey("reminder")) {
            // Below API 33 the untyped getSerializable is used, because the typed overload exists
            // only from API 33.
            mReminder = if (Build.VERSION.SDK_INT < 33) {
                extras.getSerializable("reminder") as Reminder
            } else {
                extras.getSerializable("reminder", Reminder::class.java)!!
            }
        } else {
            mReminder = Reminder()
        }
        if (intent.getBooleanExtra("widget_is_widget_add", false))
        {
            Utils.analytics(this)
                .reportEvent("Напоминание", mapOf("Добавление" to "Из виджета"))
        }        
        // A ringTime of 0 marks a new reminder. Its default time is the next whole hour: at 14:35
        // it gets 15:00, at 23:10 00:00 of the next day.
        if (mReminder.ringTime == 0L) {
            mSelectedDate = Calendar.getInstance()
            mSelectedDate.add(Calendar.HOUR_OF_DAY, 1)
            mReminder.times.add(
                TimeOfDay(
                    mSelectedDate.get(Calendar.HOUR_OF_DAY),
                    0
                )
            )
        } else {
            mSelectedDate = mReminder.getNextCalendar()
        }
        // A nonzero anniversaryYear replaces only the year field of the date chosen above.
        if (mReminder.anniversaryYear != 0) {
            mSelectedDate.set(Calendar.YEAR, mReminder.anniversaryYear)
        }
        Utils.loadIcon(pBtnIcon, mReminder.iconFile)
        val currentId = mReminder.categoryId
        val currentCategory = mCategories.find { it.id == currentId }
        // Selects the tab for the reminder's category. An unknown categoryId falls back to the
        // first tab.
        val defPos: Int = if (currentCategory != null) {
            mCategories.indexOf(currentCategory)
        } else {
            0
        }
        mTabCategories.getTabAt(defPos)?.select()
        mTxtBeginDate = findViewById(R.id.date)!!
        mTxtBeginDate.setOnClickListener(dateClickListener)
        DateText.setDate(mTxtBeginDate, mSelectedDate)
        findViewById<View>(R.id.allPlus)!!.setOnClickListener(EditClickListener(this, 2))
            findViewById<View>(R.id.allMinus)!!.setOnClickListener(EditClickListener(this, 1))

        pToolbarEditText.setText(mReminder.name)

        val desc = mReminder.description
        // The description is written only when it differs from the field's current text and at
        // least one of the two is non-empty.
        if (!desc.isNullOrEmpty() || inputLayout.editText.text.toString().isNotEmpty()) {
            if (desc != inputLayout.editText.text.toString())
                inputLayout.editText.setText(desc)
        }
       
        // For a new reminder, this list holds the single next-whole-hour time added above.
        mTimesRecyclerView.adapter = TimesAdapter(
            mTimesRecyclerView,
            supportFragmentManager, mReminder.times 
        )
        mAdvanceLayout.setMinutes(mReminder.advanceMinutes)
        mRepeatLayout = findViewById(R.id.repeat_layout)!!
        // The repeat section starts from the reminder's repeat code, interval and label. refreshUi
        // reads these three values back through getRepeatCode, getInterval and getEnd.
        mRepeatLayout.setRepeatCode(            
            mReminder.repeatRule.repeat,
            mReminder.repeatRule.interval,
            mReminder.repeatRule.label
        )
        // an empty title gets the focus and the keyboard
        if (pToolbarEditText.text.isEmpty()) {
            val titleView = pToolbarEditText
            titleView.requestFocus()
            WindowInsetsControllerCompat(window, titleView).show(WindowInsetsCompat.Type.ime())
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
