// Stand-in for DivKit (the div-view library the app bundles; not served): the key of a div binding: the data tag and the div data.
package divcore

class BindingKey(val tag: String, val data: Any?)
