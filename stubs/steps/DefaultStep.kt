// Stand-in for kotlin/kotlinx-coroutines internals renamed by R8 (not the names of any served artifact): the context element a step runner runs a block in (kind, parent).
package steps

class DefaultStep(val kind: Int, val parent: Any?)
