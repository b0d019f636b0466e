package app.payment3

import app.prefs.PreferenceFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Signals on the main dispatcher, then reads the stored user id and,
 * if there is one, fetches the products.
 */
internal suspend fun YooKassaPaymentHandler.loadStatus() {
    // Emitted on the main dispatcher before any stored data is read.
    withContext(Dispatchers.Main) {
        emitTrue()
    }
    val repository = paymentRepository
    (PreferenceFlow(repository.dataStore.data, repository, 3).first() as String?)?.let { userId ->
        state.userId = userId
        // Products are fetched only when a user id is stored.
        fetchProducts()
    }
}
