/*
 * Adapts a callback for non-null states into a LiveData observer of nullable values.
 */
package ru.evtatia.sdk.march

import androidx.lifecycle.Observer

/**
 * Just react on non-null states
 */
class StateObserver<State : Any>(
    private val onState: (State) -> Unit
) : Observer<State?> {
    override fun onChanged(state: State?) {
        state?.let(onState)
    }
}
