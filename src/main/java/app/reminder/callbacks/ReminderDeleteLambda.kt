/*
 * Wraps a suspend lambda in a block with a CoroutineScope receiver that simply invokes it.
 */
package app.reminder.callbacks

import kotlinx.coroutines.CoroutineScope

fun reminderDeleteLambda(lambda: suspend () -> Unit): suspend CoroutineScope.() -> Unit = { lambda() }
