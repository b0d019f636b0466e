/*
 * Pairs a state with the effects that one reduction step produced.
 */
package ru.evtatia.sdk.march

class PaymentState<State, Action : Any>(val state: State, val sources: List<Effect<Action>>)
