// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a double variable and its value.
package variables

interface DoubleVariable {
    val value: Double
}
