// Stand-in for DivKit (the div-view library the app bundles; not served): a div container that can stop clipping its children.
package divviews

interface ClippingView {
    fun setNeedClipping(needClipping: Boolean)
}
