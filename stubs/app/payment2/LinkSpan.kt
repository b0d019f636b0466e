// Stand-in for the SberPay card SDK (spay.sdk, not served): a link in the BNPL offer text; a click opens the link in the SDK's web sheet.
package app.payment2

import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf

internal class LinkSpan(private val owner: SettingsFragment, val index: Int, private val link: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        val sheet = SPayWebActivity()
        sheet.arguments = bundleOf("URI" to link)
        FragmentPresenter.show(sheet, owner.childFragmentManager, "BnplAgreementBottomSheetFragment")
    }
}
