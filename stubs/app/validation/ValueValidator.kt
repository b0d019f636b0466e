// Stand-in for DivKit's value validator (not served): the check app.events.ValidatorAdapter gives a single value.
package app.validation

interface ValueValidator {
    fun isValidValue(o: Any?): Boolean
}
