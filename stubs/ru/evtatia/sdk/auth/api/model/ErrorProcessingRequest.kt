// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the server is still processing the request; retry after retryAfter ms.
package ru.evtatia.sdk.auth.api.model

class ErrorProcessingRequest(val retryAfter: Int?)
