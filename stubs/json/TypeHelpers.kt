// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): the type checks of JSON field values.
package json

object TypeHelpers {
    @JvmField
    val integerType: Any = Long::class
}
