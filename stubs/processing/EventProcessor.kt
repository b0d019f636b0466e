// Stand-in for an SDK event processor (flat packages; library not served) that ContentDispatchTask kind 22 calls.
package processing

import common.Empty
import events.Event

interface EventProcessor {
    fun process(event: Event, payload: Empty)
}
