/*
 * Hosts a ThemePreference in a minimal preference screen inside a Robolectric activity, opens its
 * ThemePickerDialog by clicking it, and checks the starting selection and the seven-cell grid.
 * Clicking the teal cell must store that style's name under the preference key, make ThemeUtils
 * resolve that style, and preselect it when the picker reopens. After the activity is recreated,
 * no picker may remain.
 */
package com.dorlavan.remdoalarm.settings

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.GridLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.dorlavan.remdoalarm.R
import com.dorlavan.theme_lib.ThemePreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import theme.ThemeUtils
import themepicker.ThemeList
import themepicker.ThemePickerDialog

@RunWith(RobolectricTestRunner::class)
class ThemePickerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Nested and public with a no-argument constructor, as the fragment manager needs in order to
     * re-create it when the activity is recreated; its key is the one the test later reads back
     * from default shared preferences.
     */
    class ThemeScreen : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            val screen = preferenceManager.createPreferenceScreen(requireContext())
            screen.addPreference(ThemePreference(requireContext()).apply { key = "pref_theme_name" })
            preferenceScreen = screen
        }
    }

    private fun pick(activity: AppCompatActivity, preference: ThemePreference): ThemePickerDialog {
        preference.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the main looper runs the pending dialog transaction; single() fails on zero or
        // several dialogs, so the second call also proves that the first picker was dismissed
        // after the choice.
        return activity.supportFragmentManager.fragments.filterIsInstance<ThemePickerDialog>().single()
    }

    @Test
    fun pickerShowsTheSevenThemesAndStoresTheChosenName() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val screen = ThemeScreen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val preference = screen.findPreference<ThemePreference>("pref_theme_name")!!

        val dialog = pick(activity, preference)
        // nothing saved yet: the application's theme is the chosen one
        assertEquals(R.style.Theme_App, dialog.selectedTheme)
        // The grid is the first child of AppCompat's custom-view container inside the dialog's
        // window.
        val grid = dialog.dialog!!.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as GridLayout
        assertEquals(7, grid.childCount)

        // Assumes the grid cells follow ThemeList.themes order, so the teal style's index is also
        // its cell position.
        grid.getChildAt(ThemeList.themes.indexOf(R.style.Theme_App_Teal)).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Theme.App.Teal", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_theme_name", null))
        assertEquals(R.style.Theme_App_Teal, ThemeUtils.getThemeResId(app))
        assertEquals(R.style.Theme_App_Teal, pick(activity, preference).selectedTheme)

        // the picker still open when the screen rotates closes: the recreated one has no preference
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<ThemePickerDialog>(), controller.get().supportFragmentManager.fragments.filterIsInstance<ThemePickerDialog>())
    }
}
