// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a url variable and its value.
package variables

interface UrlVariable {
    val value: android.net.Uri
}
