// Stand-in for a bundled library's package fragment (not served): its contents by key.
package app.fragment

class PackageFragment(val name: String, val contents: Map<String, Any?>) {
    override fun toString(): String = "PackageFragment($name)"
}
