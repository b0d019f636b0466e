package selectors

import app.state.ScreenState

/**
 * Picks one field of the category screen state: 1 the list, 2 the error, any other kind the
 * progress flag.
 */
class StateSelector(val kind: Int) : (ScreenState) -> Any? {
    override fun invoke(state: ScreenState): Any? = when (kind) {
        1 -> state.payments
        2 -> state.error
        else -> state.isProgress
    }
}
