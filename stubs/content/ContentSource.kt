// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a content source whose items are computed lazily.
package content

class ContentSource(items: () -> List<*>) {
    val lazyItems: Lazy<Any?> = lazy(items)
}
