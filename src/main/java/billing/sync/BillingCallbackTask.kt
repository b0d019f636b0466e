/*
 * Runs one step of a chain that reads Play Billing purchase history and SKU details and turns them
 * into ProductInfo records, with kind choosing the step. Kinds 0, 2, 4 and 6 issue a BillingClient
 * query, or hand this task to a BillingRetryTask on a retry executor when the client isn't ready.
 * Kinds 1, 3, 5, 7 and any other value handle a query's response and queue the next step. Kinds
 * 0–3 chain SkuQueryTask and SkuDetailsCallback, while kinds 4–7 and the default chain
 * BillingResponseListener and SkuDetailsResponseHandler. Each listener object joins a shared
 * listener set before its query is queued, and its response branch removes it whatever the result.
 */
package billing.sync

import actions.PendingAction
import billinghandlers.SkuDetailsResponseHandler
import billinginterface.BillingInfo
import billinginterface.Period
import billinginterface.ProductInfo
import billinginterface.ProductType
import billinginterface.SafeRunnable
import billingresponse.BillingResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.yandex.metrica.impl.ob.i_2
import com.yandex.metrica.impl.ob.l_2
import com.yandex.metrica.impl.ob.n_2
import com.yandex.metrica.impl.ob.p_2
import com.yandex.metrica.impl.ob.q_2
import com.yandex.metrica.impl.ob.v3_2
import holders.ListenerHolder
import shared.BillingStateListener

class BillingCallbackTask : SafeRunnable {
    /**
     * Values 0 to 7 have their own branch in runSafely, and any other value takes the default
     * branch.
     */
    private val kind: Int
    /**
     * callback, payload and owner hold differently typed objects for each kind, and each branch
     * casts them, so passing the wrong types for a kind fails with a ClassCastException at run
     * time.
     */
    private val callback: Any?
    private val payload: Any?
    private val owner: Any?

    constructor(kind: Int, self: Any?, payload: Any?, callback: Any?) : super() {
        this.kind = kind
        this.owner = self
        this.payload = payload
        this.callback = callback
    }

    /**
     * Kind 2 is built this way, with SkuDetailsParams as payload and the SkuDetailsCallback as
     * owner.
     */
    constructor(task: SkuQueryTask, payload: Any?, owner: Any?, kind: Int) : super() {
        this.kind = kind
        this.callback = task
        this.payload = payload
        this.owner = owner
    }

    /**
     * Kinds 4 and 6 are built with this order, with the BillingResponseListener in callback for
     * kind 4 and in payload for kind 6.
     */
    constructor(payload: Any?, callback: Any?, owner: Any?, kind: Int, isClient: Boolean) : super() {
        this.kind = kind
        this.payload = payload
        this.callback = callback
        this.owner = owner
    }

