// Stand-in for the YooMoney profiler SDK (not served) that app.category.ServiceProvider index 6 creates.
package ru.evtatia.sdk.yooprofiler

import android.content.Context

class YooProfilerHelper private constructor(val context: Context) {
    companion object {
        @JvmStatic
        fun create(context: Context): YooProfilerHelper = YooProfilerHelper(context)
    }
}
