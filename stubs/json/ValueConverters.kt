// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): converters from JSON values.
package json

object ValueConverters {
    @JvmField
    val numberConverter: (Any?) -> Long? = { (it as? Number)?.toLong() }
}