    override fun runSafely() {
        when (kind) {
            0 -> {
                val setup = owner as BillingSetup
                val client = setup.billingClient
                // Queries purchase history for the SKU type in payload, with the SkuQueryTask as
                // the response listener. When the client isn't ready, this same task goes to a
                // BillingRetryTask with code 0 instead.
                if (client.isReady) {
                    val skuQueryTask = callback as SkuQueryTask
                    val target = payload as String
                    client.queryPurchaseHistoryAsync(target, skuQueryTask)
                } else {
                    setup.retryExecutor.execute(BillingRetryTask(this, 0))
                }
            }
            1 -> {
                val task = callback as SkuQueryTask
                // Handles a history response, where payload is the BillingResult and owner the
                // record list; only code 0 with a non-null list goes further.
                val responseCode = (payload as BillingResult).responseCode
                val metricaLogger = task.listenerRegistry
                if (responseCode == 0) {
                    val list = owner as List<PurchaseHistoryRecord>?
                    if (list != null) {
                        val mapB = task.extractBillingInfo(list)
                        val skuDetailsSource = task.utilsProvider
                        // The result is a map keyed by SKU, and only its keys are sent to the
                        // details query. For example, keys "a" and "b" give one details request
                        // for those two SKUs, while an empty map completes the update from the
                        // history data without querying details.
                        val updatePolicy = skuDetailsSource.f().a(task.config, mapB, skuDetailsSource.e())
                        if (updatePolicy.isEmpty()) {
                            task.completeUpdate(updatePolicy, mapB)
                        } else {
                            val billingInfoReceivedCallback = UpdateFinishedCallback(task, mapB, updatePolicy)
                            val build = SkuDetailsParams.newBuilder().setType(task.type)
                                .setSkusList(ArrayList(updatePolicy.keys)).build()
                            val type = task.type
                            val build1 = SkuDetailsCallback(
                                type, task.retryExecutor, task.billingClient, skuDetailsSource,
                                billingInfoReceivedCallback, updatePolicy, metricaLogger
                            )
                            (metricaLogger.listeners as HashSet<Any>).add(build1)
                            // The details callback joins the registry's listener set before kind 2
                            // is queued, and kind 3 removes it once the details arrive.
                            task.queryExecutor.execute(BillingCallbackTask(task, build, build1, 2))
                        }
                    }
                }
                // This runs for every response code and list, so the SkuQueryTask always leaves
                // the registry once its history response is handled.
                metricaLogger.remove(task)
            }
            2 -> {
                val task = callback as SkuQueryTask
                val client = task.billingClient
                if (client.isReady) {
                    // When the client isn't ready, the task goes to a BillingRetryTask with code
                    // 1.
                    client.querySkuDetailsAsync(payload as SkuDetailsParams, owner as SkuDetailsCallback)
                } else {
                    task.retryExecutor.execute(BillingRetryTask(this, 1))
                }
            }
            3 -> {
                val skuDetailsCallback = owner as SkuDetailsCallback
                // Handles a details response, where callback holds the SkuDetails list and owner
                // the SkuDetailsCallback. A failed code or a null or empty list skips both the
                // output and the completion call.
                if ((payload as BillingResult).responseCode == 0) {
                    val list = callback as List<SkuDetails>?
                    if (list != null && list.isNotEmpty()) {
                        val skuVsPurchaseRecord = skuDetailsCallback.getPurchasesBySku()
                        val arrayList: ArrayList<ProductInfo> = ArrayList<ProductInfo>()
                        list.forEach {
                            // Details for a SKU that has no BillingInfo from the history step are
                            // dropped. A missing Purchase only defaults the signature to empty,
                            // auto-renew to false and the JSON to {}.
                            val billingInfo = skuDetailsCallback.billingInfoBySku[it.sku] as BillingInfo?
                            val purchase = skuVsPurchaseRecord[it.sku] as Purchase?
                            if (billingInfo != null) {
                                // Without a free trial, the introductory price, period and cycle
                                // count are used. With a free trial such as P7D, the price is 0,
                                // the period is parsed from P7D and the cycle count is 1.
                                arrayList.add(ProductInfo(
                                    i_2.c(it.type), it.sku,
                                    1,
                                    it.priceAmountMicros,
                                    it.priceCurrencyCode,
                                    if (it.freeTrialPeriod.isEmpty()) it.introductoryPriceAmountMicros else 0L,
                                    Period.parse(if (it.freeTrialPeriod.isEmpty()) it.introductoryPricePeriod else it.freeTrialPeriod),
                                    if (it.freeTrialPeriod.isEmpty()) {
                                        // If reading the cycles property throws, the getter is
                                        // found by reflection and its String value is parsed; a
                                        // null value or any failure gives 0 cycles.
                                        try {
                                            it.introductoryPriceCycles
                                        } catch (e: Throwable) {
                                            try {
                                                (it.javaClass.getMethod("getIntroductoryPriceCycles").invoke(it) as String?)
                                                    ?.toInt() ?: 0
                                            } catch (e2: Throwable) {
                                                0
                                            }
                                        }
                                    } else 1,
                                    Period.parse(it.subscriptionPeriod),
                                    purchase?.signature ?: "",
                                    billingInfo.purchaseToken,
                                    billingInfo.purchaseTime,
                                    purchase?.isAutoRenewing ?: false,
                                    purchase?.originalJson ?: "{}"
                                ))
                            }
                        }
                        (skuDetailsCallback.utilsProvider.d() as v3_2).a(arrayList)
                        // This runs whenever at least one SkuDetails arrived, even if no
                        // ProductInfo was built.
                        skuDetailsCallback.callback.call()
                    }
                }
                // Removal happens for every response, whether it succeeded or not.
                skuDetailsCallback.listenerRegistry.remove(skuDetailsCallback)
            }
            4 -> {
                // Mirrors kind 0 for the BillingStateListener chain: it queries history with the
                // BillingResponseListener, or passes this task to a BillingRetryTask with code 3
                // on the executor from a().
                val skuTypes = owner as BillingStateListener
                val billingClient = skuTypes.billingClient as BillingClient
                if (billingClient.isReady) {
                    billingClient.queryPurchaseHistoryAsync(payload as String, callback as BillingResponseListener)
                } else {
                    (skuTypes.utilsProvider as q_2).a().execute(BillingRetryTask(this, 3))
                }
            }
            5 -> {
                val skuQueryTask = payload as BillingResponseListener
                val responseCode = (callback as BillingResult).responseCode
                val updatePolicy = skuQueryTask.listenerHolder as ListenerHolder
                // Handles that history response, where owner holds the record list; a null list
                // ends the step.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    val listAcknowledgeCallback = owner as List<PurchaseHistoryRecord>?
                    if (listAcknowledgeCallback != null) {
                        val monitor: MutableMap<String, BillingInfo> = mutableMapOf<String, BillingInfo>()
                        for (purchaseHistoryRecord in listAcknowledgeCallback) {
                            for (str in purchaseHistoryRecord.skus) {
                                // The product type comes from the SKU type string in fourth: subs
                                // gives SUBS, inapp gives INAPP and anything else gives UNKNOWN.
                                val productType = when (skuQueryTask.fourth as String) {
                                    BillingClient.SkuType.SUBS -> ProductType.SUBS
                                    BillingClient.SkuType.INAPP -> ProductType.INAPP
                                    else -> ProductType.UNKNOWN
                                }
                                // Each SKU of each record gets one entry. A SKU that appears in a
                                // later record overwrites the earlier entry, and the last
                                // BillingInfo argument is always 0.
                                monitor[str] = BillingInfo(productType, str, purchaseHistoryRecord.purchaseToken, purchaseHistoryRecord.purchaseTime, 0L)
                            }
                        }
                        val skuDetailsSource = skuQueryTask.third as q_2
                        val updatePolicy2 = skuDetailsSource.f().a(skuQueryTask.first as p_2, monitor, skuDetailsSource.e())
                        // A non-empty result starts a details query for its keys as kind 6, while
                        // an empty one goes to n_2.a together with the collected map.
                        if (!updatePolicy2.isEmpty()) {
                            val skus = updatePolicy2.keys.toList<String>()
                            // The PendingAction carries the listener, the collected map and the
                            // result onward, and the handler is also given the full record list.
                            val purchaseHistoryCallback = PendingAction(6, skuQueryTask, monitor, updatePolicy2)
                            val build = SkuDetailsParams.newBuilder().setType(skuQueryTask.fourth as String).setSkusList(skus).build()
                            val skuDetailsSource1 = skuQueryTask.third as q_2
                            val update = SkuDetailsResponseHandler(
                                skuQueryTask.fourth as String, skuQueryTask.second as BillingClient, skuDetailsSource1,
                                purchaseHistoryCallback, listAcknowledgeCallback, skuQueryTask.listenerHolder as ListenerHolder
                            )
                            (updatePolicy.listeners as LinkedHashSet<Any>).add(update)
                            // The handler joins the holder's listener set before the kind 6 query
                            // is queued on the executor from c().
                            skuDetailsSource.c().execute(BillingCallbackTask(skuQueryTask, build, update, 6, false))
                        } else {
                            n_2.a(monitor, updatePolicy2, skuQueryTask.fourth as String, skuDetailsSource.e())
                        }
                    }
                }
                // This runs for every outcome and removes the history listener from the holder.
                updatePolicy.remove(skuQueryTask)
            }
            6 -> {
                val skuQueryTask = payload as BillingResponseListener
                val client = skuQueryTask.second as BillingClient
                if (client.isReady) {
                    // When the client isn't ready, the task goes to a BillingRetryTask with code
                    // 4.
                    client.querySkuDetailsAsync(callback as SkuDetailsParams, owner as SkuDetailsResponseHandler)
                } else {
                    (skuQueryTask.third as q_2).a().execute(BillingRetryTask(this, 4))
                }
            }
            7 -> {
                val skuQueryTask = payload as BillingResponseListener
                // Handles a purchases response, where owner holds Purchase objects and the
                // listener's third and fourth hold history records and SkuDetails.
                if ((callback as BillingResult).responseCode == BillingClient.BillingResponseCode.OK) {
                    val linkedHashMap = LinkedHashMap<String, Purchase>()
                    // Both maps are keyed by SKU, so when several purchases or records share a
                    // SKU, the last one in list order wins.
                    for (purchase in owner as List<Purchase>) {
                        for (it in purchase.skus) {
                            linkedHashMap[it] = purchase
                        }
                    }
                    val linkedHashMap2 = LinkedHashMap<String, PurchaseHistoryRecord>()
                    for (purchaseHistoryRecord in skuQueryTask.third as List<PurchaseHistoryRecord>) {
                        for (it in purchaseHistoryRecord.skus) {
                            linkedHashMap2[it] = purchaseHistoryRecord
                        }
                    }
                    val arrayList = ArrayList<ProductInfo>()
                    for (skuDetails in skuQueryTask.fourth as List<SkuDetails>) {
                        // Only SKUs that have a history record reach l_2.a, which also gets the
                        // matching Purchase or null; a null result adds nothing.
                        val record = linkedHashMap2[skuDetails.sku]
                        val purchases = record?.let { l_2.a(record, skuDetails, linkedHashMap[skuDetails.sku]) }
                        if (purchases != null) {
                            arrayList.add(purchases)
                        }
                    }
                    ((skuQueryTask.first as q_2).d() as v3_2).a(arrayList)
                    (skuQueryTask.second as PendingAction).invoke()
                }
                (skuQueryTask.listenerHolder as ListenerHolder).remove(skuQueryTask)
            }
            else -> {
                // The default branch handles a details response for a SkuDetailsResponseHandler,
                // where callback is the BillingResult and owner the details list.
                val skuQueryTask = payload as SkuDetailsResponseHandler
                val responseCode = (callback as BillingResult).responseCode
                val releaseCallback = skuQueryTask.listenerHolder as ListenerHolder
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    val listAcknowledgeCallback = owner as List<Any?>?
                    if (listAcknowledgeCallback != null && listAcknowledgeCallback.isNotEmpty()) {
                        // A non-empty list creates a purchases listener holding the details and
                        // the handler's records, registers it, and queues BillingTask kind 2 to
                        // run the purchases query.
                        val purchasesListener = BillingResponseListener(
                            skuQueryTask.type as String, skuQueryTask.utilsProvider as q_2,
                            skuQueryTask.callback as PendingAction, skuQueryTask.purchaseHistoryRecords as List<Any?>,
                            listAcknowledgeCallback, skuQueryTask.listenerHolder as ListenerHolder
                        )
                        (releaseCallback.listeners as LinkedHashSet<Any>).add(purchasesListener)
                        (skuQueryTask.utilsProvider as q_2).c().execute(BillingTask(2, skuQueryTask, purchasesListener))
                    }
                }
                // The handler leaves the holder whatever the response was.
                releaseCallback.remove(skuQueryTask)
            }
        }
    }
}
