// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a warning reporter writing to an error collector.
package warnings

class WarningReporter(val errorCollector: Any)
