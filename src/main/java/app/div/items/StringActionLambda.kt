package app.div.items

/**
 * A (String) -> Unit for callers that need a label action doing nothing.
 */
object StringActionLambda : (String) -> Unit {
    override fun invoke(label: String) {
        // Intentionally does nothing.
    }
}
