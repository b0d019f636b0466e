// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the password recovery API.
package ru.evtatia.sdk.auth.api.passwordRecovery

interface PasswordRecoveryRepository
