/*
 * Deletes the link to the command's provider in one repository call, with no retry, and passes the
 * result and provider to transform.
 */
package ru.evtatia.sdk.auth.passport.commands

import ru.evtatia.sdk.auth.api.account.socialAccount.SocialAccountRepository

internal class UnbindSocialAccountCommandExecutor<ACTION>(
    private val socialAccountRepository: SocialAccountRepository
) : CommandExecutor<ACTION, UnbindSocialAccountCommand<ACTION>> {

    override suspend fun execute(command: UnbindSocialAccountCommand<ACTION>): ACTION {
        val result = socialAccountRepository.deleteSocialAccount(command.serviceProvider)
        return command.transform(Pair(result, command.serviceProvider))
    }
}
