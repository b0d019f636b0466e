// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: an R8-renamed observable item list.
package ya

class f_2<T> : ArrayList<T>()
