// Stand-in for the SberPay card SDK (spay.sdk, not served): the fragment that hosts the pay button and starts the SDK's activity.
package app.payment2

import androidx.fragment.app.Fragment

class PaymentButtonFragment : Fragment()
