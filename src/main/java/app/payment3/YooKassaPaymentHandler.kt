/*
 * Drives an in-app purchase through the YooKassa checkout SDK and a payment backend, keeping each
 * product's purchase record in memory and a paid flag in preferences. attachRegistry must run
 * first, since onCreate registers three result launchers on the stored registry while, in
 * parallel, loading products and their purchase records on the IO dispatcher. startPurchase opens
 * a Google account picker, and dispatchAction picks the next step from a record's status: capture,
 * tokenize or open a confirmation page. Each record change goes through saveState, which updates
 * statesByName, persists the flag and emits on purchaseCompleted, while failures go to
 * errorEvents, exposed as errorFlow.
 */
package app.payment3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.billing2.InAppProduct
import app.billing2.PurchaseRecord
import app.billing2.PurchaseStatus
import app.core.BaseError
import app.core.BaseResult
import app.payment2.PurchaseController
import platform.StoreSettings
import app.payment4.PaymentRepository
import app.server.ApiClient
import app.session.runInSession
import com.dorlavan.yookassa.PaymentDTO
import preferences.ActivityResultContract as ResultContract
import com.google.android.gms.common.AccountPicker
import com.dorlavan.yookassa.PaymentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Currency
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

class YooKassaPaymentHandler(
    internal val paymentRepository: PurchasePreferences,
    private val tokenProvider: ApiClient,
    storeSettings: StoreSettings,
    internal val paymentGateway: PaymentRepository,
) : PurchaseController, DefaultLifecycleObserver {

    /**
     * These stay null until onCreate runs with a registry from attachRegistry; every launch site
     * uses a null check, so without a registry launches are skipped silently.
     */
    private var confirmationLauncher: ActivityResultLauncher<Any?>? = null
    private var tokenizeLauncher: ActivityResultLauncher<Any?>? = null
    private var accountPickerLauncher: ActivityResultLauncher<Any?>? = null
    private var registry: ActivityResultRegistry? = null
    /**
     * Null until fetchProducts succeeds, then holds the backend's product list.
     */
    internal var products: List<InAppProduct>? = null

    /**
     * Holds only the application context from startPurchase; launchTokenize throws if it was never
     * set or has been collected.
     */
    private var contextRef = WeakReference<Context?>(null)
    /**
     * startPurchase sets productNameId, and buildAmount, processPurchase and launchTokenize read
     * product, so a product must be selected before those run.
     */
    internal var state = YooKassaState("", null, "")

    /**
     * Keyed by productNameId by saveState; findStateByProductName instead searches the values by
     * their productId.
     */
    internal val statesByName = HashMap<String, PurchaseRecord>()

    /**
     * With replay 0, an emit while nobody collects is dropped; with collectors, two values are
     * buffered before emit suspends.
     */
    internal val purchaseCompleted =
        MutableSharedFlow<Boolean>(0, 2, BufferOverflow.SUSPEND)

    internal val errorEvents = MutableSharedFlow<BaseError>(0, 2, BufferOverflow.SUSPEND)
    /**
     * The same instance as errorEvents, so outside collectors see every error this class emits.
     */
    override val errorFlow: MutableSharedFlow<BaseError> = errorEvents


    override fun onCreate(owner: LifecycleOwner) {
        // Runs in the owner's lifecycle scope on the IO dispatcher, so it is cancelled with the
        // owner; the registrations below do not wait for it.
        owner.lifecycleScope.launch(Dispatchers.IO) {
            loadStatus()
            emitResult()
        }

        // Each key gets a distinct suffix so the three registrations do not collide in the
        // registry, and each passes a different integer to resultCallback.
        accountPickerLauncher = registry?.register(
            "${YooKassaPaymentHandler::class.java.name}1",
            ResultContract(4),
            resultCallback(this@YooKassaPaymentHandler, owner, 0)
        )
        tokenizeLauncher = registry?.register(
            "${YooKassaPaymentHandler::class.java.name}2",
            ResultContract(4),
            resultCallback(owner, this@YooKassaPaymentHandler, 1)
        )
        confirmationLauncher = registry?.register(
            "${YooKassaPaymentHandler::class.java.name}3",
            ResultContract(4),
            resultCallback(owner, this@YooKassaPaymentHandler, 2)
        )
    }

    override fun attachRegistry(lifecycle: Lifecycle, registry: ActivityResultRegistry) {
        // The registry is stored before the observer is added, because adding an observer to an
        // already created lifecycle calls onCreate at once.
        this.registry = registry
        lifecycle.addObserver(this)
    }

    override fun startPurchase(activity: ComponentActivity, productNameId: String) {
        contextRef = WeakReference(activity.applicationContext)
        state.productNameId = productNameId

        // Any exception from building or launching the picker intent is caught; a null launcher
        // also yields no exception and so counts as launched.
        val launched = runCatching {
            accountPickerLauncher?.let { picker ->
                val intent = AccountPicker.newChooseAccountIntent(
                    AccountPicker.AccountChooserOptions.Builder()
                        .setAllowableAccountsTypes(listOf("com.google"))
                        .build()
                )
                picker.launch(intent)
            }
        }.exceptionOrNull()

        if (launched != null) {
            // runBlocking blocks the calling thread until resetState finishes.
            runBlocking { resetState() }
        }
    }

    override fun onResume(owner: LifecycleOwner) = super.onResume(owner)

    override fun onPause(owner: LifecycleOwner) = Unit

    /**
     * Unregisters all three launchers registered in onCreate.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        accountPickerLauncher?.unregister()
        tokenizeLauncher?.unregister()
        confirmationLauncher?.unregister()
    }

    override fun onStart(owner: LifecycleOwner) = super.onStart(owner)

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun observePurchase(productNameId: String): Flow<Boolean> =
        purchaseCompleted.purchaseFlow(this@YooKassaPaymentHandler, productNameId)

    /**
     * Reports only a failure of the product list itself; failed purchase queries inside
     * fetchProducts are not emitted.
     */
    internal suspend fun emitResult() {
        val status = fetchProducts()
        if (status is BaseResult.Failure) {
            errorEvents.emit(status.value)
        }
    }

    /**
     * Does nothing when the record has no paymentId; otherwise fetches that payment's status and
     * hands the DTO to updatePaymentStatus, or emits the failure.
     */
    internal suspend fun loadToken(purchase: PurchaseRecord) {
        purchase.paymentId?.let { id ->
            val result = runInSession(paymentGateway.session) { paymentGateway.getPaymentStatus(id) }
            handleResult(result) { updatePaymentStatus(it as PaymentDTO) }
        }
    }

    /**
     * Skipped when no product is selected; the argument goes in as paymentToken, and capture =
     * false leaves the payment uncaptured until processPurchase calls capturePayment.
     */
    internal suspend fun requestPayment(description: String) {
        state.product?.let { product ->
            val request = PaymentRequest(
                paymentToken = description,
                amount = buildAmount(),
                capture = false
            )
            val result = runInSession(paymentGateway.session) { paymentGateway.createPayment(request) }
            handleResult(result) { updatePayment(it as PaymentDTO) }
        }
    }

    /**
     * A linear search comparing productId, not the map key; returns the first match or null.
     */
    internal fun findStateByProductName(name: String): PurchaseRecord? =
        statesByName.values.find { it.productId == name }

    /**
     * Example: a PURCHASED_PENDING record opens its confirmationUrl in an ACTION_VIEW intent;
     * statuses not listed, such as PURCHASED_AND_ACKNOWLEDGED, do nothing.
     */
    internal suspend fun dispatchAction(product: PurchaseRecord) = when (product.status) {
        PurchaseStatus.PURCHASED -> processPurchase(product)
        PurchaseStatus.UN_PURCHASED -> launchTokenize()
        PurchaseStatus.PURCHASED_PENDING -> {
            confirmationLauncher?.launch(
                Intent(Intent.ACTION_VIEW, Uri.parse(product.confirmationUrl))
            )
        }
        else -> Unit
    }

    /**
     * capturePayment returns an error or null; only on null is the passed record stored under the
     * selected product's productNameId, which throws if no product is selected.
     */
    private suspend fun processPurchase(record: PurchaseRecord) {
        val error = paymentGateway.capturePayment(record, CaptureRequest(buildAmount()))
        if (error != null) {
            errorEvents.emit(error)
        } else {
            val current = state.product!!
            saveState(current.productNameId, record)
        }
    }

    /**
     * Returns quietly when there is no tokenize launcher, but throws when the context reference is
     * empty or no product is selected.
     */
    internal suspend fun launchTokenize() {
        val launcher = tokenizeLauncher ?: return
        val ctx = contextRef.get()!!
        val product = state.product!!
        launcher.launch(createTokenizeIntent(ctx, product))
    }

    private suspend fun createTokenizeIntent(
        context: Context,
        product: InAppProduct
    ): Intent {
        // The token supplies the shop id, client application key and base URL; a null key or shop
        // id becomes an empty string.
        val session = tokenProvider.getToken()
        // Only bank cards are offered, the payment method is not saved, and the return URL is
        // baseUrl followed by "purchase/".
        return Checkout.createTokenizeIntent(
            context,
            PaymentParameters(
                amount = buildAmount(),
                title = product.name,
                subtitle = product.description.orEmpty(),
                clientApplicationKey = session.applicationKey.orEmpty(),
                shopId = session.shopId.orEmpty(),
                savePaymentMethod = SavePaymentMethod.OFF,
                paymentMethodTypes = setOf(PaymentMethodType.BANK_CARD),
                authCenterClientId = null,
                customReturnUrl = session.baseUrl + "purchase/",
                userPhoneNumber = null,
                gatewayId = null,
                customerId = null
            ),
            TestParameters(showLogs = true)
        )
    }

    private fun buildAmount(): Amount {
        val price = state.product?.price ?: 0.0
        // Going through the string keeps the decimal as printed: price 199.9 gives BigDecimal
        // 199.9, whereas BigDecimal(199.9) would carry the double's binary expansion. No product
        // gives 0.0 RUB.
        val rubles = BigDecimal(price.toString())
        return Amount(rubles, Currency.getInstance("RUB"))
    }

    internal suspend fun fetchProducts(): BaseResult<*> {
        val result = runInSession(paymentGateway.session) { paymentGateway.loadProducts() }
        // A failed product load returns at once and leaves statesByName untouched.
        if (result !is BaseResult.Success<*>) return result
        products = result.value as List<InAppProduct>
        products!!.forEach { item ->
            val purchaseResult = runInSession(paymentGateway.session) { paymentGateway.loadPurchases(state.userId, item.id) }
            if (purchaseResult is BaseResult.Success<*>) {
                // A null record means no purchase yet, so a fresh UN_PURCHASED record with no id,
                // payment or URL is stored instead.
                val record = purchaseResult.value as PurchaseRecord?
                saveState(
                    item.productNameId,
                    record ?: PurchaseRecord(
                        id = null,
                        userId = state.userId,
                        productId = item.id,
                        status = PurchaseStatus.UN_PURCHASED,
                        confirmationUrl = null,
                        paymentId = null
                    )
                )
            }
        }
        // Returns the product-list result even when some purchase queries failed.
        return result
    }

    // Stores the record, persists whether the product is fully paid and notifies observers.
    private suspend fun saveState(name: String, record: PurchaseRecord) {
        statesByName[name] = record
        // Only PURCHASED_AND_ACKNOWLEDGED counts as paid; PURCHASED and PURCHASED_PENDING persist
        // false.
        val purchased = record.status == PurchaseStatus.PURCHASED_AND_ACKNOWLEDGED
        paymentRepository.saveValue(booleanPreferencesKey(name), purchased)
        // The value carries no status; it only signals that some record changed.
        purchaseCompleted.emit(true)
    }

    /**
     * Anything other than Success is treated as Failure, and its value is emitted as an error.
     */
    private suspend fun handleResult(
        result: BaseResult<*>,
        onSuccess: suspend (Any?) -> Unit
    ) {
        if (result is BaseResult.Success<*>) {
            onSuccess(result.value)
        } else {
            errorEvents.emit((result as BaseResult.Failure<*>).value)
        }
    }
}
