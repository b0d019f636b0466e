/*
 * Screen state that carries a single agreement URI as a BaseState.
 */
package app.payment2

data class BnplAgreementScreen(val uri: String) : BaseState()
