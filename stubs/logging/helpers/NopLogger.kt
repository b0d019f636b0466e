// Stand-in for a logging library's no-operation logger (SLF4J NOPLogger-like; library not served).
package logging.helpers

import logging.Logger

object NopLogger : Logger {
    @JvmField
    val NOP: Logger = this
}
