package app.runner

import java.io.File
import java.io.IOException

open class TransferException : IOException {

    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(source: File, target: File?, reason: String) : super(messageOf(source, target, reason))
    constructor(cause: Throwable?) : super(cause)
    /**
     * The status code is appended, e.g. "failed, status code: 404".
     */
    constructor(message: String?, cause: IOException?, statusCode: Int) : super("$message, status code: $statusCode", cause)
    constructor(cause: IndexOutOfBoundsException?) : super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause)

    private companion object {
        /**
         * Generates message for [TransferException] exceptions by a given source and target (optional).
         *
         * @param source Source file or directory
         * @param target Target file or directory
         * @param reason Reason to the exception
         * @return The message */
        fun messageOf(source: File, target: File?, reason: String): String {
            // Example: source a.txt, target b.txt and reason "exists" give "a.txt -> b.txt:
            // exists". Without a target the result is "a.txt: exists".
            val message = "$source"
            return if (target == null) {
                "$message: $reason"
            } else {
                "$message -> $target: $reason"
            }
        }
    }
}
