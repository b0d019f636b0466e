// Stand-in for a bundled library's parameter annotation (not served) that app.utils.ViewUtils skips parameters by.
package app.utils

@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ParameterMarker
