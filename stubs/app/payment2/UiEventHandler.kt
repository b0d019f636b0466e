// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the SDK's UI event handler (only its type is used here). The first-commit
// src/main/java/app/payment2/UiEventHandler.kt is a merged multi-kind class over SDK screens,
// DivKit and kotlin-reflect and stays out of the build.
package app.payment2

class UiEventHandler(val target: Any?, val kind: Int)
