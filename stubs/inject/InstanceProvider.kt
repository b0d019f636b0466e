// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): its javax-style instance provider.
package inject

fun interface InstanceProvider<T> {
    fun get(): T
}
