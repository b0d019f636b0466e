// Stand-in for DivKit (the div-view library the app bundles; not served): the view a div binding is made for.
package widgets

class BindingTarget
