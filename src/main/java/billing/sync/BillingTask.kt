/*
 * Runs the connection steps of the billing sync, with kind choosing the step. The default branch
 * builds a BillingClient with pending purchases enabled and starts its connection with a
 * BillingStateListener. After a successful connection, kinds 0 and 1 start one history chain for
 * INAPP and one for SUBS, and kind 2 issues the purchases query for a details handler. A setup
 * result that isn't OK starts nothing.
 */
package billing.sync

import android.content.Context
import androidx.appcompat.widget.C1_2
import billinghandlers.SkuDetailsResponseHandler
import billinginterface.SafeRunnable
import billinginterface.TimeProvider
import billingresponse.BillingResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.gson.internal.e_2
import com.yandex.metrica.impl.ob.p_2
import com.yandex.metrica.impl.ob.q_2
import holders.ListenerHolder
import shared.BillingStateListener

class BillingTask : SafeRunnable {
    private val kind: Int
    private val first: Any?
    private val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) : super() {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Stores the result in first and the listener in second, which is the layout kinds 0 and 1
     * read.
     */
    constructor(listener: BillingClientStateListener, result: BillingResult, kind: Int) : this(kind, result, listener)

    override fun runSafely() {
        when (kind) {
            0 -> {
                val self = second as BillingSetup
                if ((first as BillingResult).responseCode == BillingClient.BillingResponseCode.OK) {
                    // Each SKU type gets its own SkuQueryTask, which is registered in the shared
                    // listener set before its kind 0 history query is queued, so one connection
                    // starts two queries.
                    listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS).forEach {
                        val f = SkuQueryTask(
                            self.config, self.retryExecutor, self.queryExecutor, self.billingClient,
                            self.utilsProvider, it, self.listenerRegistry, TimeProvider()
                        )
                        (self.listenerRegistry.listeners as HashSet<Any>).add(f)
                        self.queryExecutor.execute(BillingCallbackTask(0, self, it, f))
                    }
                }
            }

            1 -> {
                val billingInfoVersion = second as BillingStateListener
                val result = first as BillingResult
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    return
                }
                val skuTypes = listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS)
                // Uses the same pattern for the BillingStateListener chain, queuing
                // BillingCallbackTask kind 4 for each type on the executor from c().
                skuTypes.forEach { skuType ->
                    val task = BillingResponseListener(
                        billingInfoVersion.config as p_2,
                        billingInfoVersion.billingClient as BillingClient,
                        billingInfoVersion.utilsProvider as q_2,
                        skuType,
                        billingInfoVersion.listenerHolder as ListenerHolder
                    )
                    ((billingInfoVersion.listenerHolder as ListenerHolder).listeners as LinkedHashSet<Any>).add(task)
                    (billingInfoVersion.utilsProvider as q_2).c()
                        .execute(BillingCallbackTask(skuType, task, billingInfoVersion, 4, false))
                }
            }

            2 -> {
                val skuQueryTask = first as SkuDetailsResponseHandler
                val billingClient = skuQueryTask.billingClient as BillingClient
                // Queries current purchases for the handler's SKU type with the listener in
                // second. When the client isn't ready, this task goes to a BillingRetryTask with
                // code 5.
                if (billingClient.isReady) {
                    val skuType = skuQueryTask.type as String
                    billingClient.queryPurchasesAsync(skuType, second as BillingResponseListener)
                } else {
                    (skuQueryTask.utilsProvider as q_2).a().execute(BillingRetryTask(this, 5))
                }
            }

            else -> {
                // first supplies the Context and second the value passed to the
                // BillingStateListener, and startConnection reports its result asynchronously.
                val skuTypes = first as C1_2
                val build: BillingClient = BillingClient.newBuilder(skuTypes.c_4 as Context)
                    .setListener(e_2(11)).enablePendingPurchases().build()
                build.startConnection(BillingStateListener(second as p_2, build, skuTypes))
                return
            }
        }
    }
}
