package com.dorlavan.remdoalarm.widget

import android.content.Context
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.formatDays
import widgetdata.deleteWidgets
import widgetdata.storeWidgetDays

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetDaysTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Test
    fun storedDaysAreReadBackPerWidgetAndDeletedWithIt() {
        assertEquals(2, 41.formatDays(ctx))
        41.storeWidgetDays(ctx, 5)
        42.storeWidgetDays(ctx, 7)
        assertEquals(5, 41.formatDays(ctx))

        runBlocking { intArrayOf(41).deleteWidgets(ctx) }
        assertEquals(2, 41.formatDays(ctx))
        assertEquals(7, 42.formatDays(ctx))
    }
}
