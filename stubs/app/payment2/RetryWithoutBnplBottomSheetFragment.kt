// Stand-in for the SberPay card SDK (spay.sdk, not served): the sheet that says paying in parts failed and the payment goes on by card; its button closes it.
package app.payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dorlavan.remdoalarm.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RetryWithoutBnplBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.spay_retry_without_bnpl) })
            addView(Button(context).apply {
                setText(R.string.spay_pay_by_card)
                setOnClickListener { dismiss() }
            })
        }
}
