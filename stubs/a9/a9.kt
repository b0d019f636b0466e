// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served) as app.dispatch3.SwitchLambda uses it: a div item list (f_2.g = its items) and the items of a given kind (a_2.b = its payload).
package a9

open class f_2(private val items: List<Any?>) {
    fun g(): List<Any?> = items
}

class a_2(@JvmField val b: Any?)
