// Stand-in for the SberPay card SDK (spay.sdk, not served): the user header of the order screen (greeting and icon).
package app.payment2

class UserInfoState(val name: ListItem, val iconRes: Int)
