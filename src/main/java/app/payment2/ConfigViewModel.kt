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
    val defaultState = MutableStateFlow<ConsumableValue<Any?>>(ConsumableValue<Any?>(null))

    /**
     * The bank id is read once at construction. It is null when there is no config or bank config.
     */
    val configValueState = MutableStateFlow<String?>(
        SPaySdkApp.instance.config?.bankConfig()?.id()
    )

    /**
     * Called when the terminal screen is closed by the user.
     */
    var onClose: (() -> Unit)? = null

    /**
     * The bank id the processing screen was shown with.
     */
    var bankId: String? = null
        private set

    /**
     * Reports the terminal state shown: processing (16), success (9) or failure (10).
     */
    fun handleTerminalTask(task: Any?) {
        when (task) {
            TerminalScreenState.PROCESSING -> sendAction(16)
            TerminalScreenState.SUCCESS -> sendAction(9)
            TerminalScreenState.FAILURE -> sendAction(10)
        }
    }

    fun handleConfigValue(id: String?) {
        bankId = id
    }

    /**
     * The processing screen reports success: the state moves to SUCCESS.
     */
    fun handleSuccess() {
        defaultState.value = ConsumableValue(TerminalScreenState.SUCCESS)
    }
}
