// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the SDK's host activity (b = finish the payment flow and close;
// a = finish with a payment result; c_4 = the bank-login session: state, nonce and the bank stand).
package spay.sdk

import androidx.appcompat.app.AppCompatActivity

open class RedirectActivity : AppCompatActivity() {
    /** The login session of this payment. */
    class Session {
        var state: String? = null
        var nonce: String? = null
        var stand: Int = 5
    }

    @JvmField
    val c_4 = Session()

    /** The result the payment finished with, or null while it runs. */
    var result: Any? = null
        private set

    fun b() {
        finish()
    }

    fun a(result: Any?) {
        this.result = result
        finish()
    }

    fun finishRedirect() = b()

    fun onBottomSheetCancelled() = b()

    fun onTryAgainClosed() = b()
}
