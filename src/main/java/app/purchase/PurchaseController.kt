package app.purchase

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import messages.ErrorMessage

/**
 * The app's in-app purchases: whether each product is owned, the errors met while buying, and the
 * purchase flow of one product. It follows the lifecycle it is added to.
 */
interface PurchaseController : LifecycleEventObserver {

    /** true once [productId] is bought; nothing until its state is known. */
    fun productState(productId: String): Flow<Boolean?>

    fun messageStream(): SharedFlow<ErrorMessage>

    fun launchPurchaseFlow(activity: ComponentActivity, productNameId: String)
}
