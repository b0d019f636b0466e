package app.payment2

import spay.sdk.domain.model.response.SessionIdResponseBody

/**
 * Результат, содержащий ответ с идентификатором сессии.
 */
public data class SessionIdResult(
  public val sessionIdResponseBody: SessionIdResponseBody,
) : PaymentResultBase()
