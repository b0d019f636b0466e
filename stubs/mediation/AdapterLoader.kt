// Stand-in for the CAS mediation SDK (not served): the loader of a mediated network's adapter.
// No network adapters are bundled, so the loaded adapter does nothing.
package mediation

import android.content.Context

class AdapterLoader private constructor(val network: String) {

    fun initMainFromSecondProcess(context: Context) {
    }

    companion object {
        @JvmStatic
        fun load(network: String): AdapterLoader = AdapterLoader(network)
    }
}
