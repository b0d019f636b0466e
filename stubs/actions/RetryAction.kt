// Stand-in for the SberPay card SDK (spay.sdk, not served): the retry action the no-internet sheet runs: the suspend action of
// the no-internet state, handed over in its erased form (a lambda of this process; it does not survive parcelling).
package actions

import android.os.Parcel
import android.os.Parcelable
import app.spay.NoInternetListener

class RetryAction(action: ((Any?) -> Any?)?) : Parcelable, NoInternetListener {
    @Suppress("UNCHECKED_CAST")
    val callback: (suspend () -> Unit)? = action as (suspend () -> Unit)?

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<RetryAction> {
        override fun createFromParcel(source: Parcel): RetryAction = RetryAction(null)

        override fun newArray(size: Int): Array<RetryAction?> = arrayOfNulls(size)
    }
}
