// The name a bundled SDK (packages renamed by R8) gives kotlin's Triple when it holds three untyped parts.
package app.holder

typealias Holder = Triple<*, *, *>
