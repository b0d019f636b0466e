// Stand-in for a bundled library's resolver chain (not served) that app.core.DelegateHolder forwards to.
package app.resolving

class ResolveRequest(val key: Any?)

fun interface Resolver {
    fun resolve(request: ResolveRequest): Any
}

class ResolverHost(val delegate: Resolver)
