// Stand-in for Firebase Crashlytics (renamed packages app.settings / app.settingsmodel / app.storage ...; not served): its worker executors.
package app.background

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WorkerPool(val workers: Workers = Workers(Executors.newSingleThreadExecutor())) {
    class Workers(val executor: ExecutorService)
}
