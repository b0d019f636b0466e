// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the client app's parameters.
package ru.evtatia.sdk.auth.api

class ClientAppParams(val clientId: String)
