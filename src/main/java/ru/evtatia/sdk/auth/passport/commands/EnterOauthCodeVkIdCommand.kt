/*
 * Holds the VK ID OAuth code data for one process, where code, redirectUrl and uuid may be null.
 * transform maps the result and provider to the caller's ACTION.
 */
package ru.evtatia.sdk.auth.passport.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.march.Command

internal class EnterOauthCodeVkIdCommand<ACTION>(
    val processId: String,
    val code: String?,
    val state: String,
    val redirectUrl: String?,
    val uuid: String?,
    override val transform: (Pair<Result<*>, OauthServiceProvider>) -> ACTION
) : Command
