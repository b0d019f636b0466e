// Stand-in for SLF4J's ILoggerFactory (org.slf4j, not on the class path; no class is added under
// org.slf4j, the code names it slf4j.ILoggerFactory).
package slf4j

import logging.Logger

interface ILoggerFactory {
    fun getLogger(name: String): Logger
}
