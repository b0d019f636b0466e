// Stand-in for the old Yandex Metrica SDK (com.yandex.metrica) that the checkout SDK bundles; it is not on the class path: ConfigurationJobService (d = action handlers, b = dispatcher).
package com.yandex.metrica

import android.app.job.JobParameters
import android.app.job.JobService
import com.yandex.metrica.impl.ob.J6_2
import com.yandex.metrica.impl.ob.P6_2

class ConfigurationJobService : JobService() {
    @JvmField val d: MutableMap<String?, P6_2> = HashMap()
    @JvmField val b = J6_2()

    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = true
}
