// Stand-in for the SberPay card SDK (spay.sdk, not served): the list-of-cards response.
package spay.sdk.domain.model.response

import android.os.Parcel
import android.os.Parcelable

class ListOfCardsResponseBody(
    val orderAmount: OrderAmount?,
    /** The user's cards, in the order the API lists them. */
    val paymentToolInfo: List<PaymentToolInfo>? = null,
    val userInfo: UserInfo? = null,
    val merchantName: String? = null,
    val merchantLogoUrl: String? = null,
) : Parcelable {
    /** The payer as the bank knows them. */
    data class UserInfo(val firstName: String? = null, val lastName: String? = null, val gender: Int = 0)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderAmount?.currency)
        val cards = paymentToolInfo.orEmpty()
        dest.writeInt(if (paymentToolInfo == null) -1 else cards.size)
        cards.forEach {
            dest.writeString(it.paymentSystemType); dest.writeString(it.cardNumber)
            dest.writeString(it.cardLogoUrl); dest.writeInt(if (it.priorityCard) 1 else 0)
        }
        dest.writeString(userInfo?.firstName); dest.writeString(userInfo?.lastName); dest.writeInt(userInfo?.gender ?: -1)
        dest.writeString(merchantName); dest.writeString(merchantLogoUrl)
    }

    companion object CREATOR : Parcelable.Creator<ListOfCardsResponseBody> {
        override fun createFromParcel(source: Parcel): ListOfCardsResponseBody {
            val currency = source.readString()
            val count = source.readInt()
            val cards = if (count < 0) null else List(count) {
                PaymentToolInfo(source.readString(), source.readString(), source.readString(), source.readInt() == 1)
            }
            val first = source.readString()
            val last = source.readString()
            val gender = source.readInt()
            val user = if (first == null && last == null && gender == -1) null else UserInfo(first, last, gender)
            return ListOfCardsResponseBody(OrderAmount(currency), cards, user, source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<ListOfCardsResponseBody?> = arrayOfNulls(size)
    }
}
