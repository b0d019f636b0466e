// Stand-in for DivKit (the div-view library the app bundles; not served): the layout context of a div binding.
package layouts

class LayoutContext
