// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): social account providers.
package ru.evtatia.sdk.auth.api.account.socialAccount.model

enum class OauthServiceProvider { VK }
