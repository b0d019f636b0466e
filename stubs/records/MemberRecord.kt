// Stand-in for a bundled library's member record (not served): a kind code, or an owner with a kotlin-reflect member signature.
package records

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

class MemberRecord(val kind: Int, val owner: Any? = null, val signature: MemberSignature? = null) {
    constructor(owner: Any, signature: MemberSignature) : this(0, owner, signature)
}
