/*
 * Wraps an effect handler that takes three channels and a two-argument function, so it can be
 * given to launch as a block. Invoking it forwards the stored arguments in constructor order and
 * ignores the scope.
 */
package ru.evtatia.sdk.march

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class EffectChainRunner<State : Any, Action : Any>(
    private val effectHandler: suspend (Channel<Action>, Channel<Any>, Channel<Any>, Function2<Any?, Any?, Any?>) -> Unit,
    private val stateSource: Channel<Action>,
    private val requiredEnv: Channel<Any>,
    private val files: Channel<Any>,
    private val requiredOutput: Function2<Any?, Any?, Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        effectHandler(stateSource, requiredEnv, files, requiredOutput)
    }
}
