/*
 * Wraps agreement legal links as parameters with a custom toString label.
 */
package app.payment2

internal data class AgreementLinksParams(
    val links: List<AgreementLegal>
) {
    override fun toString(): String = "GetAgreementLinksTitlesUseCaseRequestParams(links=$links)"
}
