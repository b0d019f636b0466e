package app.payment2

import com.bumptech.glide.d_2

/**
 * Результат получения статуса сессии.
 */
public data class SessionStatusResult(
  public val sessionStatus: d_2,
) : PaymentResultBase()
