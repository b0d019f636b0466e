// Stand-in for DivKit (the div-view library the app bundles; not served): how a div image is scaled.
package schema

enum class ImageScale { FILL, NO_SCALE, FIT, STRETCH }
