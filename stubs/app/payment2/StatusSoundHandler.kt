// Stand-in for the SberPay card SDK (spay.sdk, not served): the flow collector that hands values to the terminal (success/failure) sheet.
package app.payment2

internal class StatusSoundHandler(host: TerminalScreenFragment, kind: Int) : HostCollector(host, kind)
