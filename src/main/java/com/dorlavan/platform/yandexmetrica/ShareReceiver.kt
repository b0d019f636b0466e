/*
 * Records a share event in AppMetrica when a broadcast with action "action_share" arrives. The
 * event carries the caller's "extra_type_share" string and the package of the component the user
 * picked in the chooser. isExpectedIntent filters first, so any other action records nothing.
 */
package com.dorlavan.platform.yandexmetrica

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import io.appmetrica.analytics.AppMetrica

class ShareReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (!isExpectedIntent(intent)) return

        // API 33 and later use the typed getParcelableExtra overload, and older versions fall back
        // to the untyped call. share is null when the extra is absent, and the "Приложение" value
        // is then null.
        val share: ComponentName? = when {
            Build.VERSION.SDK_INT >= 33 ->
                intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
            else -> intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        }

        AppMetrica.reportEvent(
            "Поделиться",
            mapOf(
                "Место вызова" to  intent.getStringExtra("extra_type_share"),
                "Приложение" to share?.packageName
            )
        )
    }

    private fun isExpectedIntent(intent: Intent) = when (intent.action) {
        "action_share" -> true

        else -> false
    }
}
