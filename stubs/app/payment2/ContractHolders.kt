// Stand-in for the SberPay card SDK (spay.sdk, not served): the view models that expose the payment's data
// contract (its session store) and the device fingerprint to the screens.
package app.payment2

import androidx.lifecycle.ViewModel

/** The data contract, for screens that watch the session's state. */
class ContractStateHolder(val contract: PaymentCallback) : ViewModel()

/** The data contract, for screens that read the session's data. */
class ContractDataHolder(val contract: PaymentCallback) : ViewModel()

/** The fingerprint source, for screens that watch whether one is ready. */
class FingerprintStateHolder(val interactor: FingerprintInteractor) : ViewModel()

/** The fingerprint source, for screens that read the fingerprint. */
class FingerprintDataHolder(val interactor: FingerprintInteractor) : ViewModel()
