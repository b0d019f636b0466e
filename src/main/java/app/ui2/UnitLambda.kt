/*
 * Every kind returns at once, so NONE, SECOND and THIRD are no-op callbacks that differ only by
 * kind.
 */
package app.ui2

class UnitLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> return
            1 -> return
            else -> return
        }
    }

    companion object {
        val NONE: UnitLambda = UnitLambda(0)
        val SECOND: UnitLambda = UnitLambda(1)
        val THIRD: UnitLambda = UnitLambda(2)
    }
}
