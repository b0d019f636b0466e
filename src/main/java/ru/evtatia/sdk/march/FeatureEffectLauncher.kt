/*
 * Wraps an effect handler together with two channels, a state pair and a reducer function, so it
 * can be launched as a block. Only the pair's second component reaches the handler, and its state
 * component is never passed.
 */
package ru.evtatia.sdk.march

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class FeatureEffectLauncher<State : Any, Action : Any>(
    private val effectHandler: suspend (Channel<Action>, Channel<Any>, Any?, (State, Action) -> PaymentState<State, Action>) -> Unit,
    private val first: Channel<Action>,
    private val second: Channel<Any>,
    private val requiredOutput: Pair<State, Any?>,
    private val listener: (State, Action) -> PaymentState<State, Action>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        effectHandler(first, second, requiredOutput.second, listener)
    }
}
