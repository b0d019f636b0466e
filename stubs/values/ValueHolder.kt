// Stand-in for a bundled library's lazy value holder (not served).
package values

class ValueHolder(@JvmField val value: Any?)
