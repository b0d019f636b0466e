// Stand-in for a bundled image library's size-bounded memory cache (not served): maxSize bytes; kind picks the merged variant.
package app.cache

class SizedCache(val maxSize: Int, val kind: Int)
