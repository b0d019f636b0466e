// Stand-in for a logging library's logger type (SLF4J-like; library not served).
package logging

interface Logger
