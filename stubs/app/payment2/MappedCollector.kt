// Stand-in for the SberPay card SDK (spay.sdk, not served): a flow collector of the SDK that maps each value it is handed.
package app.payment2

class MappedCollector {
    suspend fun emit(value: Any?): Any? = Unit
}
