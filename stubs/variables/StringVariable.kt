// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a string variable and its value.
package variables

interface StringVariable {
    val value: String
}
