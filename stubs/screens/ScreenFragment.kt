// Stand-in for the SDK error screen (a Fragment whose retry flag app.alarm.list.ClickDispatcher
// kind 21 turns on); only what that branch reads.
package screens

import androidx.fragment.app.Fragment

abstract class ScreenFragment : Fragment() {
    val stateHolder = StateHolder()

    class StateHolder {
        var state: Any? = ScreenState(false)
            private set

        fun update(state: Any) {
            this.state = state
        }
    }
}
