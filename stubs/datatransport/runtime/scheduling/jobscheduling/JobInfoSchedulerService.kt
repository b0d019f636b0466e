// Stand-in for Firebase (components / datatransport / Crashlytics, packages renamed by R8); Firebase is not on the class path: datatransport's JobInfoSchedulerService (the code names it under
// com.google.android.datatransport; no class is added under com.google here).
package datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService

class JobInfoSchedulerService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = true

    companion object {
        @JvmField var b: Any? = null
    }
}
