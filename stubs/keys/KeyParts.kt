// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): the parts of a "first#middle#last" storage key.
package keys

class KeyParts(val first: Any?, val middle: String, val last: Any?)
