// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a boolean variable and its value.
package variables

interface BooleanVariable {
    val value: Boolean
}
