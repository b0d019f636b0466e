// Stand-in for the SberPay card SDK (spay.sdk, not served): the BNPL button of the order screen: title, subtitle and a logo with active and inactive placeholders.
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import spay.sdk.domain.model.response.bnpl.ButtonBnpl

class BnplButtonCompositeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The logo of the button with its shimmer and both placeholders. */
    class LogoView(context: Context) : FrameLayout(context) {
        val logoImage = ImageView(context)
        val shimmer = View(context)
        val activePlaceholder = ImageView(context)
        val inactivePlaceholder = ImageView(context)

        init {
            addView(logoImage)
            addView(shimmer)
            addView(activePlaceholder)
            addView(inactivePlaceholder)
        }
    }

    val logoView = LogoView(context)
    private val title = TextView(context)
    private val subtitle = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(logoView)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        })
    }

    fun bind(button: ButtonBnpl) {
        setBnplTitle(button.header)
        setBnplNewSubTitle(button.content)
    }

    fun setBnplTitle(text: String?) {
        title.text = text
    }

    fun setBnplNewSubTitle(text: String?) {
        subtitle.text = text
    }

    fun reset() {
        title.text = null
        subtitle.text = null
        logoView.logoImage.setImageDrawable(null)
    }

    /** Clicks on the button so far. */
    var clicks = 0

    companion object {
        /** The button's click handler (the SDK's shared click listener routes here). */
        @JvmStatic
        fun a(button: BnplButtonCompositeView, view: android.view.View) {
            button.clicks++
        }
    }
}
