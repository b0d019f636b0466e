/*
 * Runs one-argument callbacks chosen by kind, casting target and argument to the types each branch
 * expects, so a kind paired with the wrong objects throws ClassCastException. Kinds 0 to 5 inflate
 * the permission stub, look up a built-in class, produce a type, resume a continuation, cancel a
 * job and report a member to an override collector. Any other kind builds option checkboxes.
 * Branches 1 and 2 return what they found, and the rest return Unit.
 */
package app.home.actions

import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import builtins.BuiltInNames
import builtins.BuiltIns
import com.dorlavan.remdoalarm.fragments.HomeFragment
import declarations.ClassDeclaration
import declarations.MemberDeclaration
import descriptors.DescriptorOwner
import descriptors.PackageView
import lookup.LookupSource
import model.Option
import names.Identifier
import observers.FunctionObserver
import options.OptionsFragment
import refinement.Refiner
import resolvers.OverrideCollector
import types.PlainType
import com.dorlavan.remdoalarm.R

class HomeCallbacks(val target: Any?, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            // A null or false argument does nothing. The parent check keeps a second true from
            // inflating again: an inflated ViewStub leaves its parent, and inflate would then
            // throw IllegalStateException.
            if (p1 != null && p1 as Boolean) {
                val fragment = target as HomeFragment
                if (fragment.binding.permissionStub.parent != null) {
                    fragment.binding.permissionStub.inflate()
                }
            }
            Unit
        }
        1 -> {
            val name = p1 as Identifier
            val module = (target as BuiltIns).builtInsModule()
            val packageName = BuiltInNames.packageName
            val scope = (module.packageView(packageName) as PackageView).memberScope
            // A missing member scope is reported through BuiltIns.reportNull and then surfaces as
            // a NullPointerException.
            if (scope == null) {
                BuiltIns.reportNull(11)
                throw NullPointerException()
            }
            val classifier = scope.classifier(name, LookupSource.FROM_BUILTINS)
                ?: throw AssertionError("Built-in class " + packageName.child(name) + " is not found")
            // The lookup must yield a class declaration; finding nothing, or finding another
            // classifier kind, ends in an AssertionError naming the class.
            if (classifier !is ClassDeclaration) {
                throw AssertionError("Must be a class descriptor " + name + ", but was " + classifier)
            }
            classifier
        }
        2 -> {
            val refiner = p1 as Refiner
            val descriptor = (target as DescriptorOwner).descriptor
            descriptor.typeProducer.invoke() as PlainType
        }
        3 -> {
            (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            Unit
        }
        4 -> {
            val job = target as Job
            // Only an active job is cancelled; a completed or already cancelled one is left as is.
            if (job.isActive) {
                // kotlinx.coroutines' AbortFlowException is internal (and now owned by a flow
                // collector); the public cancellation with its message does the same here.
                job.cancel(CancellationException("Flow was aborted, no more elements needed"))
            }
            Unit
        }
        5 -> {
            val descriptor = p1 as MemberDeclaration?
                ?: throw IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils\$1\$1.invoke must not be null")
            (target as OverrideCollector).sink.report(descriptor)
            Unit
        }
        else -> {
            // Adds a checkbox below the previous one for every available option
            if (p1 != null) {
                val list = p1 as List<Option>
                val fragment = target as OptionsFragment
                val container = fragment.binding.container
                var anchorId = fragment.binding.header.id
                for (option in list) {
                    if (!option.isAvailable()) {
                        continue
                    }
                    val view = fragment.layoutInflater.inflate(R.layout.options_checkbox, container, false)
                    container.addView(view)
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val box = view as CheckBox
                    // The id is read after addView. With only the header in the container, the
                    // first box gets id 3 and the next one gets 4.
                    box.id = container.childCount + 1
                    val constraintSet = ConstraintSet()
                    // The set is cloned after addView so it knows the new box, and it is applied
                    // on each pass so earlier constraints are kept.
                    constraintSet.clone(container)
                    // Pins the box's top (3) to the previous anchor's bottom (4) with a 24 px
                    // margin, so the boxes stack under the header in list order.
                    constraintSet.connect(box.id, 3, anchorId, 4, 24)
                    constraintSet.applyTo(container)
                    anchorId = box.id
                    box.text = option.description
                    val viewModel = fragment.viewModel()
                    val id = option.id
                    // Options without a state flow get no observer, so this code never sets their
                    // checked state.
                    val flow = viewModel.repository.states[id]
                    val liveData = if (flow != null) flow.asLiveData() else null
                    if (liveData != null) {
                        // The observer is bound to the view lifecycle owner, so updates stop when
                        // the fragment's view is destroyed.
                        liveData.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver(box::setChecked, 2),
                        )
                    }
                }
            }
            Unit
        }
    }
}
