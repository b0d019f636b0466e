// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the social account API.
package ru.evtatia.sdk.auth.api.account.socialAccount

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.socialAccount.method.SocialAccountEnterOauthCodeVkRequest
import ru.evtatia.sdk.auth.api.account.socialAccount.method.SocialAccountRequest
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

interface SocialAccountRepository {
    suspend fun enterOAuthCode(processId: String, request: SocialAccountEnterOauthCodeVkRequest): Result<*>
    suspend fun socialAccount(request: SocialAccountRequest): Result<*>
    suspend fun deleteSocialAccount(serviceProvider: OauthServiceProvider): Result<*>
}
