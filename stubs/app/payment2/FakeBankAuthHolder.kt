// Stand-in for the SberPay card SDK (spay.sdk, not served): the test path's bank-login state: the data contract
// it reads the session from and the faked login answer it publishes.
package app.payment2

import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.domain.model.FakeBankAuthData

class FakeBankAuthHolder(val contractHolder: ContractDataHolder) {
    val authState = MutableStateFlow<FakeBankAuthData?>(null)
}
