package com.dorlavan.remdoalarm.alarm.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.dorlavan.remdoalarm.R
import theme.ThemeUtils

/**
 * The full-screen alarm: opened by the ring notification's full-screen intent while the screen is
 * off. It shows over the lock screen and hosts ActiveAlarmsFragment, the list of fired reminders,
 * which finishes this activity once the list is empty.
 */
class AlarmActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The chosen colour theme, before the views are made.
        ThemeUtils.applyTintTheme(this)
        super.onCreate(savedInstanceState)
        // From API 27 the manifest attributes showWhenLocked/turnScreenOn do the same.
        @Suppress("DEPRECATION")
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        setContentView(R.layout.activity_alarm)
    }
}
