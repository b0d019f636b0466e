/*
 * Uses the kind fixed at construction to pick one of several unrelated two-argument operations,
 * each of which casts both arguments and the target to the types that branch expects. A mismatched
 * argument or target throws ClassCastException instead of being skipped. Kind 0 turns regex
 * failures into logged errors, kind 1 rebuilds an error summary state, kinds 2 and 6 react to a
 * serializable result stored in a Bundle, kinds 3 and 4 forward to getMetricsPaymentMethod, and
 * kind 5 compares two keys. Any other kind checks whether two ValueTypes are compatible.
 */
package app.ui2

import android.os.Bundle
import app.errors.ErrorCollector
import app.errors.ErrorFormatter
import app.errors.ErrorState
import app.model.ErrorModel
import app.types.ValueType
import app.types.ValueTypeMappings
import java.util.regex.PatternSyntaxException

class ResultDispatcher(
    private val target: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val ex = p1 as Exception
                val fallback = p2 as Function0<*>
                // Only a PatternSyntaxException is turned into a logged IllegalArgumentException
                // that names the bad pattern; every other exception runs the fallback instead.
                if (ex is PatternSyntaxException) {
                    (target as ErrorCollector).logError(IllegalArgumentException("Invalid regex pattern '" + ex.pattern + "'."))
                } else {
                    fallback.invoke()
                }
                return Unit
            }

            1 -> {
                val firstList = p1 as List<*>
                val secondList = p2 as List<*>
                val state = target as ErrorModel
                state.errors.clear()
                // Both lists are stored in reverse order, so the first 25 entries taken below are
                // the last 25 of the incoming lists; with 30 incoming errors, the summary shows
                // items 30 down to 6.
                state.errors.addAll(firstList.reversed())
                state.warnings.clear()
                state.warnings.addAll(secondList.reversed())
                val current = state.currentState
                val errorCount = state.errors.size
                // The counts are taken from the full lists, so they can exceed the 25 lines shown
                // in the summary text.
                val warningCount = state.warnings.size
                val topErrors = "Last 25 errors:\n" + state.errors.take(25).joinToString(
                    "\n",
                    transform = ErrorFormatter.ERRORS,
                )
                val topWarnings = "Last 25 warnings:\n" + state.warnings.take(25).joinToString(
                    "\n",
                    transform = ErrorFormatter.WARNINGS,
                )
                // The new state is built from the one read before the lists were replaced, with
                // false and 1 passed in as fixed arguments.
                state.updateState(ErrorState.copyState(current, false, errorCount, warningCount, topErrors, topWarnings, 1))
                return Unit
            }

            2 -> {
                val key = p1 as String
                val data = p2 as Bundle
                // Nothing happens unless the stored result equals CANCEL; the key argument is not
                // used.
                if (data.getSerializable("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.TOKENIZE_RESULT_EXTRA") as ru.evtatia.sdk.kassa.payments.navigation.m_2 == ru.evtatia.sdk.kassa.payments.navigation.m_2.CANCEL) {
                    (target as ru.evtatia.sdk.kassa.payments.contract.y_2).n().f(ru.evtatia.sdk.kassa.payments.contract.h_2.c)
                }
                return Unit
            }

            3 -> return ru.evtatia.sdk.march.AbstractFunction.getMetricsPaymentMethod(
                p1 as ru.evtatia.sdk.kassa.payments.model.a0_2,
                (target as ru.evtatia.sdk.kassa.payments.contract.T_2).c,
                p2 as ru.evtatia.sdk.kassa.payments.model.y_2?,
            )
            4 -> return ru.evtatia.sdk.march.AbstractFunction.getMetricsPaymentMethod(
                p1 as ru.evtatia.sdk.kassa.payments.model.a0_2,
                (target as ru.evtatia.sdk.kassa.payments.di.b_2).d,
                p2 as ru.evtatia.sdk.kassa.payments.model.y_2?,
            )
            5 -> {
                val left = (p1 as ru.evtatia.sdk.kassa.payments.model.v_2).a()
                val right = (p2 as ru.evtatia.sdk.kassa.payments.model.v_2).a()
                val paymentMethodCompare = target as ru.evtatia.sdk.kassa.payments.paymentAuth.q0_2
                // require throws IllegalArgumentException when either key is missing from the
                // values of b, so only known keys reach the comparison.
                require(left in paymentMethodCompare.b.values)
                require(right in paymentMethodCompare.b.values)
                // Equal keys give 0; otherwise the sign comes from the keys' natural ordering,
                // which lets this branch act as a comparator.
                return if (left == right) 0 else left.compareTo(right)
            }

            6 -> {
                val key = p1 as String
                val data = p2 as Bundle
                val result = data.getSerializable("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.PAYMENT_AUTH_RESULT_EXTRA") as ru.evtatia.sdk.kassa.payments.navigation.h_2
                val eventBus = target as ru.evtatia.sdk.kassa.payments.tokenize.E_2
                // Only ordinals 0 and 1 send an event; a result with any other ordinal returns
                // Unit without doing anything.
                when (result.ordinal) {
                    0 -> eventBus.l().f(ru.evtatia.sdk.kassa.payments.tokenize.c_2.a)
                    1 -> eventBus.l().f(ru.evtatia.sdk.kassa.payments.tokenize.a_2.a)
                }
                return Unit
            }

            else -> {
                val left = p1 as ValueType
                val right = p2 as ValueType
                // Identical types always match, whatever the kind of type.
                if (left == right) {
                    return true
                }
                return when (left) {
                    ValueType.INTEGER -> {
                        // An INTEGER on the left also accepts a right type whose switchMap entry
                        // is 1; every other pairing returns false.
                        when (ValueTypeMappings.switchMap[right.ordinal]) {
                            1 -> true
                            else -> false
                        }
                    }

                    else -> false
                }
            }
        }
    }
}
