package com.bumptech.glide

import android.content.Context
import android.text.format.DateFormat
import java.util.Calendar

/**
 * This app's own time helper (not the Glide library): H is the time-of-day text shown in the lists,
 * the times editor and the ring date.
 */
open class c_2 {
    companion object {
        /** The hour and minute of cal in the device's 12/24-hour format, e.g. "14:05" or "2:05 PM". */
        @JvmStatic
        fun H(context: Context, cal: Calendar): String = DateFormat.getTimeFormat(context).format(cal.time)
    }
}
