// Stand-in for the SDK-extension level registry (androidx.core.os SdkExtensions helper, renamed); not served under this name.
package app.version

object SdkLevels {
    fun register(level: Int) {}
}
