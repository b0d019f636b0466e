/*
 * Suspends until the source's channel yields the next action, then returns that action.
 */
package ru.evtatia.sdk.march

class SuspendedStateRunner<Action : Any>(
    private val source: ChannelSource<Action>
) : suspend () -> Action {

    override suspend fun invoke(): Action {
        return source.channel.receive()
    }
}
