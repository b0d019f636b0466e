// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): runs a March command and returns its action.
package ru.evtatia.sdk.auth.passport.commands

interface CommandExecutor<ACTION, C> {
    suspend fun execute(command: C): ACTION
}
