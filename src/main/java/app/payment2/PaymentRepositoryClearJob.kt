/*
 * Clears the repository's sessionStoreHost on the IO dispatcher, suspending the caller until
 * clearing finishes.
 */
package app.payment2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PaymentRepositoryClearJob(
    private val repository: OrderViewModel
) {

    suspend fun clear() {
        repository.apply {
            withContext(Dispatchers.IO) { sessionStoreHost.clear() }
        }
    }

}
