/*
 * Click handler whose behaviour is fixed by the action code given at construction. Code 0 finishes
 * the host activity, which must be a RedirectActivity or the cast throws. Every other code shows a
 * BNPL fragment as a bottom sheet.
 */
package app.payment2

import android.view.View
import spay.sdk.RedirectActivity

internal class PaymentClickListener(private val owner: PaymentMethodFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {

        when (action) {
            0 -> {
                val vm = owner.viewModel
                (owner.requireActivity() as RedirectActivity).finishRedirect()
            }
            else -> {
                BottomSheetLauncher.show(
                    BnplFragment(),
                    owner.parentFragmentManager,
                    "OrderBottomSheetFragment"
                )
            }
        }
    }
}
