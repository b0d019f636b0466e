/*
 * Drains a channel and hands each action to a callback in arrival order. The block returns only
 * after the channel is closed and emptied.
 */
package ru.evtatia.sdk.march

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ForEachConsumer<Action : Any>(
    private val notification: Channel<Action>,
    private val resId: (Action) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in notification) {
            resId(item)
        }
    }
}
