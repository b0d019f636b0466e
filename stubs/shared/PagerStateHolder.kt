// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the pager state holder.
package shared

class PagerStateHolder
