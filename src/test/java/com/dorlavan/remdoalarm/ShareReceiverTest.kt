/*
 * Sends ShareReceiver the broadcast that the system chooser makes and expects one share event in
 * the AppMetrica reports. That event names the chosen app's package. An intent with another action
 * reports nothing.
 */
package com.dorlavan.remdoalarm

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent

import com.dorlavan.platform.yandexmetrica.ShareReceiver

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShareReceiverTest {
    /** As the settings' share entry and the system chooser do it. */
    private fun share(action: String, chosen: ComponentName) {
        val app = RuntimeEnvironment.getApplication()
        val receiver = Intent(app, ShareReceiver::class.java)
        receiver.action = action
        receiver.putExtra("extra_type_share", "Рассказать друзьям")
        // FLAG_MUTABLE lets send() fill in EXTRA_CHOSEN_COMPONENT from the second intent.
        val pendingIntent = PendingIntent.getBroadcast(app, 0, receiver,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        pendingIntent.send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen))
    }

    @Test
    fun reportsTheChosenAppAndIgnoresOtherActions() {
        val reports = MetricaReports.start(RuntimeEnvironment.getApplication())

        share("other", ComponentName("com.example.ignored", "A"))
        share("action_share", ComponentName("org.telegram.messenger", "org.telegram.ui.LaunchActivity"))

        assertNotNull(reports.await(
            "event: Поделиться",
            "{\"Место вызова\":\"Рассказать друзьям\",\"Приложение\":\"org.telegram.messenger\"}"
        ))
        // Exactly one share event shows that the "other" action added none.
        assertEquals(1, reports.all().count { "event: Поделиться" in it })
    }
}
