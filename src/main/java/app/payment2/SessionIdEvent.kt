/*
 * Payment event carrying a URI, printed as SessionId with it.
 */
package app.payment2

import android.net.Uri

internal data class SessionIdEvent(val uri: Uri) : PaymentEvent() {
    override fun toString(): String = "SessionId(uri=$uri)"
}
