package themepicker

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.widget.GridLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorlavan.remdoalarm.R
import com.dorlavan.theme_lib.ThemePreference
import theme.ThemeTintHelper

/**
 * Shows a swatch per theme of ThemeList; a tap stores the theme's entry name under the
 * preference's key (pref_theme_name).
 */
class ThemePickerDialog : DialogFragment() {

    /** Style shown as the chosen one. */
    var selectedTheme: Int = 0

    lateinit var preference: ThemePreference

    /**
     * A dialog the system recreates (after a rotation, say) has lost its preference, so it closes;
     * the preference opens a new one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val size = dp(44)
        val margin = dp(8)
        val grid = GridLayout(context)
        grid.columnCount = 4
        grid.setPadding(margin * 2, margin * 2, margin * 2, 0)
        for (theme in ThemeList.themes) {
            val swatch = ImageView(context)
            swatch.setImageResource(R.drawable.theme_swatch)
            swatch.scaleType = ImageView.ScaleType.CENTER
            ThemeTintHelper.applyTheme(theme, swatch)
            if (theme == selectedTheme) {
                swatch.setBackgroundResource(R.drawable.theme_swatch_selected)
            }
            swatch.contentDescription = context.resources.getResourceEntryName(theme)
            swatch.setOnClickListener { onThemeSelected(theme) }
            val params = GridLayout.LayoutParams()
            params.width = size
            params.height = size
            params.setMargins(margin, margin, margin, margin)
            grid.addView(swatch, params)
        }
        return AlertDialog.Builder(context)
            .setTitle(R.string.theme_picker_title)
            .setView(grid)
            .create()
    }

    /**
     * The change listener sees the entry name first; the value is stored only when it accepts it.
     */
    fun onThemeSelected(theme: Int) {
        val name = requireContext().resources.getResourceEntryName(theme)
        dismiss()
        if (preference.callChangeListener(name)) {
            preference.sharedPreferences!!.edit().putString(preference.key, name).apply()
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics).toInt()
}
