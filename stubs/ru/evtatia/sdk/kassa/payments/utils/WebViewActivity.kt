// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): its web-view activity and the reporter it tells whether the page succeeded.
package ru.evtatia.sdk.kassa.payments.utils

import android.app.Activity

class WebViewActivity : Activity() {
    class ReporterLogger {
        var lastSuccess: Boolean? = null

        fun report(success: Boolean) {
            lastSuccess = success
        }
    }

    val reporterLogger = ReporterLogger()
}
