// Stand-in for a private member of kotlin-reflect's ClassDeclaredMemberIndex (its member filter), which R8 merged into
// app.payment2.UiEventHandler; the real field is private to kotlin-reflect, so it lives here.
package lazytypes

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember

class MemberFilter(val predicate: (JavaMember) -> Boolean)
