/*
 * Bundles many one-argument callbacks into a single Function1 class. Each instance stores a case
 * number and a receiver, and invoke switches on the case to decide how to cast the receiver and
 * the argument and what to do with them. The cases cover collection appends, cache invalidation
 * with observer notification, class and package deserialization, type erasure and refinement, a
 * database query, web and bottom-sheet navigation, future completion and datastore shutdown. Both
 * fields are vals set once at construction, so the same instance can be invoked repeatedly. A
 * receiver or argument of the wrong type for the chosen case fails at its first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.work.JobListenableFuture
import app.dispatch2.ActionRunnable
import app.payment2.SPayWebActivity as BnplAgreementBottomSheetFragment
import app.payment2.BnplAgreementScreen
import app.payment2.BnplFragment
import app.payment2.ExecutionProcessor
import app.payment2.NavigationEvent
import app.payment2.NoOpState
import app.payment2.ParsedStringData
import app.payment2.PaymentNavigator
import app.payment2.SettingsFragment
import app.payment2.showBottomSheet
import app.range.FloatUpTo
import app.utils.ViewUtils
import builtins.DeserializedPackageFragmentProvider
import erasure.computeProjection
import datastore.DataStoreImpl
import datastore.Final
import deserialization.ClassDeserializer
import deserialization.ClassKey
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import erasure.TypeParameterEraser
import expressions.ExpressionCache
import images.ImageRequestBuilder
import listeners.VariableRegistry
import listeners.VariableSource
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.name.FqName
import observers.ObserverListIterator
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import primitives.PrimitiveValue
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import ru.evtatia.sdk.kassa.payments.api.extractTypeParameters
import sberid.sdk.auth.view.activity.WebViewActivity
import spay.sdk.view.ImageBinder
import storage.DatabaseAccess
import types.AbstractTypeConstructor
import types.ErasureKey
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import types.MapSubstitution
import types.Supertypes
import types.TypeSubstitutor
import types.TypeUtils
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import internals.work.underlyingFuture
import values.RangedValue
import variables.Variable
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import com.dorlavan.remdoalarm.R

/**
 * Passes arity 1 to Lambda in both constructors and implements Function1, so an instance can be
 * used wherever an (Any?) -> Any? is expected.
 */
