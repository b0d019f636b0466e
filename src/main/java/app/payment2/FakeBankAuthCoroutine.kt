/*
 * Fills the auth state with fake bank auth data built from the stored session response. The
 * session body is read on the IO dispatcher, and its state and nonce go in with a true flag and a
 * fixed identifier. Both are null when no body is stored.
 */
package app.payment2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.FakeBankAuthData
import spay.sdk.domain.model.response.SessionIdResponseBody

internal class FakeBankAuthCoroutine(private val authHolder: FakeBankAuthHolder) {
    suspend operator fun invoke() {
        val contractHolder = authHolder.contractHolder
        val data = withContext(Dispatchers.IO) {
            (contractHolder.contract as SessionStore).mainContent
                ?.content
                as SessionIdResponseBody?
        }
        val state = authHolder.authState
        state.value = FakeBankAuthData(
            true,
            data?.state,
            data?.nonce,
            "E9604229-C3CC-D584-070A-DE59D36A78C3"
        )
    }
}
