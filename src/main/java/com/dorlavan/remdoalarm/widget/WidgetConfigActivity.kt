/*
 * Shows a configuration dialog when a home-screen widget is added, and lets the user enter a
 * number of days for that widget. The widget id comes from the launching intent, and the activity
 * closes at once if the id is invalid. Pressing OK stores the days under that id and redraws every
 * widget through WidgetProvider.updateWidgets. It then returns the id and the days to the host as
 * the result.
 */
package com.dorlavan.remdoalarm.widget

import binding.ActivityBinding

import util.formatDays

import widgetdata.storeWidgetDays

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.dorlavan.remdoalarm.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class WidgetConfigActivity : AppCompatActivity() {

    var widgetId: Int = NO_WIDGET_ID

    private val binding: ActivityBinding by lazy { ActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // AppCompat only accepts window features requested before super.onCreate installs the
        // content, so this call stays first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Cancelled is set first, so closing by back, dismissal or the early invalid-id finish
        // makes the host discard the widget; only the OK handler replaces it with RESULT_OK.
        setResult(RESULT_CANCELED)

        val receiverIntent = intent
        val extras = receiverIntent?.extras
        widgetId = if (receiverIntent != null && extras != null) {
            extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        } else {
            AppWidgetManager.INVALID_APPWIDGET_ID
        }
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // Text that does not parse as an integer, including an empty field, is stored as
        // WidgetProvider.NO_ID.
        MaterialAlertDialogBuilder(this, R.style.Theme_App_RswReminders_AlertDialogCenteredButtonRow_Config)
            .setTitle(getString(R.string.widget_config_title))
            .setView(binding.root)
            .setPositiveButton(R.string.widget_config_ok) { _, _ ->
                val numDays = binding.editText.editableText.toString().toIntOrNull() ?: WidgetProvider.NO_ID
                // Stored where the widget reads its days, then the widget is redrawn with them.
                widgetId.storeWidgetDays(this, numDays)
                WidgetProvider.updateWidgets(this)

                val resultValue = Intent()
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                // The days are returned under the same extra key that WidgetProvider puts on the
                // list adapter intent.
                resultValue.putExtra("widget_is_widget_days", numDays)
                setResult(RESULT_OK, resultValue)

                finish()
            }
            .setOnDismissListener {
                finish()
            }
            .setNegativeButton(getString(android.R.string.cancel)) { _, _ ->
                finish()
            }
            .show()

        // Pre-fills the field with the days text that formatDays gives for this widget id.
        binding.editText.setText(widgetId.formatDays(this).toString())
    }

    override fun onResume() {
        super.onResume()
        binding.editText.apply {
            setSelectAllOnFocus(true)

            val window = window
            requestFocus()
            // Focus and the soft keyboard are requested on every resume, so the keyboard reappears
            // when the user returns to the dialog.
            WindowInsetsControllerCompat(window, this).show(WindowInsetsCompat.Type.ime())
        }
    }

    companion object {

        const val NO_WIDGET_ID = 0
    }
}
