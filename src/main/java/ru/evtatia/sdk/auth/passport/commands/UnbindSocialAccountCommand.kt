/*
 * Asks to remove the account bound at serviceProvider. transform maps the deletion result and that
 * provider to the caller's ACTION.
 */
package ru.evtatia.sdk.auth.passport.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.march.Command

internal class UnbindSocialAccountCommand<ACTION>(
    val serviceProvider: OauthServiceProvider,
    override val transform: (Pair<Result<*>, OauthServiceProvider>) -> ACTION,
) : Command
