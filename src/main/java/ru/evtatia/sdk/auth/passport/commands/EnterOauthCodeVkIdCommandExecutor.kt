/*
 * Submits a VK ID OAuth code to the social account repository. It retries up to five times while
 * the answer is ErrorProcessingRequest, waiting retryAfter between tries. Any other answer,
 * success or error, goes straight to transform. Missing input or five processing errors yield
 * TechnicalFailure paired with VK.
 */
package ru.evtatia.sdk.auth.passport.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.socialAccount.SocialAccountRepository
import ru.evtatia.sdk.auth.api.account.socialAccount.method.EnterOauthCodeErrorResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.method.SocialAccountEnterOauthCodeVkRequest
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import kotlinx.coroutines.delay

internal class EnterOauthCodeVkIdCommandExecutor<ACTION>(
    private val socialAccountRepository: SocialAccountRepository
) :
    CommandExecutor<ACTION, EnterOauthCodeVkIdCommand<ACTION>> {

    override suspend fun execute(command: EnterOauthCodeVkIdCommand<ACTION>): ACTION {
        // If any of these fields is null, the request can't be built, so no call is made.
        if (command.code == null || command.redirectUrl == null || command.uuid == null) {
            return command.transform(Pair(Result.Fail(TechnicalFailure()), OauthServiceProvider.VK))
        }

        repeat(times = 5) {
            val repositoryResult = socialAccountRepository.enterOAuthCode(
                command.processId,
                SocialAccountEnterOauthCodeVkRequest(
                    command.code,
                    command.state,
                    command.redirectUrl,
                    command.uuid
                )
            )

            val error = (repositoryResult.value() as? EnterOauthCodeErrorResponse)?.error

            // Any branch but the retry one returns from execute inside repeat, and return@repeat
            // starts the next attempt.
            return when (error) {
                is ErrorProcessingRequest -> {
                    // A null retryAfter retries without pause, and a retryAfter of 500 waits 500
                    // ms.
                    delay(error.retryAfter?.toLong() ?: 0)
                    return@repeat
                }
                else -> command.transform(Pair(repositoryResult, OauthServiceProvider.VK))
            }
        }

        return command.transform(Pair(Result.Fail(TechnicalFailure()), OauthServiceProvider.VK))
    }
}
