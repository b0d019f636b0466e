/*
 * A single flow collector whose emit behaviour depends on an integer mode. The source and
 * downstream fields hold objects that belong to that mode and are cast only when emit runs. Some
 * modes read preference snapshots into a token, a user id or a settings state. Some write values
 * into views, and mode 3 builds the BNPL button data from a payment plan. The rest act like flow
 * operators: stop when a predicate fails, keep the first match, run an action before forwarding,
 * record downstream failures, and send a single START. A wrong pairing of mode and objects only
 * shows up as a ClassCastException on the first emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.server

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.config.TokenResult
import formatting.AmountFormatter
import app.payment2.BnplButtonData
import app.payment2.UserData
import app.payment2.CardListViewModel
import app.payment2.ResourceItem
import app.payment2.BnplFragment
import app.payment2.CardListBinding
import app.payment2.FrameContentBinding
import app.payment3.PurchasePreferences as PreferenceStore
import app.settings.SettingsKeys
import app.settings.SettingsState
import text.TextResolver
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import androidx.datastore.preferences.core.Preferences as b_2
import kotlinx.coroutines.flow.SharingCommand as h0_2
import kotlinx.coroutines.flow.FlowCollector as i_2
import kotlinx.coroutines.flow.StateFlow as s0_2
import kotlinx.coroutines.flow.internal.AbortFlowException as a_2
import java.io.Serializable
import kotlin.jvm.internal.Ref
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

class PaymentFlowCollector: i_2<Any?> {
    /**
     * This constructor takes source first and mode last, the reverse of the (mode, downstream,
     * source) constructor below. Callers must follow whichever order they use.
     */
    constructor(source: Serializable, downstream: i_2<*>, mode:Int): super() {
        this.mode = mode
        this.source = source
        this.downstream = downstream
    }
    override suspend fun emit(value: Any?) {
        val downstream = this.downstream
        when (mode) {
            0 -> {
                val preferences = value as b_2
                val storage = source as ServerConfigStorage
                // A missing key gives a null json string. Gson.fromJson returns null for a null
                // string, so a null token is emitted in that case.
                val json = preferences[(storage).key]
                val token = Gson().fromJson(json, TokenResult::class.java)
                (downstream as i_2<Any?>).emit(token)
            }
            9 -> {
                val number = value as Number
                // toInt drops any fraction, so 0.7 becomes 0 and does not trigger START.
                emitStart(number.toInt())
            }
            5 -> {
                // a failure thrown downstream is recorded before it is rethrown
                try {
                    (downstream as i_2<Any?>).emit(value)
                } catch (th: Throwable) {
                    // The shared ref keeps the exception so the code that owns it can see a
                    // downstream failure even after the rethrow.
                    val failure = source as Ref.ObjectRef<Any?>
                    failure.element = th
                    throw th
                }
            }
            1-> {
                val string = value as String?
                val imageViewLoader = (downstream as BnplFragment).coilImpl
                val imageViewCheckBox = (source as FrameContentBinding).headerBinding.spayIvLogo as AppCompatImageView
                // The string may be null, and it is passed to the loader unchanged.
                imageViewLoader.loadBase64Image(string, imageViewCheckBox)
            }
            2 -> {
                val userData = value as UserData
                val favoriteCheckBox = (downstream as CardListBinding).spayIncludeUserData
                (favoriteCheckBox.spayScludTvUserName as AppCompatTextView).text =
                    TextResolver.resolve(userData.dataText, source as Context)
                val resources= (favoriteCheckBox.spayScludIvUserIcon as ShapeableImageView).resources
                // The drawable is looked up by resource id with a null theme, using the icon
                // view's own resources.
                val drawable = ResourcesCompat.getDrawable(
                    resources,
                    userData.userIcon,
                    null,
                )
                favoriteCheckBox.spayScludIvUserIcon.setImageDrawable(drawable)
            }
            3 -> {
                val paymentPlanBnplResponseBody = value as PaymentPlanBnplResponseBody?
                val cardListViewModel = source as CardListViewModel
                val listOfCardsResponseBody = (cardListViewModel.cardsState as s0_2<*>).value as ListOfCardsResponseBody?
                val currency : String = listOfCardsResponseBody?.orderAmount?.currency ?: ""
                val count = paymentPlanBnplResponseBody?.graphBnpl?.count
                val flags = cardListViewModel.flags
                val payDescription = cardListViewModel.payDescription
                val buttonTitle = cardListViewModel.buttonTitle
                val cardsState = cardListViewModel.cardsState
                val buttonData: BnplButtonData

                // There are three outcomes. A plan with payments and BNPL checked enables the
                // button and shows the first installment. A plan with payments but BNPL unchecked
                // disables it and shows the order amount. Anything else gets default button data.
                // The `!!` cannot fail here because count was read through graphBnpl.
                if (count != null && paymentPlanBnplResponseBody.graphBnpl!!.payments != null && flags.isBnplChecked) {
                    buttonTitle.value = (TextResolver.fromRes(2132018055))
                    val payments = paymentPlanBnplResponseBody.graphBnpl.payments
                    payDescription.value = (
                        ResourceItem(2132018042, listOf(AmountFormatter.format(payments[0].amount), currency))
                    )
                    var allAmount = 0L
                    // The total is the sum of all installments. For example, four payments of 2500
                    // give 10000, and numOfPayments becomes "4".
                    for (i in payments) {
                        allAmount += i.amount
                    }
                    val allAmountText = AmountFormatter.format(allAmount)
                    val totalCurrency = ((cardsState as s0_2<*>).value as ListOfCardsResponseBody?)?.orderAmount?.currency
                    val message = ResourceItem(2132018043, listOf(allAmountText, totalCurrency ?: ""))
                    val buttonBnpl = paymentPlanBnplResponseBody.buttonBnpl
                    val paySum = payments[0].amount
                    val type = payments.size.toString()
                    buttonData = BnplButtonData(
                        totalAmount = message,
                        numOfPayments = type,
                        payment = paySum,
                        isButtonEnable = true,
                        bnplButton = buttonBnpl,
                    )
                } else {
                    val count1 = paymentPlanBnplResponseBody?.graphBnpl?.count
                    if (count1 != null && paymentPlanBnplResponseBody.graphBnpl!!.payments != null && !flags.isBnplChecked) {
                        buttonTitle.value = (TextResolver.fromRes(2132018059))
                        // The order amount is converted with toLong, which drops any fraction, and
                        // it falls back to 0 when the card state is missing.
                        val cardsAmount = ((cardsState as s0_2<*>).value as ListOfCardsResponseBody?)
                            ?.orderAmount?.amount?.toLong() ?: 0L
                        payDescription.value = (
                            ResourceItem(2132018042, listOf(AmountFormatter.format(cardsAmount), currency))
                        )
                        var allAmount = 0L
                        for (i in paymentPlanBnplResponseBody.graphBnpl.payments) {
                            allAmount += i.amount
                        }
                        val totalCurrency = ((cardsState as s0_2<*>).value as ListOfCardsResponseBody?)?.orderAmount?.currency
                        val message = ResourceItem(2132018043, listOf(AmountFormatter.format(allAmount), totalCurrency ?: ""))
                        val buttonBnpl = paymentPlanBnplResponseBody.buttonBnpl
                        // The disabled button still carries the plan total, but no payment count
                        // or installment amount.
                        buttonData = BnplButtonData(
                            totalAmount = message,
                            isButtonEnable = false,
                            bnplButton = buttonBnpl,
                        )
                    } else {
                        buttonTitle.value = (TextResolver.fromRes(2132018059))
                        var allAmount = 0L
                        ((cardsState as s0_2<*>).value as ListOfCardsResponseBody?)?.orderAmount?.amount?.let {
                            allAmount = it.toLong()
                        }
                        payDescription.value = (
                            ResourceItem(2132018042, listOf(AmountFormatter.format(allAmount), currency))
                        )
                        // This branch covers a null plan, a null count or null payments.
                        buttonData = BnplButtonData()
                    }
                }

                (downstream as i_2<Any?>).emit(buttonData)
            }
            4 -> {
                // The lookup yields null when the user id key is absent, and that null is emitted.
                val result = (value as b_2)[(source as PreferenceStore).userIdKey]
                (downstream as i_2<Any?>).emit(result)
            }
            6 -> {
                // values pass while the predicate holds; the first rejected one aborts the flow
                if ((source as suspend (Any?) -> Boolean)(value)) {
                    (downstream as i_2<Any?>).emit(value)
                } else {
                    // The exception carries this collector as its owner so the surrounding code
                    // can recognise the abort as its own.
                    throw a_2(this)
                }
            }
            7 -> {
                // the first matching value is stored and the flow is aborted
                if ((downstream as suspend (Any?) -> Boolean)(value)) {
                    (source as Ref.ObjectRef<Any?>).element = value
                    throw a_2(this)
                }
            }
            // The side effect finishes before the value is forwarded, so an exception in it stops
            // the value from being emitted.
            8 -> {
                (source as suspend (Any?) -> Unit)(value)
                (downstream as i_2<Any?>).emit(value)
            }
            else -> {
                // Any mode with no branch of its own lands here, for example 10.
                val preferences = value as b_2
                val settingsState = SettingsState(preferences[SettingsKeys.stringKey])
                (downstream as i_2<Any?>).emit(settingsState)
            }
        }
    }

    /**
     * This value selects the branch in emit, and the types expected in downstream and source
     * differ by mode.
     */
    val mode: Int
    val downstream: Any?
    val source: Any?

    constructor(mode: Int, downstream: Any?, source: Any?) : super() {
        this.mode = mode
        this.downstream = downstream
        this.source = source
    }

    /**
     * These objects are stored the other way round from the other modes, and mode 7 reads the
     * predicate from downstream and the result holder from source.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : super() {
        mode = 7
        downstream = predicate
        source = result
    }

    // sends START once, on the first positive count
    suspend fun emitStart(i: Int) {
        // Zero and negative counts are ignored.
        if (i > 0) {
            // The flag in the shared BooleanRef is set before emitting. As a result, later
            // positive counts, including ones from other collectors sharing the ref, never send
            // START again.
            if (!(source as Ref.BooleanRef).element) {
                source.element = true
                (downstream as i_2<Any?>).emit(h0_2.START)
            }
        }
    }
}
