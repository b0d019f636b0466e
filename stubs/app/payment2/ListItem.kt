// Stand-in for the SberPay card SDK: the marker type of its displayable text items
// (ResourceItem implements it).
package app.payment2

interface ListItem
