/*
 * Loads the reminder named by the intent's "reminder_id" extra and hands it to
 * AppUtils.showSnoozeDialog with a PaymentFlowEmitter; when no reminder matches, the activity
 * finishes at once.
 */
package com.dorlavan.remdoalarm.alarm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import callbacks.PaymentFlowEmitter
import app.reminder2.Reminder
import app.reminder2.ReminderList
import theme.ThemeUtils
import util.AppUtils

class SnoozeActivity : AppCompatActivity() {
    override fun onCreate(bundle: Bundle?) {
        // The tint theme is applied before super.onCreate so the activity is created with it.
        ThemeUtils.applyTintTheme(this)
        super.onCreate(bundle)
        val reminder: Reminder? = ReminderList.findById(this, getIntent().getLongExtra("reminder_id", -1L))
        if (reminder == null) {
            finish()
            return
        }
        // The notification id extra, or -1 when it is absent, goes into sortIndex before the
        // dialog opens.
        reminder.sortIndex = getIntent().getIntExtra("extras_reminder_notif_id", -1)
        AppUtils.showSnoozeDialog(this, reminder, PaymentFlowEmitter(this, reminder, 7, false))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
