// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the tokenize screen, which handles a failed request with a retry step.
package ru.evtatia.sdk.kassa.payments.tokenize

import androidx.fragment.app.Fragment

class TokenizeFragment : Fragment() {
    var lastError: Throwable? = null

    fun handleError(error: Throwable, retry: () -> Unit) {
        lastError = error
    }
}
