// Stand-in for a bundled SDK's thread factory settings (priority and StrictMode policy applied
// before a task runs).
package executors

import android.os.StrictMode

class ThreadSettings(val priority: Int, val threadPolicy: StrictMode.ThreadPolicy?)
