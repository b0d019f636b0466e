// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): its CSC validator (a.a = is the text a valid CSC).
package ru.evtatia.sdk.kassa.payments.extensions

class b_2 {
    object a {
        fun a(csc: String): Boolean = false
    }
}
