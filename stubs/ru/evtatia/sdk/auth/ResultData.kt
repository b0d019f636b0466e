// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the result the auth flow hands back.
package ru.evtatia.sdk.auth

interface ResultData
