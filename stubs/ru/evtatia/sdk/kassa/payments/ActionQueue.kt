// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the action queue its screens' business logics share (post an action, take the next one).
package ru.evtatia.sdk.kassa.payments

open class ActionQueue {
    private val pending = ArrayDeque<Any>()

    fun post(action: Any) {
        pending.addLast(action)
    }

    fun nextAction(): Any? = pending.removeFirstOrNull()
}
