package app.payment2

import android.util.Patterns
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

internal class OfferTextLinkParser(
    private val interactor: SettingsViewModel,
) {

    suspend fun parse(response: PaymentPlanBnplResponseBody?): ParsedOfferText? {
        // A null response or offer text returns null and publishes nothing.
        val offerText = response?.offerText ?: return null
        var prediction = ParsedOfferText("", emptyList(), emptyList())
        // Web links are collected and cut out of the text
        var text = Regex(Patterns.WEB_URL.toString()).replace(offerText) { match ->
            prediction = prediction.copy(links = prediction.links + match.value)
            ""
        }
        // Each <url=>...</url> pair is unwrapped and its position in the unwrapped text is kept
        while (text.contains("<url=>") && text.contains("</url>")) {
            // The non-null assertions hold because the loop condition found both tags.
            val linkStartPosition = Regex("<url=>").find(text)?.range?.first!!
            // shifted back by the length of the removed "<url=>" tag
            val linkEndPosition = Regex("</url>").find(text)?.range?.first?.minus(6)!!
            text = text.replaceFirst("<url=>", "").replaceFirst("</url>", "")
            val substringIndexes = prediction.substringIndexes.toMutableList()
            substringIndexes.add(TextRange(linkStartPosition, linkEndPosition))
            prediction = prediction.copy(substringIndexes = substringIndexes)
        }
        prediction = prediction.copy(resultString = text)
        val result = prediction
        // The links are published even when the list is empty.
        interactor.uiEvents.emit(
            AgreementLinksParams(result.links)
        )
        return result
    }
}
