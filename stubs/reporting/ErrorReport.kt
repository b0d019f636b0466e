// Stand-in for an ad SDK's error report (not served): the error code sent with an exception.
package reporting

interface ErrorReport {
    val errorCode: Int
}
