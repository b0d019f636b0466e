// Stand-in for DivKit's expression engine (com.yandex.div, packages renamed by R8; DivKit is not served): an evaluation error.
package w9

open class l_2 : Exception {
    constructor(cause: Throwable?, message: String) : super(message, cause)

    constructor(message: String, cause: Throwable?) : super(message, cause)
}
