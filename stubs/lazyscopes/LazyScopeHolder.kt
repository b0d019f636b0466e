// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): a lazily created member scope (its factory takes a type refiner).
package lazyscopes

class LazyScopeHolder(val scopeFactory: Any)
