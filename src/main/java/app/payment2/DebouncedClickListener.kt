/*
 * Click handler that ignores clicks within 400 ms of the last accepted one, keeping the timestamp
 * in a LongRef. Kind 0 tells the RedirectActivity that the try-again screen closed, then closes it
 * through the view model. Any other kind runs removeFromCache, then launches the stored action
 * callback in the view-model scope.
 */
package app.payment2

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import spay.sdk.RedirectActivity

internal class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: TryAgainFragment,
    private val clickKind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickKind) {
            // Close button: leaves the screen
            0 -> {
                val currentTime = SystemClock.elapsedRealtime()
                // LongRef starts at 0. A click at elapsed 5000 ms passes, since 5000 - 0 ≥ 400. A
                // second click at 5300 gives 300 < 400 and is dropped.
                if (currentTime - lastClickTime.element < 400L) return

                lastClickTime.element = SystemClock.elapsedRealtime()
                (fragment.requireActivity() as RedirectActivity).onTryAgainClosed()
                fragment.viewModel.closeScreen()
            }

            // Retry button: runs the stored action again
            else -> {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime - lastClickTime.element < 400L) return

                lastClickTime.element = SystemClock.elapsedRealtime()
                fragment.viewModel.removeFromCache?.invoke()

                // The callback is suspending, so it needs a coroutine; viewModelScope ties it to
                // the view model's life.
                fragment.viewModel.viewModelScope.launch {
                    fragment.viewModel.action?.callback?.invoke()
                }
            }
        }

    }
}
