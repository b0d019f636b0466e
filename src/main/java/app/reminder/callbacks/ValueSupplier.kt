package app.reminder.callbacks

import android.view.View

/**
 * Supplies a value read from [target] on first use (for lazy), chosen by [kind]:
 * 2 - the context of a view (a TimesAdapter's RecyclerView).
 */
class ValueSupplier(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> (target as View).context
        else -> null
    }
}
