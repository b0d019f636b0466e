// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a variable's name.
package variables

interface Variable {
    val name: String
}
