/*
 * Casts its argument to Exception and passes it to the ResultDispatcher together with one of the
 * UnitLambda instances, chosen by kind (0, 1 or any other value).
 */
package app.ui2

class ErrorDispatcher(private val dispatcher: ResultDispatcher, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> dispatcher.invoke(p1 as Exception, UnitLambda.NONE)
            1 -> dispatcher.invoke(p1 as Exception, UnitLambda.SECOND)
            else -> dispatcher.invoke(p1 as Exception, UnitLambda.THIRD)
        }
    }
}
