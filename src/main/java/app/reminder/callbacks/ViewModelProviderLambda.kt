package app.reminder.callbacks

import com.dorlavan.remdoalarm.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view-model factory, store or creation extras of [activity],
 * chosen by [id].
 */
class ViewModelProviderLambda(val activity: MainActivity, val id: Int) : Lambda<Any>(0), () -> Any {

    /**
     * Id 0 gives the factory, 1 the store, and any other id the creation extras. Each call reads
     * the activity again.
     */
    override fun invoke(): Any {
        return when (id) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
