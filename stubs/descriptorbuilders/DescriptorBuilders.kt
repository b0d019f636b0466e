// Stand-in for kotlinx.serialization descriptors (kotlinx-serialization is not on the class path; packages renamed by R8): the descriptor builder (runs the configure step, then builds).
package descriptorbuilders

import descriptors.Descriptor
import descriptors.DescriptorImpl

object DescriptorBuilders {
    @JvmStatic
    fun build(serialName: String, kind: Any, typeParameters: Array<Descriptor>, configure: (Any?) -> Unit): Descriptor {
        configure(null)
        return DescriptorImpl(serialName, kind, typeParameters)
    }
}
