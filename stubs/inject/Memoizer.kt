// Stand-in for the DI container the card-payment SDK bundles (Dagger-like, renamed by R8; not on the class path): wraps a provider so its first value is kept and handed out on every later get.
package inject

object Memoizer {
    @JvmStatic
    fun memoize(source: javax.inject.Provider<*>): Supplier = Memoized(source)

    private class Memoized(private var source: javax.inject.Provider<*>?) : Supplier {
        private var value: Any? = null

        @Synchronized
        override fun get(): Any? {
            source?.let {
                value = it.get()
                source = null
            }
            return value
        }
    }
}
