// Stand-in for the card-payment SDK's error for an unknown server environment (spay.sdk, not served; the code
// names errors).
package errors

class InvalidEnvironmentException(val code: Int) : IllegalStateException("Unknown server environment ($code)")
