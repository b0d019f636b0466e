/*
 * Keeps a Google Play BillingClient connected and turns its callbacks into per-product entitlement
 * flags that callers read through productState. Construction fills the per-product state maps and
 * then starts the connection. A successful onBillingSetupFinished queries product details and
 * owned in-app purchases, and their responses feed onProductDetailsResponse and processPurchases.
 * processPurchases and the acknowledgement callbacks update productStates and call recordPurchase,
 * which derives one Boolean per product and merges it into entitlementFlow through
 * publishStatuses. launchPurchaseFlow depends on the details map posted by
 * onProductDetailsResponse, and each purchase result comes back through onPurchasesUpdated into
 * the same processPurchases path.
 */
package app.billing

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import messages.ErrorMessage
import app.purchase.PurchaseController
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * productIds fixes the tracked products; IDs outside it get no productStates or
 * productDetailsFlows entry, so their state updates are skipped, though recordPurchase still
 * publishes them as false.
 */
internal class BillingLifecycle(
    context: Context,
    private val productIds: List<String>,
) : DefaultLifecycleObserver, PurchaseController,
    PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener,
    PurchasesResponseListener {

    /**
     * SupervisorJob keeps one failed child, such as a details-flow watcher, from cancelling the
     * other coroutines launched here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val purchasesFlow = MutableStateFlow<List<Purchase>>(emptyList())
    /**
     * Product ID to entitlement flag; only publishStatuses writes it, always installing a fresh
     * copied map.
     */
    private val entitlementFlow = MutableStateFlow<HashMap<String, Boolean>>(hashMapOf())

    /**
     * One state flow per productIds element, written by processPurchases and the acknowledgement
     * callback and read by recordPurchase.
     */
    private val productStates = HashMap<String, MutableStateFlow<ProductState>>()
    private val productDetailsFlows = HashMap<String, MutableStateFlow<ProductDetails?>>()

    private var billingClient: BillingClient

    // Emits an entry only once the product is present in the entitlement map
    override fun productState(productId: String): Flow<Boolean?> = flow {
        // entitlementFlow is a StateFlow, so a new collector first gets the current map, and every
        // later map replacement re-emits this product's flag even when only another product
        // changed.
        entitlementFlow.collect { entitlements ->
            if (entitlements.containsKey(productId)) {
                emit(entitlements.getValue(productId))
            }
        }
    }

    /**
     * The two extra buffer slots let emit return without suspending while unread messages fit;
     * with no subscriber, emitted messages are dropped.
     */
    private val messages = MutableSharedFlow<ErrorMessage>(extraBufferCapacity = 2)

    override fun messageStream(): SharedFlow<ErrorMessage> = messages

    /**
     * Holds the debugMessage of the last failed setup; launchPurchaseFlow reports it whenever it
     * is non-empty.
     */
    private var lastError = ""

    override fun launchPurchaseFlow(
        activity: ComponentActivity,
        productNameId: String,
    ) {
        // runBlocking holds the calling thread until the message is emitted, and the purchase
        // attempt then continues instead of returning.
        if (lastError.isNotEmpty()) {
            runBlocking {
                messages.emit(ErrorMessage(IllegalStateException(lastError)))
            }
        }

        // postValue applies on the main thread later, so right after a details response this can
        // still be the old map or null, in which case no purchase starts.
        val productDetails = productDetailsLiveData.value?.get(productNameId) ?: run {
            Log.e("BillingLifecycle", "Could not find ProductDetails to make purchase.")
            return
        }

        val billingFlowParam = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            )
            .build()

        if (!billingClient.isReady) {
            Log.e("BillingLifecycle", "launchBillingFlow: BillingClient is not ready")
        }

        // This result only says whether the flow could be shown and is only logged; the purchase
        // outcome arrives later in onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParam)

        val (responseCode, debugMessage) = billingResult.run { responseCode to debugMessage }

        Log.d(
            "BillingLifecycle",
            "launchBillingFlow: BillingResponse $responseCode $debugMessage"
        )
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val (responseCode, debugMessage) = billingResult.run { responseCode to debugMessage }

        Log.d(
            "BillingLifecycle",
            "onBillingSetupFinished: $responseCode $debugMessage"
        )

        // On success both queries start: product details for launchPurchaseFlow and owned in-app
        // purchases for the entitlement flags.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            queryProductDetails()

            // A new connection is started if the client is not ready, but the purchase query below
            // is issued regardless.
            if (!billingClient.isReady) {
                Log.e("BillingLifecycle", "queryPurchases: BillingClient is not ready")
                billingClient.startConnection(this)
            }

            val params = QueryPurchasesParams.newBuilder()
                .setProductType(ProductType.INAPP)

            billingClient.queryPurchasesAsync(params.build(), this)
        } else {
            // Kept for launchPurchaseFlow, which emits it as an ErrorMessage on its next call.
            lastError = debugMessage

            val hashMap = HashMap<String, Boolean>()

            // Marks every tracked product false so productState collectors get an answer when
            // billing is unavailable; with productIds [a, b] the map gets {a=false, b=false}
            // merged over its current entries.
            productIds.forEach { productName ->
                hashMap[productName] = false
            }

            publishStatuses(hashMap)
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        val (responseCode, debugMessage) = billingResult.run { responseCode to debugMessage }

        Log.d(
            "BillingLifecycle",
            "onPurchasesUpdated: $responseCode $debugMessage"
        )

        // Only OK changes any state; the other listed codes are logged, and an unlisted code
        // passes through the when with no effect.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases == null) {
                    Log.d("BillingLifecycle", "onPurchasesUpdated: null purchase list")

                    processPurchases(null)
                } else {
                    processPurchases(purchases)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i("BillingLifecycle", "onPurchasesUpdated: User canceled the purchase")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(
                    "BillingLifecycle",
                    "onPurchasesUpdated: The user already owns this item"
                )
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                    "BillingLifecycle",
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
            }
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: MutableList<Purchase>,
    ) {
        // billingResult is not checked; an empty list, for example, marks every tracked product
        // unpurchased.
        processPurchases(purchasesList)
    }

    private fun processPurchases(purchasesList: List<Purchase>?) {
        Log.d(
            "BillingLifecycle",
            "processPurchases: ${purchasesList?.size.let { "$it" }} purchase(s)"
        )

        purchasesList?.let {
            // The emission runs on scope, so purchasesFlow may update after the state changes
            // below.
            scope.launch {
                purchasesFlow.emit(it)
            }

            // Collects each product ID seen in this list and in later acknowledgement callbacks;
            // tracked IDs absent from it are reset at the end.
            val currentPurchases = HashSet<String>()

            var purchasedUnacknowledgedCount = 0
            var purchasedAcknowledgedCount = 0

            fun logAcknowledgementStatus() {
                Log.d(
                    "BillingLifecycle",
                    "logAcknowledgementStatus: acknowledged=$purchasedAcknowledgedCount unacknowledged=$purchasedUnacknowledgedCount"
                )
            }

            purchasesList.map { purchase ->
                if (purchase.isAcknowledged) {
                    purchasedAcknowledgedCount++
                } else {
                    purchasedUnacknowledgedCount++
                }

                if (!purchase.isAcknowledged) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()

                        // The callback runs asynchronously, so its products reach currentPurchases
                        // only when it fires, which can be after the reset pass at the end of this
                        // method has already published them false.
                        billingClient.acknowledgePurchase(params) { billingResult ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                purchase.products.forEach { product ->
                                    productStates[product]?.value =
                                        ProductState.PURCHASED_AND_ACKNOWLEDGED
                                }
                            }

                            // After a failed acknowledgement the state is left as it was, so
                            // recordPurchase publishes false unless the product was already
                            // acknowledged.
                            recordPurchase(purchase, currentPurchases)
                        }
                    } else {
                        // Non-completed purchases, such as pending ones, are not acknowledged;
                        // recording them keeps them out of the reset pass and publishes their
                        // current state.
                        recordPurchase(purchase, currentPurchases)
                    }
                } else {
                    // Acknowledged purchases map purchaseState straight onto each tracked
                    // product's state.
                    purchase.products.forEach { purchaseProductName ->
                        val productStateMutableState: MutableStateFlow<ProductState> =
                            productStates[purchaseProductName] ?: let {
                                Log.e(
                                    "BillingLifecycle",
                                    "Unknown SKU $purchaseProductName. Check to make sure SKU matches SKUS in the Play developer console."
                                )
                                // Skips only this product; the purchase's other products are still
                                // handled, and recordPurchase below still publishes this ID as
                                // false.
                                return@forEach
                            }

                        when (purchase.purchaseState) {
                            Purchase.PurchaseState.PURCHASED -> {
                                // Inside the acknowledged branch this holds, so PURCHASED yields
                                // PURCHASED_AND_ACKNOWLEDGED and recordPurchase publishes true.
                                if (purchase.isAcknowledged) {
                                    productStateMutableState.value =
                                        ProductState.PURCHASED_AND_ACKNOWLEDGED
                                } else {
                                    productStateMutableState.value =
                                        ProductState.PURCHASED
                                }
                            }

                            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                                productStateMutableState.value =
                                    ProductState.UN_PURCHASED
                            }

                            else -> {
                                // Other states, such as PENDING, leave the product's state
                                // unchanged.
                                Log.e(
                                    "BillingLifecycle",
                                    "Purchase in unknown state: ${purchase.purchaseState}"
                                )
                            }
                        }
                    }

                    recordPurchase(purchase, currentPurchases)
                }
            }

            logAcknowledgementStatus()

            // Example: productIds [a, b] and a list with one acknowledged purchase of a leave a
            // true and b false.
            productIds
                .filter {
                    !currentPurchases.contains(it)
                }
                .forEach { productName ->
                    productStates[productName]?.value = ProductState.UN_PURCHASED

                    // Each missing product gets its own publishStatuses call, so collectors may
                    // see one map replacement per product.
                    publishStatuses(
                        hashMapOf(
                            productName to false
                        )
                    )
                }
        } ?: Log.d(
            "BillingLifecycle",
            "processPurchases: Purchase list has not changed"
        )
    }

    /**
     * Requests INAPP details for every tracked ID in one call; runs after a successful setup and
     * whenever a details flow gains its first subscriber.
     */
    private fun queryProductDetails() {
        Log.d("BillingLifecycle", "queryProductDetails")

        val params = QueryProductDetailsParams.newBuilder()

        val productList = ArrayList<QueryProductDetailsParams.Product>()

        for (product in productIds) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product)
                    .setProductType(ProductType.INAPP)
                    .build()
            )
        }

        params.setProductList(productList).let { productDetailsQueryBuilder ->
            Log.i("BillingLifecycle", "queryProductDetailsAsync")
            billingClient.queryProductDetailsAsync(
                productDetailsQueryBuilder.build(),
                this
            )
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>,
    ) {
        val (responseCode, debugMessage) = billingResult.run { responseCode to debugMessage }

        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val expectedProductDetailsCount = productIds.size

                // Posting an empty map means launchPurchaseFlow then finds no details for any
                // product.
                if (productDetailsList.isEmpty()) {
                    productDetailsLiveData.postValue(emptyMap())

                    Log.e(
                        "BillingLifecycle",
                        "onProductDetailsResponse: " +
                                "Expected $expectedProductDetailsCount, " +
                                "Found null ProductDetails. " +
                                "Check to see if the products you requested are correctly published " +
                                "in the Google Play Console."
                    )
                } else {
                    // associateBy keeps the last ProductDetails for a repeated productId, so the
                    // count below is of distinct IDs.
                    productDetailsList
                        .associateBy {
                            it.productId
                        }
                        .let { productDetailsHashMap ->
                            productDetailsHashMap.forEach { (productName, productDetails) ->
                                productDetailsFlows[productName]?.value = productDetails
                            }

                            val productDetailsCount = productDetailsHashMap.size

                            if (productDetailsCount == expectedProductDetailsCount) {
                                Log.i(
                                    "BillingLifecycle",
                                    "onProductDetailsResponse: Found $productDetailsCount ProductDetails"
                                )
                            } else {
                                Log.e(
                                    "BillingLifecycle",
                                    "onProductDetailsResponse: " +
                                            "Expected $expectedProductDetailsCount, " +
                                            "Found $productDetailsCount ProductDetails. " +
                                            "Check to see if the products you requested are correctly published " +
                                            "in the Google Play Console."
                                )
                            }

                            Log.wtf("BillingLifecycle", "productsWithProductDetails: $productDetailsLiveData")

                            // Replaces the whole map, so a product missing from this response
                            // loses its details for launchPurchaseFlow.
                            productDetailsLiveData.postValue(productDetailsHashMap)
                        }
                }
            }

            in arrayOf(
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
                BillingClient.BillingResponseCode.USER_CANCELED,
            ) -> {
                // Neither this branch nor the next posts a value, so the previous details map
                // stays in place.
                Log.wtf(
                    "BillingLifecycle",
                    "onProductDetailsResponse: $responseCode $debugMessage"
                )
            }

            else -> {
                Log.e(
                    "BillingLifecycle",
                    "onProductDetailsResponse: $responseCode $debugMessage"
                )
            }
        }
    }

    private val productDetailsLiveData = MutableLiveData<Map<String, ProductDetails>>()

    /**
     * A product is published true only when its state is PURCHASED_AND_ACKNOWLEDGED; one with no
     * state entry compares null and is published false.
     */
    private fun recordPurchase(purchase: Purchase, currentPurchases: HashSet<String>) {
        purchase.products.forEach { product ->
            currentPurchases.add(product)
        }

        val result = hashMapOf<String, Boolean>()

        purchase.products.forEach { product ->
            result[product] = productStates[product]?.value == ProductState.PURCHASED_AND_ACKNOWLEDGED
        }

        publishStatuses(result)
    }

    private fun publishStatuses(results: HashMap<String, Boolean>) {
        // Copying gives a new object to assign; StateFlow skips a value equal to the current one,
        // so a merge that changes nothing emits nothing.
        val updatedVoucherStatuses = HashMap(entitlementFlow.value)

        updatedVoucherStatuses.putAll(results)

        entitlementFlow.value = updatedVoucherStatuses
    }

    override fun onCreate(owner: LifecycleOwner) {
        Log.d("BillingLifecycle", "ON_CREATE")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Log.d("BillingLifecycle", "ON_DESTROY")

        if (billingClient.isReady) {
            Log.d(
                "BillingLifecycle",
                "BillingClient can only be used once -- closing connection"
            )

            // Runs only when the client is ready; a client that is not ready is left alone.
            billingClient.endConnection()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}

    /**
     * Kotlin runs initializers in declaration order, so every property above exists here, and both
     * maps are filled before startConnection so callbacks find an entry for each tracked product.
     */
    init {
        productIds.map { productName ->
            val productState = MutableStateFlow(ProductState.UN_PURCHASED)
            val productDetailsFlow = MutableStateFlow<ProductDetails?>(null)
            // subscriptionCount starts at 0, mapped to false; distinctUntilChanged passes each
            // switch, so a details query starts each time the flow goes from no subscribers to at
            // least one.
            productDetailsFlow.subscriptionCount
                .map { count -> count > 0 }
                .distinctUntilChanged()
                .onEach { isActive ->
                    if (isActive) {
                        queryProductDetails()
                    }
                }
                .launchIn(scope)
            productStates[productName] = productState
            productDetailsFlows[productName] = productDetailsFlow
        }

        // This object is the purchases listener, so onPurchasesUpdated receives purchase results;
        // pending one-time purchases are enabled, and processPurchases records them without
        // acknowledging.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()

        if (!billingClient.isReady) {
            Log.d("BillingLifecycle", "BillingClient: Start connection...")
            // The connection result arrives in onBillingSetupFinished.
            billingClient.startConnection(this)
        }
    }

    /**
     * Only logs; nothing here reconnects, so later calls use a disconnected client until
     * startConnection runs again.
     */
    override fun onBillingServiceDisconnected() {
        Log.d("BillingLifecycle", "onBillingServiceDisconnected")
    }
}
