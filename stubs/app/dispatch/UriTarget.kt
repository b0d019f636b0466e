// Stand-in for a bundled SDK's deferred URI handler (DispatchRunnable kind 0: clear the pending
// flag, then handle the URI).
package app.dispatch

import android.net.Uri

interface UriTarget {
    var pending: Boolean

    fun handleUri(uri: Uri)
}
