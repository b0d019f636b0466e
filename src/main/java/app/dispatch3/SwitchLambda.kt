/*
 * Holds one zero-argument function object whose invoke picks a branch by caseId. Each branch casts
 * target and argument to the types it expects and returns its own result as Any?. Both values are
 * fixed at construction and read on every call, so a caseId that does not match their types fails
 * with ClassCastException only when invoke runs. The branches include building file paths under
 * the files directory, parsing a JSON blob from a cursor, matching functions by signature,
 * rendering annotation text and getting view models from a store. A caseId outside 0 to 28 falls
 * into the else branch.
 */
package app.dispatch3

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider as YooKassaViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory as u0_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import java.io.File
import java.nio.charset.StandardCharsets
import org.json.JSONObject

/**
 * Лямбда без параметров; выполняемая ветка выбирается по [caseId].
 */
class SwitchLambda(
    val caseId: Int,
    val target: Any?,
    val argument: Any?
    ): kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    /**
     * Ветка 7: [t2] может быть null.
     */
    constructor (t1: Ua.o0_2, t2: Function0<*>?): this(7, t1, t2)

    override fun invoke(): Any? {
        // This shared empty list is the fallback result for branches 5 and 7.
        val emptyList = emptyList<Any?>()
        // Branches that run only for their side effects, such as 0 and 27, return this Unit.
        val unit = Unit

        return when(caseId){
            0 -> {
                // The stored function e is applied to the argument and its result is dropped.
                val t1 = target as G8.c_2
                (t1.e as (Z8.h_2) -> Any?).invoke(argument as Z8.h_2)
                unit
            }
            1 -> {
                val t1 = target as Context
                val t2 = argument as String
                // The argument string fills the single %s placeholder, so each key gets its own
                // JSON file directly under filesDir.
                File(t1.filesDir, String.format("divkit_optimized_viewpool_profile_%s.json", t2))
            }
            2 -> {
                val t1 = (target as Lb.B_2).a
                (t1.a as Lb.i_2).e.E0(argument as tb.Q_2, t1.b as vb.e_2)
            }

            3 -> {
                // toList copies the returned sequence into a new list.
                val t1 = target as Nb.j
                val t2 = argument as tb.t_2
                (t1.m.a as Lb.i_2).e.F0(t1.w, t2).toList()
            }

            4 -> {
                val type = ((argument as Pb.z_2).d as Function0<*>).invoke() as Sb.c_2
                target as Qb.f_2
                type as Pb.x_2
            }

            5 -> {
                // The lazy value is computed on first access; a null list is treated as empty, so
                // map then returns an empty list.
                val value = ((target as Qb.i_2).e as Lazy<*>).value as List<*>?
                (value ?: emptyList).map { (it as Pb.b0_2).A0(argument as Qb.f_2) }
            }

            6 -> {
                val t1 = target as Ua.G_2
                val container = t1.g
                val t2 = argument as String
                val tSignature = t1.h
                // The name "<init>" takes its candidates from container.i(); any other name is
                // looked up through container.j by identifier.
                val functions: Iterable<Any?> =
                    if (t2=="<init>") container.i().toList()
                    else container.j(kotlin.reflect.jvm.internal.impl.name.Name.identifier(t2))

                // Only candidates whose computed signature string equals tSignature are kept.
                val nonExtensions = functions.filter { Ua.y0_2.c(it as ab.t_2).c() == tSignature }
                // Exactly one match is required. Zero or several matches throw, and the message
                // lists every candidate or says that no members were found.
                if (nonExtensions.size != 1) {
                    val allMembers = functions.joinToString("\n", transform = Ua.b_2.o as (Any?) -> CharSequence)
                    throw Ua.r0_2(
                        "Function '$t2' (JVM signature: $tSignature) not resolved in $container:" +
                            if (allMembers.isEmpty()) " no members found" else "\n$allMembers"
                    )
                }
                // The size was already checked to be 1, so single() cannot throw here.
                nonExtensions.single() as ab.t_2
            }
            7 -> {
                val kType = target as Ua.o0_2
                // With no type arguments the branch returns the shared empty list and never builds
                // the lazy value.
                val typeArguments = kType.b.g0()
                if (typeArguments.isEmpty()) {
                    emptyList
                } else {
                    // PUBLICATION mode computes the value at most once per successful publication
                    // and shares it across all indexes; concurrent first accesses may compute it
                    // more than once, but only one result is kept.
                    val parameterizedTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, Ua.n0_2(kType, 0))
                    typeArguments.mapIndexed { index, typeProjection ->
                        typeProjection as Pb.P_2
                        // A star projection becomes STAR whatever its variance code.
                        if (typeProjection.c()) {
                            KTypeProjection.STAR
                        } else {
                            // An element supplier is created only when argument is non-null, which
                            // the secondary constructor allows; otherwise null is passed.
                            val type = Ua.o0_2(
                                typeProjection.b(),
                                if (argument == null) null else Ua.m0_2(kType, index, parameterizedTypeArguments)
                            )
                            // The numeric code selects the variance: 0 invariant, 1 in, 2 out. Any
                            // other code throws.
                            when (app.payment2.P0_2.n(typeProjection.a())) {
                                0 -> KTypeProjection(KVariance.INVARIANT, type)
                                1 -> KTypeProjection(KVariance.IN, type)
                                2 -> KTypeProjection(KVariance.OUT, type)
                                else -> throw exceptions.UnmatchedBranchException(0)
                            }
                        }
                    }
                }
            }
            8 -> {
                val t1 = target as Class<*>
                val t2 = argument as Map<*, *>
                // With two map entries the result has the form @<canonical name>(<first>,
                // <second>), and each part is produced by the transform.
                buildString {
                    append('@')
                    append(t1.canonicalName)
                    t2.entries.joinTo(this, ", ", "(", ")", transform = Va.c_2.g as (Map.Entry<*, *>) -> CharSequence)
                }
            }

            9 -> {
                val data = target as Y9.f_2
                // Once the flag c is set, reading throws before the cursor is touched.
                if (data.c) throw IllegalStateException("Data no longer valid!")

                val cursor = data.b
                // The column index is resolved by column name, and the blob is decoded as UTF-8
                // before parsing, so a malformed payload throws JSONException.
                val blob = cursor.getBlob(Y9.k_2.q(argument as Y9.k_2, cursor, "raw_json_data"))
                JSONObject(String(blob, StandardCharsets.UTF_8))
            }

            10 -> {
                val t1 = target as Za.g_2
                val module = t1.a
                val containingDeclaration = t1.b.invoke(module) as ab.j
                val supertypes = ru.evtatia.sdk.march.AbstractFunction.singletonListOf(module.e.e())
                val storageManager = argument as Ob.l_2
                // The descriptor gets one supertype taken from the module and is initialised
                // through g0 with an empty set and null before it is returned.
                val classDescriptor = db.m_2(containingDeclaration, Za.g_2.g, 4, 2, supertypes, storageManager)
                classDescriptor.g0(Za.a_2(storageManager, classDescriptor), emptySet(), null)
                classDescriptor
            }

            11 -> {
                val t1 = target as Za.i_2
                val module = t1.k()
                val computation = Y9.j(t1, 2)
                Za.n_2(module, argument as Ob.l_2, computation)
            }

            12 -> {
                val t1 = target as Za.n_2
                val module = t1.g().a
                val classId = Za.g_2.h
                val ownerModule = t1.g().a
                ab.w_2.f(module, classId, b1.g_2(argument as Ob.l_2, ownerModule)).i()
            }
            13 -> {
                val t1 = target as nb.j
                val context = t1.k
                val components = context.c_4 as mb.a_2
                // A new component holder is built from the existing holder's fields and wrapped in
                // a new context that reuses the old d and the lazy e.
                val newComponents = mb.a_2(
                    components.a, components.b, components.c, components.d, components.e, components.f,
                    components.h, components.i, components.j, components.k, components.l, components.m,
                    components.n, components.o, components.p, components.q, components.r, components.s,
                    components.t, components.u, components.v, components.w
                )
                val newContext = Y9.k_2(newComponents, context.d as mb.e_2, context.e as Lazy<*>)
                val containingDeclaration = t1.g_4()
                // The result shares its containing declaration and i with target and uses argument
                // as its last value.
                nb.j(newContext, containingDeclaration, t1.i, argument as ab.e_2)
            }
            14 -> {
                val itr = target as Ref.IntRef
                val iClass = argument as a9.f_2
                // The IntRef is shared across calls, so each call resumes from the stored index.
                // For [x, A, y] starting at 0, the loop stops at 1 and returns A.b, and a later
                // call stops at 1 again because a match does not advance the index. Past the end,
                // the result is null.
                while (itr.element < iClass.g().size) {
                    if (iClass.g()[itr.element] is a9.a_2) break else itr.element++
                }

                (iClass.g().getOrNull(itr.element) as? a9.a_2)?.b
            }
            15 -> {
                val t1 = target as db.P_2
                val storageManager = image.lifecycle.E
                val func = argument as db.k_2
                val annotations = (func as C1.a_2).annotations
                val underlying = argument as db.v_2
                val kind = underlying.kind
                val typeAlias = image.lifecycle.F
                val source = typeAlias.c()
                val descriptor: db.v_2 = db.P_2(storageManager, image.lifecycle.F, func, t1, annotations, kind, source)
                // A substitutor exists only when M0() is non-null; without one the whole branch
                // returns null.
                val substitutor = if (typeAlias.M0() == null) null else Pb.W_2.d(typeAlias.N0())
                if (substitutor != null) {
                    // The dispatch receiver is substituted only when k is non-null; otherwise it
                    // stays null.
                    val dispatchReceiver = underlying.k?.b(substitutor)
                    val contextReceivers = underlying.l0().map { (it as db.w_2).b(substitutor) }
                    // The t1.h!! argument throws NullPointerException when h is null.
                    descriptor.R0(
                        null,
                        dispatchReceiver,
                        contextReceivers,
                        typeAlias.j(),
                        image.lifecycle.B(),
                        t1.h!!,
                        1,
                        typeAlias.f
                    )
                    descriptor
                } else null
            }

            16 -> {
                val context = target as Context
                // For a name "settings" the path is datastore/settings.preferences_pb under the
                // application context's files directory.
                val fileName = (argument as e0.b_2).b + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }

            // The click is forwarded with a possibly null view, and the listener's Unit is
            // returned.
            17 -> (target as View.OnClickListener).onClick(argument as View?)

            // The result must be a Boolean, or the cast throws.
            18 -> (target as ga.s4).b.a(argument as V9.h_2) as Boolean

            19 -> ((target as Y9.k_2).c_4 as mb.a_2).o.e
                .i((argument as kb.b_2).a)
                .i()

            // Branches 20 and 21 make the same call: here the annotations come from the argument's
            // property, and in 21 the argument is the annotations itself. The lazy f is resolved
            // on first access.
            20 -> {
                val annotations = (argument as ab.f_2).annotations
                val t1 = target as Y9.k_2

                val t3 = (t1.c_4 as mb.a_2)
                val t4 = (t1.f as Lazy<*>).value as jb.u_2
                t3.q.b(t4, annotations)
            }
            21 -> {
                val t1 = target as Y9.k_2
                val t2 = argument as kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

                val t3 = (t1.c_4 as mb.a_2)
                val t4 = (t1.f as Lazy<*>).value as jb.u_2
                t3.q.b(t4, t2)
            }
            22 -> {
                val t1 = target as mb.d_2
                val t2 = argument as gb.y_2
                nb.q_2(t1.a, t2)
            }
            23 -> {
                ((target as Y9.k_2).c_4 as mb.a_2).b
                (argument as nb.v_2).o.f
                // имена классов пакета не возвращаются
                null
            }
            24 -> {
                val t1 = target as rc.p_2
                // The stored function maps the KClass to a serializer, and that serializer is then
                // wrapped by rc.j.
                val serializer = (t1.a as (KClass<*>) -> Any?).invoke(argument as KClass<*>) as nc.a_2
                rc.j(serializer)
            }
            25 -> {
                val t1 = target as rc.z_2
                // A cached descriptor in b is reused. Otherwise a new one is sized to the value
                // count, and each value name is added with false. The new descriptor is not stored
                // into b, so later calls while b is null build it again.
                var descriptor: rc.e0_2? = t1.b
                if (descriptor == null) {
                    val values = t1.a
                    val unbounded = rc.y_2(argument as String, values.size)
                    for (value in values) {
                        unbounded.j(value.name, false)
                    }
                    descriptor = unbounded
                }
                descriptor
            }
            // ViewModelProvider returns the instance already kept under this key in the store, or
            // creates one with the factory from the argument. Branches 26, 28 and else use
            // different keys, so they get separate instances of the same class.
            26 -> YooKassaViewModelProvider(
                (target as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.y_2).viewModelStore,
                (argument as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.x_2).invoke() as u0_2
            ).get("SberPayConfirmationViewModel", ru.evtatia.sdk.march.C_2::class.java)


            27 -> {
                val t1 = target as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.w_2
                val t2 = argument as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.y_2
                // Only these two subtypes trigger work; any other value does nothing and Unit is
                // returned.
                if (t1 is ru.evtatia.sdk.kassa.payments.confirmation.sberpay.v_2) {
                    w1.a_2.b(t2.j().f, t2.j().e)
                } else if (t1 is ru.evtatia.sdk.kassa.payments.confirmation.sberpay.u_2) {
                    ru.evtatia.sdk.kassa.payments.confirmation.sberpay.y_2.k(t2, t1.a)
                }

                unit
            }

            28 -> YooKassaViewModelProvider(
                (target as ru.evtatia.sdk.kassa.payments.confirmation.sbp.w_2).viewModelStore,
                (argument as ru.evtatia.sdk.kassa.payments.confirmation.sbp.v_2).invoke() as u0_2
            ).get("PaymentDetails", ru.evtatia.sdk.march.C_2::class.java)

   else -> YooKassaViewModelProvider(
       (target as ru.evtatia.sdk.kassa.payments.contract.y_2).viewModelStore,
       (argument as ru.evtatia.sdk.kassa.payments.contract.t_2).invoke() as u0_2
   ).get("CONTRACT", ru.evtatia.sdk.march.C_2::class.java)
}
}
}
