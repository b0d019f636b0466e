// Stand-in for a library event sink implemented by app.media.ViewUtilsApi19 (library not served).
package app.event

import java.io.Serializable

interface EventSink {
    fun onEvent(event: Int, item: Serializable?)
}
