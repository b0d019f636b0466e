// Stand-in for DivKit (the div-view library the app bundles; not served): the visibility tracker that keeps the data tag of its div.
package tracking

class LogIdHolder(val tag: String)
