// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the login API.
package ru.evtatia.sdk.auth.api.login

interface LoginRepository
