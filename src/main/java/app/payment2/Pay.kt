/*
 * Order screen state that carries a StubBase pay status.
 */
package app.payment2

internal data class Pay(val payStatus: StubBase) : OrderScreenState()
