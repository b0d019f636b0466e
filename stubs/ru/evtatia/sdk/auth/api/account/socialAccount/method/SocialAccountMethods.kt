// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): social account requests and error responses.
package ru.evtatia.sdk.auth.api.account.socialAccount.method

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

class SocialAccountEnterOauthCodeVkRequest(val code: String, val state: String, val redirectUrl: String, val uuid: String)

class SocialAccountRequest(val serviceProvider: OauthServiceProvider, val applicationId: String, val clientId: String)

class EnterOauthCodeErrorResponse(val error: Any?)

class ConnectSocialAccountErrorResponse(val error: Any?)
