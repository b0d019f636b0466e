// Stand-in for the old Yandex Metrica SDK (com.yandex.metrica, not served): a reporter per API key, doing nothing.
package com.yandex.metrica

import android.content.Context

object YandexMetrica {
    @JvmStatic
    fun getReporter(context: Context, apiKey: String): IReporter = object : IReporter {}
}
