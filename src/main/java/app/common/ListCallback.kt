package app.common

/**
 * The row listener a reminder list keeps in its adapter (MultiTypeAdapter.items): a row tap
 * (ClickDispatcher id 1) reads the list fragment from [target].
 */
class ListCallback(@JvmField val target: Any?, @JvmField val kind: Int)
