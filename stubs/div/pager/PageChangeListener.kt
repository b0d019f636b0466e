// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the pager's page-change callback.
package div.pager

class PageChangeListener
