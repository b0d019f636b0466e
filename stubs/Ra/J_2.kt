// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): its API-to-domain amount mapper (c), filed by R8 under package Ra.
package Ra

import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.Fee
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

object J_2 {
    @JvmStatic
    fun c(amount: Fee.Amount): Amount = Amount(amount.value, amount.currency)
}
