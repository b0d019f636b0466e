// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the server time API.
package ru.evtatia.sdk.auth.api.serverTime

interface ServerTimeRepository
