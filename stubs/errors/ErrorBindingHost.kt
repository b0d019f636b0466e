// Stand-in for DivKit (the div-view library the app bundles; not served): the view that shows the errors of its div binding.
package errors

class ErrorBindingHost(val binding: Any?)
