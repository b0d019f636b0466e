// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's payment steps (request, prepare, confirm,
// submit, verify, complete), each a suspend call the step continuations resume.
package app.payment2

class PaymentProcessor {
    suspend fun request(first: Any?, second: Any?): Any? = Unit

    suspend fun prepare(first: Any?, second: Any?): Any? = Unit

    suspend fun confirm(first: Any?, second: Any?): Any? = Unit

    suspend fun submit(first: Any?, second: Any?): Any? = Unit

    suspend fun verify(first: Any?, second: Any?): Any? = Unit

    suspend fun complete(first: Any?, second: Any?): Any? = Unit
}
