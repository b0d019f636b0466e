// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the card screen (viewModel()). The first-commit src/main/java/app/payment2/CardViewFragment.kt
// needs the SDK's screen base classes and view bindings and stays out of the build.
package app.payment2

import androidx.fragment.app.Fragment

class CardViewFragment(private val model: SPayStateHolder) : Fragment() {
    fun viewModel(): SPayStateHolder = model
}
