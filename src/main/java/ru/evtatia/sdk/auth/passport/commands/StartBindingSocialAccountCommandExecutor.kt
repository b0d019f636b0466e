/*
 * Starts binding a social account. It builds one SocialAccountRequest from the provider,
 * application id and client id, then retries it up to five times while the response error is
 * ErrorProcessingRequest, waiting retryAfter between tries. The first other answer is transformed
 * with the command's provider, and five processing errors give TechnicalFailure.
 */
package ru.evtatia.sdk.auth.passport.commands

import ru.evtatia.sdk.auth.api.ClientAppParams
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.socialAccount.SocialAccountRepository
import ru.evtatia.sdk.auth.api.account.socialAccount.method.ConnectSocialAccountErrorResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.method.SocialAccountRequest
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import kotlinx.coroutines.delay

internal class StartBindingSocialAccountCommandExecutor<ACTION>(
    private val socialAccountRepository: SocialAccountRepository,
    private val applicationId: String,
    private val clientAppParams: ClientAppParams,
) : CommandExecutor<ACTION, StartBindingSocialAccountCommand<ACTION>> {

    override suspend fun execute(
        command: StartBindingSocialAccountCommand<ACTION>,
    ): ACTION {
        // The request is built once, so every attempt sends the same request.
        val repositoryRequest = SocialAccountRequest(
            command.serviceProvider,
            applicationId,
            clientAppParams.clientId
        )

        repeat(times = 5) {
            val repositoryResult = socialAccountRepository.socialAccount(repositoryRequest)

            val error = (repositoryResult.value() as? ConnectSocialAccountErrorResponse)?.error

            return when (error) {
                is ErrorProcessingRequest -> {
                    // A null retryAfter gives a zero delay, so the next attempt follows at once.
                    delay(error.retryAfter?.toLong() ?: 0)
                    return@repeat
                }
                else -> command.transform(Pair(repositoryResult, command.serviceProvider))
            }
        }

        // This is reached only after five ErrorProcessingRequest answers.
        return command.transform(
            Pair(
                Result.Fail(TechnicalFailure()),
                command.serviceProvider,
            )
        )
    }
}
