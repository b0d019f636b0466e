// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the result of an API call.
package ru.evtatia.sdk.auth.api

sealed class Result<out T> {
    abstract fun value(): Any?

    class Fail(val error: Any) : Result<Nothing>() {
        override fun value(): Any? = error
    }
}
