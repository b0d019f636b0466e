package di

import android.content.Context
import app.di.ValueHolder

/**
 * Where the screens that build their own providers get the app's context from.
 */
object ServiceLocator {
    /** The application context, as the providers hold it (ServiceProvider index 7 needs the Application). */
    @JvmStatic
    fun from(context: Context): ValueHolder = ValueHolder(context.applicationContext)
}
