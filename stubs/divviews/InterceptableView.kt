// Stand-in for DivKit (the div-view library the app bundles; not served): a div view whose touch interception can be set.
package divviews

interface InterceptableView {
    fun setOnInterceptTouchEventListener(listener: TouchInterceptor?)
}
