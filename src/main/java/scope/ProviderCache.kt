package scope

import javax.inject.Provider

/**
 * Wraps a provider so it is asked once and its object is kept for every later get().
 */
object ProviderCache {
    @JvmStatic
    fun <T> wrap(provider: Provider<*>): Provider<T> {
        val value by lazy { provider.get() }
        @Suppress("UNCHECKED_CAST")
        return Provider { value as T }
    }
}
