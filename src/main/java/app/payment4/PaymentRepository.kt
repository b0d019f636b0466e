/*
 * Wraps a Parse backend for in-app payments, and blocks on each network call. Cloud functions
 * create, check and capture a payment, and Gson parses their JSON string replies into PaymentDTO.
 * Purchase rows store a PurchaseRecord, and its status enum is written as a server status string.
 * Products are found by first looking up the App row whose name is the package name.
 */
package app.payment4

import androidx.annotation.WorkerThread
import app.billing2.InAppProduct
import app.billing2.PurchaseRecord
import app.billing2.PurchaseStatus
import app.data.AppInfo
import analytics.AnalyticsTracker as MetricsReporter
import app.core.BaseError
import app.mapping.mapStatus
import app.payment3.CaptureRequest
import app.server.Session
import app.util.Errors
import com.google.gson.Gson
import com.parse.ParseCloud
import com.parse.ParseObject
import com.parse.ParseQuery
import com.dorlavan.yookassa.PaymentDTO
import com.dorlavan.yookassa.PaymentRequest
import javax.inject.Inject

class PaymentRepository @Inject constructor(
    private val store: MetricsReporter,
    private val appInfo: AppInfo,
    gson: Gson,
    val session: Session
) {

    /**
     * Returns null when session.execute yields no error; any non-null error is passed to
     * Errors.wrap.
     */
    suspend fun capturePayment(item: PurchaseRecord, paymentRequest: CaptureRequest): BaseError? {
        val error = session.execute {
            val result = ParseCloud.callFunction<String>(
                "yooKassaCapture", mapOf(
                    "id" to item.id,
                    "payment_id" to item.paymentId,
                    "body" to Gson().toJson(paymentRequest)
                )
            )

            // Only the passed record's status changes here; nothing is stored, so savePurchase
            // must follow to persist it.
            item.status = mapStatus(result)
        }
        return error?.let { Errors.wrap(it) }
    }

    @WorkerThread
    fun getPaymentStatus(paymentId: String): PaymentDTO {
        val result = ParseCloud.callFunction<String>(
            "yooKassaCheckPurchase", mapOf(
                "payment_id" to paymentId
            )
        )
        // Blocks until the cloud function returns, then parses its string reply into a PaymentDTO.
        return Gson().fromJson(result, PaymentDTO::class.java)
    }

    @WorkerThread
    fun createPayment(request: PaymentRequest): PaymentDTO {
        val result = ParseCloud.callFunction<String>(
            "yooKassaCreatePayment", mapOf(
                "body" to Gson().toJson(request)
            )
        )
        return Gson().fromJson(result, PaymentDTO::class.java)
    }

    /**
     * Setting objectId from item.id makes save target that row. The returned copy carries the id
     * after the save.
     */
    fun savePurchase(item: PurchaseRecord): PurchaseRecord {
        val obj = ParseObject("Purchase")
        obj.objectId = item.id
        obj.put("product_id", item.productId)
        obj.put("user_id", item.userId)
        obj.put("status", when (item.status) {
            // UN_PURCHASED and PENDING are written as the same value, so reading a row back cannot
            // tell them apart.
            PurchaseStatus.UN_PURCHASED, PurchaseStatus.PENDING -> ""
            PurchaseStatus.PURCHASED_PENDING -> "pending"
            PurchaseStatus.PURCHASED -> "waiting_for_capture"
            PurchaseStatus.PURCHASED_AND_ACKNOWLEDGED -> "succeeded"
        })
        if (item.paymentId != null) obj.put("payment_id", item.paymentId)
        if (item.confirmationUrl != null) obj.put("confirmation_url", item.confirmationUrl)

        obj.save()
        return item.copy(id = obj.objectId)
    }

    fun deletePurchase(id: String) {
        val obj = ParseObject("Purchase")
        obj.objectId = id
        obj.delete()
    }

    @WorkerThread
    fun loadProducts(): List<InAppProduct> {
        val items = ParseQuery.getQuery<ParseObject>("App")
            .whereEqualTo("name", appInfo.context.packageName)
            .find()

        val appIds = items.map { it.objectId }

        // Only the first matching App's id is used.
        return ParseQuery.getQuery<ParseObject>("InAppProduct")
            .whereEqualTo("app_id", appIds.firstOrNull() ?: "")
            .find()
            .map { InAppProduct(id = it.objectId, productNameId = it.getString("name_id")!!, name = it.getString("name")!!,description = it.getString("description"), price = it.getString("price")?.toDouble()!!) }
    }

    @WorkerThread
    fun loadPurchases(userId: String, productId: String): PurchaseRecord? {
        // Returns the most recently updated matching row, or null if there are none. A row lacking
        // user_id, product_id or status throws a NullPointerException.
        val q = ParseQuery.getQuery<ParseObject>("Purchase")
        return q.whereEqualTo("product_id", productId)
            .whereEqualTo("user_id", userId)
            .orderByDescending("updatedAt")
            .find()
            .map {
                PurchaseRecord(
                    id = it.objectId,
                    userId = it.getString("user_id")!!,
                    productId = it.getString("product_id")!!,
                    paymentId = it.getString("payment_id"),
                    status = it.getString("status")?.let { mapStatus(it) }!!,
                    confirmationUrl = it.getString("confirmation_url"),
                )
            }
            .firstOrNull()
    }
}
