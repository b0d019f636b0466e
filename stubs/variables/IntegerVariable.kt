// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a integer variable and its value.
package variables

interface IntegerVariable {
    val value: Long
}
