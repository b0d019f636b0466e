// Stand-in for the YooMoney MVI library "March" (ru.evtatia.sdk.march): a command whose result is mapped to an action by transform.
package ru.evtatia.sdk.march

interface Command {
    val transform: (Nothing) -> Any?
}
