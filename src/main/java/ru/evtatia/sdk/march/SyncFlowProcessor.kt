/*
 * Runs the store loop by first applying the initial effects, then reducing each action taken from
 * the channel against the current state and applying the new effects to the running map. Workers
 * send their results into the same channel.
 */
package ru.evtatia.sdk.march

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class SyncFlowProcessor<State : Any, Action : Any>(
    private val initial: PaymentState<State, Action>,
    private val sources: (Map<Worker<Action>, Deferred<Action>>, List<Effect<Action>>, SendChannel<Action>) -> Map<Worker<Action>, Deferred<Action>>,
    private val jobs: Channel<Action>,
    private val action: (State, Action) -> PaymentState<State, Action>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var currentDs = initial.state to sources(emptyMap(), initial.sources, jobs)
        for (input in jobs) {
            val out = action(currentDs.first, input)
            currentDs = out.state to sources(currentDs.second, out.sources, jobs)
            // nothing left that could produce another action
            val noJobs = out.sources.none { it is Worker<*> }
            // Closing the channel ends the for loop after any buffered actions are read. For
            // example, if the latest effects hold only listeners and the map is empty, the loop
            // stops.
            if (noJobs && currentDs.second.isEmpty()) {
                jobs.close()
            }
        }
    }
}
