package util

import android.content.Context

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import widgetdata.widgetDays

/**
 * The days this widget id shows: its stored value, else 2.
 */
fun Int.formatDays(ctx: Context): Int = runBlocking {
    ctx.widgetDays(this@formatDays).first().days
}
