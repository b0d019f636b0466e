/*
 * When launched, sends one stored state pair into a channel, suspending until the channel accepts
 * it.
 */
package ru.evtatia.sdk.march

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class InitialStateCollector<State, Action>(
    private val effectHandler: Channel<Pair<State, Any?>>,
    private val hideDialogs: Pair<State, Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        effectHandler.send(hideDialogs)
    }
}
