// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the processing/success/failure bottom sheet (viewModel()). The first-commit
// src/main/java/app/payment2/TerminalScreenFragment.kt needs the SDK's screen base classes and
// view bindings and stays out of the build.
package app.payment2

import androidx.fragment.app.Fragment

internal class TerminalScreenFragment(private val model: ConfigViewModel) : Fragment() {
    fun viewModel(): ConfigViewModel = model
}
