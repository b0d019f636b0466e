// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): a memoized function.
package app.adapter

class MemoizedFunction<K>(private val compute: (K) -> Any?) {
    private val cache = HashMap<K, Any?>()

    @Synchronized
    fun invoke(key: K): Any? = cache.getOrPut(key) { compute(key) }
}
