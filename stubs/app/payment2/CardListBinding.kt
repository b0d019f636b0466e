// Stand-in for the SberPay card SDK (spay.sdk, not served): the view binding of the card-list sheet (card image and the user header).
package app.payment2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dorlavan.remdoalarm.R

class CardListBinding private constructor(
    private val rootView: View,
    val cardImage: ImageView,
    val spayIncludeUserData: UserData,
) : ViewBinding {
    /** The included user header: name and icon. */
    class UserData(val spayScludTvUserName: TextView, val spayScludIvUserIcon: ImageView)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CardListBinding {
            val root = inflater.inflate(R.layout.spay_fragment_card_list, null, false)
            return CardListBinding(
                root,
                root.requireViewById(R.id.spay_card_image),
                UserData(root.requireViewById(R.id.spay_sclud_tv_user_name), root.requireViewById(R.id.spay_sclud_iv_user_icon)),
            )
        }
    }
}
