// Stand-in for DivKit (the div-view library the app bundles; not served): the orientation of a div container.
package schema

enum class Orientation { VERTICAL, HORIZONTAL, OVERLAP }
