// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): JSR-305 report settings (global, migration and per-annotation levels with their descriptions).
package nullability

enum class ReportLevel(val description: String) { IGNORE("ignore"), WARN("warn"), STRICT("strict") }

class AnnotationSettings(val globalLevel: ReportLevel, val migrationLevel: ReportLevel?, val annotationLevels: Any)
