// Stand-in for the YooMoney MVI library "March" (ru.evtatia.sdk.march): holds a store's current state.
package ru.evtatia.sdk.march

interface MarchStateHolder {
    val state: Any
}
