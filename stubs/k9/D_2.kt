// Stand-in for the DivKit layout library bundled by an SDK (packages renamed M9 / k9): a swipeable view whose swipe-out callback TaggedAnimatorListener kind 11 runs.
package k9

class D_2 {
    var swipeOutCallback: (() -> Unit)? = null
}
