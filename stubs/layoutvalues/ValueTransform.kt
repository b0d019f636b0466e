// The name DivKit (not served; packages renamed by R8) gives kotlin's Function1 for a view property's value transform.
package layoutvalues

typealias ValueTransform = (Any?) -> Any?
