// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): a technical failure.
package ru.evtatia.sdk.auth.api.model

class TechnicalFailure
