// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the card-screen view model (close()). The first-commit
// src/main/java/app/payment2/SPayStateHolder.kt needs the SDK's view-model hierarchy and stays
// out of the build.
package app.payment2

import androidx.lifecycle.ViewModel

class SPayStateHolder : ViewModel() {
    fun close() {}
}
