// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): a network ad agent.
package com.velvovik.mediation

import android.app.Activity
import android.view.View
import cas.AdType
import java.util.concurrent.atomic.AtomicBoolean

open class MediationAgent(
    override val adType: AdType,
    override val network: String,
    override val identifier: String,
) : MediationAd {
    override val creativeIdentifier: String? = null
    override val cpm: Double = 0.0
    override val priceAccuracy: Int = 0
    val networkInfo: Any? = null
    var contentListener: Any? = null
    var loadListener: Any? = null
    var statusCode: Int = 0
    var errorMessage: String? = null
    var showError: Throwable? = null
    var manager: Manager? = null
    open val view: View? = null
    val sizeId: Int = 0
    val refreshable: Boolean = false
    val refreshPaused = AtomicBoolean(false)

    fun isWaitForPayments(): Boolean = false
    fun log(message: String) {}
    fun log(message: String, verbose: Boolean) {}
    fun warning(message: String) {}
    fun pause() {}
    fun impressionComplete() {}
    fun setErrorDelay(message: String, delaySeconds: Int, status: Int) {
        errorMessage = message
        statusCode = status
    }
    open fun showAd(activity: Activity) {}
    fun onAdFailedToShow(error: Throwable) {
        showError = error
    }

    /** The SDK's agent manager (kill = drop a used agent). */
    class Manager {
        val killed = ArrayList<MediationAgent>()
        fun kill(agent: MediationAgent) {
            killed.add(agent)
        }
    }
}
