// Stand-in for kotlin/kotlinx-coroutines internals renamed by R8 (not the names of any served artifact): runs a suspending block in a context element and resumes the continuation.
package work

import coroutines.ResumeCallback
import functions.Action
import steps.DefaultStep

interface StepRunner {
    fun run(block: Action, step: DefaultStep, continuation: ResumeCallback): Any?
}
