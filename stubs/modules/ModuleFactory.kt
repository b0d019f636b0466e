// Stand-in for the DI container the card-payment SDK bundles (Dagger-like, renamed by R8; not on the class path): a module's factory: it hands out its parent module's value, or its source's when the parent has none.
package modules

class ModuleFactory(
    private val parent: ModuleFactory?,
    private val source: javax.inject.Provider<*>,
    val kind: Int,
) : javax.inject.Provider<Any?> {
    override fun get(): Any? = parent?.get() ?: source.get()
}
