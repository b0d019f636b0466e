// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): the environment a template is parsed in; logger takes the parse errors.
package parsing

interface ParsingEnvironment {
    val logger: Any
}
