package app.core

import android.content.Context
import android.content.Intent

/**
 * Subclasses build the launch intent and turn the returned result code and intent into a value.
 */
abstract class IntentContract {

    /**
     * Returns null unless overridden.
     */
    open fun createLauncher(context: Context, input: Any?): DelegateHolder? = null

    /**
     * Creates the [android.content.Intent] for the given input.
     */
    abstract fun createIntent(context: Context, input: Any?): Intent

    /**
     * Converts a result code and its intent to an output value.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): Any

}
