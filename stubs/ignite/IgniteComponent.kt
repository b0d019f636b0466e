// Stand-in for the Digital Turbine Ignite SDK (packages renamed by R8): the Ignite authentication component (service version, stored result).
package ignite

import results.ResolveResult

class IgniteComponent(val service: Service, private val ready: Boolean) {
    interface Service {
        fun version(): String
    }

    var versionResult: ResolveResult? = null

    fun isReady(): Boolean = ready
}
