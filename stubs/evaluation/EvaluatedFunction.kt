// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a function being evaluated.
package evaluation

class EvaluatedFunction(val name: String)
