/*
 * Shows reminders that are active and whose ring time has passed, with edit, complete, snooze and
 * archive actions, a header showing the current time, and a close button. Records load through the
 * base list fragment using the condition from getTableName, and each reload finishes the hosting
 * activity once nothing is left. Reloads run on every start and whenever pref_force_reload_all is
 * written; the preference listener is registered in onStart and removed in onStop, so it only
 * fires while the fragment is started.
 */
package app.alarm.complete

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import sheet.ActionItem
import app.alarm.list.AlarmListAdapter
import app.alarm.list.ClickDispatcher
import app.alarm.list.MultiTypeAdapter
import app.home.actions.RecordListFragment
import app.reminder2.ReminderList
import theme.ThemeTintHelper
import com.bumptech.glide.c_2
import com.google.android.material.button.MaterialButton
import com.dorlavan.remdoalarm.R
import java.util.Calendar

class ActiveAlarmsFragment : RecordListFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The condition captures the clock at call time, so a reminder becomes due only on a reload
     * made after its ring_time.
     */
    override fun getTableName(): String =
        "is_active = 1 and ring_time < " + System.currentTimeMillis()

    override fun getPreferenceKey(): String =
        ActiveAlarmsFragment::class.java.name

    override fun getRecords(): ArrayList<ActionItem> {
        return arrayListOf(
            ActionItem("EDIT", R.string.title_edit, R.drawable.edit_04),
            ActionItem("COMPLETE", R.string.complete, R.drawable.done_all),
            ActionItem("SNOOZE", R.string.snooze, R.drawable.snooze),
            ActionItem("IN_ARCHIVE", R.string.action_archive, R.drawable.archive)
        )
    }

    override fun createAdapter(): MultiTypeAdapter {
        return AlarmListAdapter(records)
    }

    /**
     * Closes the whole screen once no due reminders remain, for instance after all of them were
     * completed.
     */
    override fun reloadRecords() {
        super.reloadRecords()
        val records: ReminderList = super.records
        if (records.isEmpty()) {
            requireActivity().finish()
        }
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tints the container's background with the theme's primary color; the cast requires that
        // background to be a GradientDrawable.
        val backgroundTimeContainer = view.findViewById<View>(R.id.backgroundTimeContainer)!!
        (backgroundTimeContainer.background as GradientDrawable).setColor(ThemeTintHelper.getThemeColorPrimary(view.context))
        val textCurrentTime = view.findViewById<TextView>(R.id.textCurrentTime)!!
        textCurrentTime.setTextColor(Color.WHITE)
        val calendar = Calendar.getInstance()
        val formatTime = c_2.H(view.context, calendar)
        textCurrentTime.text = formatTime
        val view_close_widget = view.findViewById<MaterialButton>(R.id.button_close)!!
        view_close_widget.setBackgroundColor(ThemeTintHelper.getThemeColorSurface(view.context))

        // Reads colorOnSurface from the app's theme style; a missing attribute yields 0, a fully
        // transparent tint, and the TypedArray is recycled right after reading.
        val tv = intArrayOf(R.attr.colorOnSurface)
        val arr = view.context.theme.obtainStyledAttributes(ThemeTintHelper.getThemeStyle(view.context), tv)
        val colorSurface = arr.getColor(0, 0)
        arr.recycle()

        view_close_widget.iconTint = ColorStateList.valueOf(colorSurface)

        view_close_widget.setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_widget_active_alarms, container, false)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Removing the key also triggers this callback, so the contains check limits reloading to
        // writes.
        if ("pref_force_reload_all" == key) {
            if (sharedPreferences.contains("pref_force_reload_all")) {
                reloadRecords()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        reloadRecords()
        // Reloads before registering, and onStop unregisters, so each start holds exactly one
        // registration.
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(this)
    }
}
