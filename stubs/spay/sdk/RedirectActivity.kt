// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the SDK's host activity (b = finish the payment flow and close).
package spay.sdk

import androidx.appcompat.app.AppCompatActivity

open class RedirectActivity : AppCompatActivity() {
    fun b() {}
}
