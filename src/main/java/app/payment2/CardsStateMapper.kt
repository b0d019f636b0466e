/*
 * Maps each list-of-cards response to one UI value chosen by caseIndex and forwards it to the
 * upstream collector, so one response type can feed several separate flows. Case 0 and the
 * fallback build the same greeting and icon, as ClientData and UserData; case 1 emits a Boolean,
 * case 2 a CardsCount and case 3 merchant data.
 */
package app.payment2

import com.dorlavan.remdoalarm.R
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import spay.sdk.domain.model.response.ListOfCardsResponseBody

internal class CardsStateMapper(
    private val upstream: ValueCollector<Any?>,
    private val caseIndex: Int,
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // caseIndex is fixed per instance, so a mapper always produces the same kind of value; any
        // index outside 0..3 takes the else branch.
        when (caseIndex) {
            0 -> {
                // Non-null cast: a null value throws here, unlike cases 1 and 2.
                val responseBody = value as ListOfCardsResponseBody
                upstream.emit(
                    ClientData(
                        dataText = ResourceItem(
                            R.string.spay_bottom_sheet_hi_user,
                            listOf(
                                responseBody.userInfo?.firstName,
                                responseBody.userInfo?.lastName
                            )
                        ),
                        userIcon = when (responseBody.userInfo?.gender) {
                            // Gender 1 picks spay_male and 2 picks spay_female; null user info or
                            // any other code gets spay_person_3.
                            1 -> R.drawable.spay_male
                            2 -> R.drawable.spay_female
                            else -> R.drawable.spay_person_3
                        }
                    )
                )
            }

            1 -> {
                // Emits true only for two or more payment tools; a null body or list counts as
                // zero and emits false.
                val body = value as ListOfCardsResponseBody?
                upstream.emit((body?.paymentToolInfo?.size ?: 0) > 1)
            }

            2 -> {
                val body = value as ListOfCardsResponseBody?
                val cardsCount = when (body?.paymentToolInfo?.size ?: 0) {
                    // Example: 3 tools give SEVERAL_CARDS, 1 gives ONE_CARD, and 0 or a null body
                    // or list emits null.
                    1 -> CardsCount.ONE_CARD
                    in 2..Int.MAX_VALUE -> CardsCount.SEVERAL_CARDS
                    else -> null
                }
                upstream.emit(cardsCount)
            }

            3 -> {
                // A missing merchant name becomes an empty TextItem; the logo URL is passed on as
                // is and may be null.
                val body = value as ListOfCardsResponseBody
                upstream.emit(
                    MerchantData(
                        merchantText = TextItem(body.merchantName.orEmpty()),
                        logoUrl = body.merchantLogoUrl
                    )
                )
            }

            else -> {
                val responseBody = value as ListOfCardsResponseBody
                upstream.emit(
                    UserData(
                        dataText = ResourceItem(
                            R.string.spay_bottom_sheet_hi_user,
                            listOf(
                                responseBody.userInfo?.firstName,
                                responseBody.userInfo?.lastName
                            )
                        ),
                        userIcon = when (responseBody.userInfo?.gender) {
                            1 -> R.drawable.spay_male
                            2 -> R.drawable.spay_female
                            else -> R.drawable.spay_person_3
                        }
                    )
                )
            }
        }
    }
}
