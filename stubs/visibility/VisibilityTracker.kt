// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the pager item visibility tracker.
package visibility

class VisibilityTracker
