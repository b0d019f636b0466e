// Stand-in for DivKit's list validator (not served): the check app.events.ValidatorAdapter gives a list.
package app.validation

interface ListValidator {
    fun isValid(list: List<*>): Boolean
}
