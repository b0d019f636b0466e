/*
 * Reports whether the value held in a shared reference now differs, by equals, from the state
 * captured at construction.
 */
package ru.evtatia.sdk.march

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class StateChangedPredicate<State>(
    @JvmField val stateRef: Ref.ObjectRef<State>,
    @JvmField val currentState: State
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return stateRef.element != currentState
    }
}
