/*
 * A Runnable that applies a banner result to a BannerView. It detaches the old content and then
 * either reports a load error or installs the new content. After installing, it clears a state
 * bit, invokes the banner callback with the holder's loaded value, and refreshes the view.
 */
package com.velvovik.internal.impl

import banner.BannerHolder
import callbacks.BannerCallback
import ads.AdListener
import listeners.AdListenerHolder
import contracts.BaseContractController
import com.velvovik.internal.content.BannerContent

internal class BannerReadyTask(
    val banner: BannerView,
    val content: BannerContent? = null,
    val listener: AdListener? = null,
    val notifyOnly: Boolean = false,
    val fallbackContent: BannerContent? = null
) : Runnable {

    override fun run() {
        val view = banner
        val oldContent = content
        if (oldContent != null) {
            oldContent.detachContainer(view)
        }
        // With a listener, the task only reports an error when notifyOnly is set. Otherwise it
        // stops without installing content.
        if (listener != null) {
            if (notifyOnly) {
                view.onLoadError()
                return
            }

            if (view.adListener != null) {
                return
            }
        } else {
            // fallbackContent is preferred; the view's current content is used when no fallback is
            // given.
            var newContent = fallbackContent
            if (newContent == null) newContent = view.content

            if (newContent != null) {
                view.isLoading.set(false)

                val currentContent = view.content
                if (currentContent != null && currentContent != newContent) {
                    // Content sharing the same agent is cancelled and unlinked instead of
                    // detached, which keeps the shared agent's view attached.
                    if (currentContent.agent == newContent.agent) {
                        currentContent.cancel()
                        currentContent.containerRef.ref = null
                    } else {
                        currentContent.detachContainer(view)
                    }
                }

                view.content = newContent
                view.isWaiting = false
                // Clears bit 2 of the new content's state and leaves the other bits as they are.
                newContent.state = newContent.state and 2.inv()
                try {
                    val adListener = view.adListener
                    if (adListener != null) {
                        // If these casts fail, the error is logged and updateContent still runs.
                        val holder = adListener as AdListenerHolder
                        val loaded = (holder.owner as BannerHolder).loaded
                        (holder.callback as BannerCallback).invoke(loaded)
                    }
                } catch (th: Throwable) {
                    BaseContractController.logError(th, "BannerView On Banner ready: ", th)
                }
                view.updateContent()
            }
        }
    }
}
