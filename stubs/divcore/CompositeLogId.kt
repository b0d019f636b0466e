// Stand-in for DivKit (the div-view library the app bundles; not served): the log id of a tracked div action (its data tag).
package divcore

class CompositeLogId(val tag: String)
