package app.payment2

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import app.core.BaseError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A purchase path whose screens answer through [attachRegistry]'s registry: the products' paid
 * state, the errors met, and the purchase of one product.
 */
interface PurchaseController {
    val errorFlow: SharedFlow<BaseError>

    fun attachRegistry(lifecycle: Lifecycle, registry: ActivityResultRegistry)

    fun startPurchase(activity: ComponentActivity, productNameId: String)

    fun observePurchase(productNameId: String): Flow<Boolean>
}
