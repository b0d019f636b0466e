/*
 * Display values for one card row, built by CardListSuspendLambda's kind 2 branch.
 */
package app.payment2

data class BankCard(
  val backgroundColor: Int,
  val statusImage: Int,
  val name: String,
  val cardLogo: String?,
  val cardNumber: ResourceItem,
)
