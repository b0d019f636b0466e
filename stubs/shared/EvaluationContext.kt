// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): an evaluation context with its warning reporter, an evaluated function's name, the reporter and the error collector it feeds.
package shared

class EvaluationContext(val warningReporter: Any)
