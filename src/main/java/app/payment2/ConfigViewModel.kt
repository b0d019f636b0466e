package app.payment2

import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.SPaySdkApp

internal class ConfigViewModel(
    repository: SPayDataSource,
    sPayDataContract: SPayDataContract,
    clearSdkUtil: DelegateHolder,
) : CountdownTimerViewModel(repository, sPayDataContract, clearSdkUtil) {

    /**
     * Starts as a wrapped null, not as null itself.
     */
    val defaultState = MutableStateFlow<ConsumableValue<Any?>?>(ConsumableValue<Any?>(null))

    /**
     * The bank id is read once at construction. It is null when there is no config or bank config.
     */
    val configValueState = MutableStateFlow<String?>(
        SPaySdkApp.instance.config?.bankConfig()?.id()
    )
}
