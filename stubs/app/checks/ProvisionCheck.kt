// Stand-in for the DI container the card-payment SDK bundles (Dagger-like, renamed by R8; not on the class path): the null check on what a provider built.
package app.checks

object ProvisionCheck {
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = value ?: throw NullPointerException("A provider built null")
}
