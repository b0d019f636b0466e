// Stand-in for DivKit's Div model (com.yandex.div2); DivKit is not served.
package com.yandex.div2

open class Div {
    val div: Any? = null
}