class CallbackDispatcher : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Chooses the branch of invoke: values 0 to 28 select a specific case, and any other value
     * falls into the final else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The object the selected case casts and works on; its required type depends entirely on
     * caseIndex, for example a PaymentNavigator for case 26.
     */
    @JvmField
    val receiver: Any?

    constructor(navigator: PaymentNavigator) : super(1) {
        // Fixing the case to 26 means that invoking this instance narrows the argument to Long and
        // hands it to the navigator's value callback.
        this.caseIndex = 26
        this.receiver = navigator
    }

    /**
     * Every branch returns or throws. Side-effect cases return Unit, cases 8, 17 and 20 return a
     * Boolean, case 27 returns an empty string, and the rest return a computed object or null.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            // Appends the argument to the receiver collection; whether duplicates or nulls are
            // kept depends on that collection.
            0 -> {
                (receiver as MutableCollection<Any?>).add(arg)
                return Unit
            }
            1 -> {
                // Maps the receiver PrimitiveType to its Kotlin type using the built-ins of the
                // module passed in.
                return (arg as ModuleDescriptor).builtIns.getPrimitiveKotlinType(receiver as PrimitiveType)
            }
            // Ignores the argument and returns the stored receiver, acting as a constant function.
            2 -> return receiver
            // The reverse of case 0: here the argument is the list and the receiver is the element
            // appended to it.
            3 -> {
                (arg as MutableList<Any?>).add(receiver)
                return Unit
            }
            // Invalidates every cached expression that depends on the changed variable. Each
            // dependent name loses its cached value, and then every observer registered for that
            // name runs.
            4 -> {
                val variable = arg as Variable
                val cache = receiver as ExpressionCache
                // Iterates a snapshot taken by toList, so changes made to the dependency set while
                // observers run do not affect this loop. A variable with no dependents does
                // nothing.
                cache.dependencies[variable.name]?.toList()?.forEach { name ->
                    cache.values.remove(name)
                    // A name with no observer list is only evicted from the cache.
                    val observerList = cache.observers[name]
                    if (observerList != null) {
                        val iterator = ObserverListIterator(observerList)
                        while (iterator.hasNext()) {
                            (iterator.next() as Function0<*>).invoke()
                        }
                    }
                }
                return Unit
            }
            // Looks up the fragment for the package name. A fragment that is found is initialized
            // with the provider's components before it is returned; a missing package yields null.
            5 -> {
                val fqName = arg as FqName
                val provider = receiver as DeserializedPackageFragmentProvider
                return provider.findPackage(fqName)?.also { it.initialize(provider.components) }
            }
            6 -> {
                val key = arg as ClassKey
                val deserializer = receiver as ClassDeserializer
                val components = deserializer.components
                // Factories for fictitious classes are consulted first, and the first non-null
                // class they create is returned without any metadata lookup.
                for (factory in components.fictitiousClassDescriptorFactories) {
                    val created = factory.createClass(key.classId)
                    if (created != null) return created
                }

                val classId = key.classId
                // Class ids on the deserializer's ignore list resolve to null instead of a
                // descriptor.
                if (ClassDeserializer.ignoredClassIds.contains(classId)) return null

                // Class data carried by the key is preferred. Otherwise it is looked up by id, and
                // if neither source has it the class cannot be built.
                val classData = key.classData
                    ?: components.classDataFinder.findClassData(classId)
                    ?: return null
                val outerClassId = classId.outerClassId
                // The class data is read by position: component1 is the name resolver, component2
                // the class proto and component3 the metadata version. component4 is passed
                // through as the last constructor argument.
                val metadataVersion = classData.component3()
                val nameResolver = classData.component1()
                val classProto = classData.component2()

                val outerContext = if (outerClassId == null) {
                    // Top-level class: its context comes from the package fragment that declares it.
                    val packageFragment = PackageFragmentProviderKt
                        .packageFragments(components.packageFragmentProvider, classId.packageFqName)
                        .firstOrNull {
                            // Fragments that are not deserialized are accepted as they are.
                            // Deserialized ones qualify only if their member scope lists the
                            // class's short name.
                            it !is DeserializedPackageFragment ||
                                (it.memberScope as DeserializedMemberScope).`getClassNames$deserialization`().contains(classId.shortClassName)
                        } ?: return null
                    // Builds a context from the class proto's own type table and version
                    // requirement table, so type references inside the class resolve against its
                    // proto.
                    components.createContext(
                        packageFragment,
                        nameResolver,
                        TypeTable(classProto.typeTable),
                        (VersionRequirementTable.Companion).create(classProto.versionRequirementTable),
                        metadataVersion,
                        null
                    )
                } else {
                    // Nested class: its context comes from the enclosing class.
                    val outerClass = deserializer.deserializeClass(outerClassId, null) as? DeserializedClassDescriptor
                        ?: return null
                    // The outer class has just been deserialized recursively. The nested class is
                    // rejected when the outer class does not declare it by short name; otherwise
                    // the outer class's c is reused as the context.
                    if (!outerClass.`hasNestedClass$deserialization`(classId.shortClassName)) return null
                    outerClass.c
                }

                // The descriptor is built over whichever context was chosen above, whether for a
                // top-level or a nested class.
                return DeserializedClassDescriptor(
                    outerContext,
                    classProto,
                    nameResolver,
                    metadataVersion,
                    classData.component4()
                )
            }
            7 -> {
                // Ignores both the argument and the receiver and returns the constant used for
                // declarations without a source element.
                return SourceElement.NO_SOURCE
            }
            8 -> {
                // Returns true when the receiver's contains check rejects the argument's value.
                return !(receiver as FloatUpTo).contains((arg as RangedValue).value)
            }
            // Broadcasts the changed variable name to each change listener of the source, in the
            // listeners' iteration order.
            9 -> {
                val name = arg as String
                (receiver as VariableSource).changeListeners.forEach { listener -> listener.invoke(name) }
                return Unit
            }
            // The same broadcast as case 9, run over the registry's listeners instead.
            10 -> {
                val name = arg as String
                (receiver as VariableRegistry).changeListeners.forEach { listener -> listener.invoke(name) }
                return Unit
            }
            // Finishes the supertype computation. An empty supertype set is replaced by the
            // constructor's default supertype, or stays empty when there is none, and the result
            // has cycles removed before it is stored back on the Supertypes object.
            11 -> {
                val supertypes = arg as Supertypes
                val constructor = receiver as AbstractTypeConstructor
                constructor.supertypeLoopChecker
                var allSupertypes: Collection<KotlinType> = supertypes.allSupertypes
                if (allSupertypes.isEmpty()) {
                    allSupertypes = constructor.defaultSupertypeIfEmpty()?.let { listOf(it) } ?: emptyList()
                }
                // Avoids a copy when the collection is already a List.
                val list = allSupertypes as? List<KotlinType> ?: allSupertypes.toList()
                supertypes.supertypesWithoutCycles = constructor.processSupertypesWithoutCycles(list)
                return Unit
            }
            // Rebuilds the intersection with each member type refined. The alternative type, if
            // there is one, is refined too and attached to the new constructor.
            12 -> {
                val refiner = arg as KotlinTypeRefiner
                val constructor = receiver as IntersectionTypeConstructor
                // Set as soon as at least one intersected type has been refined.
                var changed = false
                val refinedTypes = constructor.supertypes.map {
                    changed = true
                    it.refine(refiner)
                }
                var refined: IntersectionTypeConstructor? = null
                // With no supertypes the map body never runs, so the original constructor is
                // reused unchanged.
                if (changed) {
                    val alternative = constructor.alternativeType?.refine(refiner)
                    // A LinkedHashSet keeps the refined types in their original order and
                    // collapses any that refine to equal types.
                    refined = IntersectionTypeConstructor(LinkedHashSet(refinedTypes))
                    refined = refined.setAlternative(alternative)
                }
                return (refined ?: constructor).createType()
            }
            13 -> {
                // Applies the wrapped function to the non-null argument and returns its string
                // form; a null argument fails the cast.
                return (receiver as Function1<Any?, Any?>).invoke(arg as Any).toString()
            }
            // Computes the erased upper bound of a type parameter. If the parameter is already
            // being visited, the erased default type is returned at once, which stops recursion on
            // cycles such as T : Comparable<T>.
            14 -> {
                val key = arg as ErasureKey
                val typeParameter = key.typeParameter
                val eraser = receiver as TypeParameterEraser
                val attributes = key.attributes
                val visited = attributes.visitedTypeParameters
                if (visited != null && visited.contains(typeParameter.original)) {
                    return eraser.erasedDefaultType(attributes)
                }

                val defaultType = typeParameter.defaultType
                val parameters = LinkedHashSet<TypeParameterDescriptor>()
                // Collects the type parameters that appear in the parameter's default type into an
                // insertion-ordered set.
                extractTypeParameters(defaultType, defaultType, parameters, visited)
                // Each collected parameter maps to a star projection if it has already been
                // visited. Otherwise it maps to a projection of its own erased upper bound,
                // computed with the current parameter added to the visited set so that nested
                // erasure terminates.
                val substitutionMap = parameters.associate { parameter ->
                    val projection = if (visited != null && visited.contains(parameter)) {
                        TypeUtils.makeStarProjection(parameter, attributes)
                    } else {
                        val visitedSoFar = attributes.visitedTypeParameters
                        computeProjection(
                            parameter,
                            attributes,
                            eraser,
                            eraser.erasedUpperBound(
                                parameter,
                                attributes.copy(
                                    visitedTypeParameters = visitedSoFar?.plus(typeParameter) ?: setOf(typeParameter)
                                )
                            )
                        )
                    }
                    parameter.typeConstructor to projection
                }
                // Substitutes those projections into the declared upper bounds. Exactly one result
                // is returned as is, more than one throws, and none falls back to the erased
                // default type.
                val substitutor = TypeSubstitutor(MapSubstitution(substitutionMap, 1))
                val upperBounds = eraser.substituteErasedUpperBounds(substitutor, typeParameter.upperBounds, attributes)
                if (upperBounds.isNotEmpty()) {
                    if (upperBounds.size != 1) {
                        throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                    }
                    return upperBounds.first()
                }
                return eraser.erasedDefaultType(attributes)
            }
            // Returns the receiver's counter and then increments it, so successive calls yield 0,
            // 1, 2 when the counter starts at 0.
            15 -> return ((receiver as TypeParameterEraser).counter as AtomicInteger).getAndIncrement()
            16 -> {
                val db = arg as DatabaseAccess
                val ids = receiver as Set<*>

                // One placeholder per id; the ids themselves are bound as selection arguments.
                val query = """
    SELECT raw_json_id, raw_json_data
    FROM raw_json
    WHERE raw_json_id IN
 ${ids.joinToString(", ", "(", ")") { "?" }}"""

                // Arguments follow the set's iteration order so that they line up with the
                // placeholders. For ids 5 and 9 the clause is IN (?, ?) with the arguments "5" and
                // "9"; an empty set produces IN ().
                val selectionArgs = ids.map { it.toString() }.toTypedArray()
                // Returns the cursor from the receiver's database handle; this branch does not
                // close it.
                return db.mDb.rawQuery(query, selectionArgs)
            }
            // True only for a descriptor whose kind has ordinal 1 and whose containing class has
            // an entry in the Kotlin-to-Java class map.
            17 -> {
                val descriptor = arg as CallableMemberDescriptor
                var mapped = false
                if (descriptor.kind.ordinal == 1) {
                    val classDescriptor = descriptor.containingDeclaration as ClassDescriptor
                    if (JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(DescriptorUtils.getFqName(classDescriptor)) != null) {
                        mapped = true
                    }
                }
                return mapped
            }
            18 -> {
                // Opens the URI with a generic view intent started from the receiver activity.
                with(receiver as WebViewActivity) {
                    startActivity(Intent(Intent.ACTION_VIEW, arg as Uri))
                }
                return Unit
            }
            19 -> {
                with(receiver as WebView) {
                    val url = arg as Uri
                    // Tries a custom tab first. Only if that fails is a link ending in .pdf posted
                    // to the view's message queue as an ActionRunnable; any other link shows a
                    // short toast from a string resource.
                    if (!ViewUtils.openCustomTab(context, url)) {
                        if (url.toString().endsWith(".pdf")) {
                            post(ActionRunnable(this@CallbackDispatcher, url, 10, false))
                        } else {
                            Toast.makeText(
                                context, context.getText(
                                    R.string.spay_no_browser
                                ), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                return Unit
            }
            20 -> {
                val entry = arg as Map.Entry<*, View>
                val names = receiver as Collection<Any?>
                // Keeps map entries whose view's transition name is in the receiver collection; a
                // view with no transition name matches only if the collection holds null.
                return names.contains(ViewCompat.getTransitionName(entry.value))
            }
            // Completion handler for a job future. A null cause requires the future to be done
            // already, a cancellation is passed on as a cancel with interruption, and any other
            // failure is set on the underlying future, unwrapped to its cause when one exists.
            21 -> {
                val exception = arg as Throwable?
                with(receiver as JobListenableFuture<*>) {
                    if (exception == null) {
                        // require throws IllegalArgumentException if the job completed without the
                        // future being done.
                        require(isDone)
                    } else if (exception is CancellationException) {
                        cancel(true)
                    } else {
                        underlyingFuture().setException(exception.cause ?: exception)
                    }
                }
                return Unit
            }
            22 -> {
                (receiver as Future<*>).cancel(false)
                return Unit
            }
            // Shutdown handler for the data store. A failure cause is offered to the in-memory
            // cache as a final state. The storage connection is closed only if its lazy value was
            // already created, so shutdown never forces its creation.
            23 -> {
                val cause = arg as Throwable?
                with(receiver as DataStoreImpl) {
                    if (cause != null) {
                        inMemoryCache.tryUpdate(Final(cause))
                    }
                    if (storageConnectionDelegate.isInitialized()) {
                        storageConnectionDelegate.value.close()
                    }
                }
                return Unit
            }
            24 -> {
                // Follows the same pattern as case 1 but yields the primitive array type for the
                // receiver value's primitive type.
                return (arg as ModuleDescriptor).builtIns.getPrimitiveArrayKotlinType((receiver as PrimitiveValue).type)
            }
            // Turns navigation events into bottom sheets on the parent fragment manager. An
            // agreement screen shows a sheet carrying the event's URI under the "URI" key,
            // NoOpState shows a BnplFragment sheet, and other events are ignored.
            25 -> {
                val event = arg as NavigationEvent
                with(receiver as SettingsFragment) {
                    if (event is BnplAgreementScreen) {
                        val sheet = BnplAgreementBottomSheetFragment()
                        sheet.arguments = bundleOf(Pair("URI", event.uri))
                        sheet.showBottomSheet(
                            parentFragmentManager,
                            "BNPL_AGREEMENT_BOTTOM_SHEET_FRAGMENT"
                        )
                    } else if (event is NoOpState) {
                        BnplFragment()
                            .showBottomSheet(parentFragmentManager, "OrderBottomSheetFragment")
                    }
                }
                return Unit
            }
            26 -> {
                // Any Number is narrowed to Long, so 3.9 becomes 3 before it reaches the callback.
                val longValue = (arg as Number).toLong()
                (receiver as PaymentNavigator).valueCallback().invoke(longValue)
                return Unit
            }
            // Appends each match's text to the links of the shared ParsedStringData and returns an
            // empty string for the match. If this serves as a Regex.replace transform, the matched
            // text is removed from the result.
            27 -> {
                val match = arg as MatchResult
                with(receiver as Ref.ObjectRef<ParsedStringData>) {
                    val data: ParsedStringData = element
                    val links = data.links.toMutableList()
                    links.add(match.value)
                    // The data is not mutated in place: a copy with the extended list replaces the
                    // Ref's element, so earlier snapshots stay unchanged.
                    element = data.copy(links = links)
                }
                return ""
            }
            28 -> {
                (arg as ImageRequestBuilder).listener = receiver as ImageBinder.Loader.Listener
                return Unit
            }
            else -> {
                (receiver as ExecutionProcessor).currentValue = (arg as Number).toLong()
                // For any case index outside 0 to 28, the numeric argument is narrowed to Long and
                // stored as the processor's current value.
                return Unit
            }
        }
    }

    /**
     * General constructor. The caller chooses both the receiver and the case and must pair them so
     * that the receiver has the type that case casts it to.
     */
    constructor(receiver: Any?, caseIndex: Int) : super(1) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }
}
