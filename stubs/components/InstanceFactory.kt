// Stand-in for Firebase (components, packages renamed by R8); Firebase is not on the class path: the factory a component registers to build its instance.
package components

import container.ComponentContainer

interface InstanceFactory {
    fun create(container: ComponentContainer): Any?
}
