// Stand-in for the YooMoney MVI library "March" (ru.evtatia.sdk.march): the store a screen sends
// its actions to (f = handle an action).
package ru.evtatia.sdk.march

class C_2 {
    fun f(action: Any?) {}
}
