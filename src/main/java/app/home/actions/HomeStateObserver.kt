/*
 * Reacts to home-screen state for a HomeFragment. Kind 0 takes a Boolean and passes its negation
 * to AdLayout.loadBanner with the injected ads manager provider. Any other kind shows a UiMessage
 * as a snackbar on the root view.
 */
package app.home.actions

import com.dorlavan.ads.AdLayout
import com.dorlavan.remdoalarm.fragments.HomeFragment
import injection.Injection
import messages.ErrorMessage
import messages.TextMessage
import messages.UiMessage
import messages.WarningMessage
import ui.Snackbars
import com.dorlavan.remdoalarm.R

class HomeStateObserver(val fragment: HomeFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            AdLayout.loadBanner(fragment.binding.adLayout, Injection.component(fragment).adsManagerProvider.get(), !(p1 as Boolean))
            Unit
        }
        else -> {
            val message = p1 as UiMessage
            val rootLayout = fragment.binding.root
            val context = fragment.requireContext()
            val text: String
            // Errors and warnings use fixed string resources, a TextMessage shows its own text,
            // and any other message falls back to message_default.
            if (message is ErrorMessage) {
                text = context.getString(R.string.message_error)
            } else if (message is WarningMessage) {
                text = context.getString(R.string.message_warning)
            } else if (message is TextMessage) {
                text = message.text
            } else {
                text = context.getString(R.string.message_default)
            }
            Snackbars.show(rootLayout, text)
            Unit
        }
    }
}
