// Stand-in for the YooMoney MVI library "March" (ru.evtatia.sdk.march): the effects a reduce step
// starts (a worker whose result is the next action, or a listener run for its side effect).
package ru.evtatia.sdk.march

sealed class Effect<Action : Any>

class Worker<Action : Any>(val function: suspend () -> Action) : Effect<Action>()

class Listener<Action : Any>(val function: suspend () -> Unit) : Effect<Action>()
