/*
 * Runs one worker's function and sends the action it returns into the input channel, suspending
 * while the channel cannot accept it.
 */
package ru.evtatia.sdk.march

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class ActionHandler<Action : Any>(
    private val inputs: SendChannel<Action>,
    private val worker: Worker<Action>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        inputs.send(worker.function())
    }
}
