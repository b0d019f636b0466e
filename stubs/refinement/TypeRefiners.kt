// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): the default type refiner (kotlin-reflect's KotlinTypeRefiner.Default).
package refinement

object TypeRefiners {
    @JvmField val DEFAULT: Any = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner.Default.INSTANCE
}
