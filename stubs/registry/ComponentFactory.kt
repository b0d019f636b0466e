// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: components' ComponentFactory.
package registry

import container.ComponentContainer

interface ComponentFactory {
    fun build(container: ComponentContainer): Any?
}
