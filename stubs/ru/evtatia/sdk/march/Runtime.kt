// Stand-in for the YooMoney MVI library "March" (ru.evtatia.sdk.march, R8-renamed, not served): the pieces app.utils.ViewUtils wires a store from: the log sink (v_2) and its per-channel loggers (r), a logged channel that is also a flow (z_2), the state renderer's dependencies (k_2 render, p_2 effects, b_2 actions, D_2 all three), the initial output (B_2), the store's scopes (n_2), its run loop (o_2), a state observer (a_2), an element collector (h_2), and the three loop steps (s_2.b actions, t_2.b results, u_2.b commands) over AbstractFunction's processors.
package ru.evtatia.sdk.march

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation

class v_2(val level: Int) {
    val lines = ArrayList<String>()
}

class r(val channel: Int, val sink: v_2) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (sink.level <= 2) sink.lines.add("$channel: $value")
    }
}

@Suppress("UNCHECKED_CAST")
class z_2(private val channel: Channel<Any?>, private val logger: r) : Channel<Any> by (channel as Channel<Any>), Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        channel.receiveAsFlow().collect { logger(it); collector.emit(it) }
    }
}

class k_2(val dispatcher: CoroutineDispatcher, val actions: z_2, val renderer: (Any?) -> Unit, val continuation: Continuation<*>?)

class p_2(val effects: z_2, val continuation: Continuation<*>?)

class b_2(val actions: z_2, val continuation: Continuation<*>?)

class D_2(val render: k_2, val effects: p_2, val actions: b_2)

class B_2(val state: Any?, val command: Any?)

class n_2(val scope: CoroutineScope, val logicScope: CoroutineScope, val commandScope: CoroutineScope)

/** Feeds each action with the current state to logic; the first part of each result is the next state. */
class o_2(
    private val initial: B_2,
    private val scopes: n_2,
    private val actions: z_2,
    private val logic: (Any?, Any?) -> Any?,
    private val continuation: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var state = initial.state
        for (action in actions) {
            val result = logic(state, action)
            state = if (result is Triple<*, *, *>) result.first else if (result is Pair<*, *>) result.first else result
        }
    }
}

class a_2(private val onState: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = onState(value)
}

class h_2(private val flow: Flow<Any?>, private val onElement: (Any?) -> Unit, private val continuation: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { onElement(it) }
    }
}

@Suppress("UNCHECKED_CAST")
object s_2 {
    @JvmField val b: suspend (Channel<Any>, Channel<Any>, Any?, (Any, Any) -> PaymentState<Any, Any>) -> Unit =
        { actions, results, initial, logic -> AbstractFunction.processActions(actions, results as SendChannel<Any?>, initial, logic as (Any?, Any?) -> Any?) }
}

@Suppress("UNCHECKED_CAST")
object t_2 {
    @JvmField val b: suspend (CoroutineDispatcher, Channel<Any>, (Any) -> Unit, Channel<Any>, Channel<Any>) -> Unit =
        { dispatcher, results, onState, effects, commands ->
            AbstractFunction.processResults(dispatcher, results, onState as (Any?) -> Unit, effects as SendChannel<Any?>, commands as SendChannel<Any?>)
        }
}

@Suppress("UNCHECKED_CAST")
object u_2 {
    @JvmField val b: suspend (Channel<Any>, Channel<Any>, Channel<Any>, Function2<Any?, Any?, Any?>) -> Unit =
        { commands, actions, errors, processor ->
            AbstractFunction.processCommands(commands, actions as SendChannel<Any?>, errors as SendChannel<Any?>) { command -> processor(command, null) }
        }
}
