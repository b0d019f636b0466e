// Stand-in for the private factory lambda (a) of Firebase datatransport's TransportRegistrar that app.events.ValidatorAdapter calls; the registrar's lambdas are private, so this does the same through datatransport's public TransportRuntime, outside the com.google packages.
package internals.firebase

import android.content.Context
import com.google.android.datatransport.TransportFactory
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import container.ComponentContainer

object TransportRegistrar {
    @JvmStatic
    fun a(container: ComponentContainer): TransportFactory {
        TransportRuntime.initialize(container.get(Context::class.java))
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
    }
}
