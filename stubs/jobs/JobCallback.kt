// Stand-in for the old Yandex Metrica SDK (com.yandex.metrica) that the checkout SDK bundles; it is not on the class path: the completion callback of one job work item.
package jobs

import android.app.job.JobParameters
import android.app.job.JobWorkItem
import com.yandex.metrica.ConfigurationJobService

class JobCallback {
    var service: ConfigurationJobService? = null
    var params: JobParameters? = null
    var workItem: JobWorkItem? = null
}
