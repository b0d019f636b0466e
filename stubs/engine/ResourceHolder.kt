// Stand-in for an image-loading library's resource wrapper (library not served).
package engine

interface ResourceHolder {
    fun get(): Any
}
