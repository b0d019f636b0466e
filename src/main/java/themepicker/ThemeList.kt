package themepicker

import com.dorlavan.remdoalarm.R

/**
 * The colour themes offered by the theme picker. pref_theme_name stores the resource entry name of
 * one of them.
 */
object ThemeList {
    @JvmField
    val themes = intArrayOf(
        R.style.Theme_App,
        R.style.Theme_App_Red,
        R.style.Theme_App_Pink,
        R.style.Theme_App_Purple,
        R.style.Theme_App_Teal,
        R.style.Theme_App_Green,
        R.style.Theme_App_Orange,
    )
}
