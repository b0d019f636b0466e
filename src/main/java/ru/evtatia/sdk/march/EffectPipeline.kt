/*
 * Wraps a suspend function that takes a dispatcher, an action channel, a state callback and two
 * more channels, so it can be given to launch as a block. Invoking it calls that function once
 * with the stored values in constructor order, and the scope argument is never read.
 */
package ru.evtatia.sdk.march

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class EffectPipeline<State : Any, Action : Any>(
    private val requiredOutput: suspend (CoroutineDispatcher, Channel<Action>, (State) -> Unit, Channel<Any>, Channel<Any>) -> Unit,
    private val initState: CoroutineDispatcher,
    private val currentScope: Channel<Action>,
    private val listenerWrapper: (State) -> Unit,
    private val requiredScope: Channel<Any>,
    private val outputs: Channel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requiredOutput.invoke(
            initState,
            currentScope,
            listenerWrapper,
            requiredScope,
            outputs
        )
    }
}
