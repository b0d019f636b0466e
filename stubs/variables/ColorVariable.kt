// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a color variable and its value.
package variables

interface ColorVariable {
    val value: Int
}
