// Stand-in for an SDK action handler (flat packages; library not served) that ContentDispatchTask kind 26 calls.
package actions

import common.Empty

interface ActionSource {
    fun handle(action: Action, payload: Empty)
}
