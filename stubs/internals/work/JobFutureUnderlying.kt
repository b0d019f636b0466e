@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for androidx.work JobListenableFuture's private `underlying` future that R8 merged into
// app.callbacks.CallbackDispatcher case 21; it is private in androidx.work, so it is read from its field here.
package internals.work

import androidx.work.JobListenableFuture
import androidx.work.impl.utils.futures.SettableFuture

@Suppress("UNCHECKED_CAST")
internal fun JobListenableFuture<*>.underlyingFuture(): SettableFuture<Any?> =
    JobListenableFuture::class.java.getDeclaredField("underlying").also { it.isAccessible = true }.get(this) as SettableFuture<Any?>
