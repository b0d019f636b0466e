// Kinds 14 and 22 use kotlinx.coroutines' resumeUndispatched and handleCoroutineException.
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package app.dispatch2

import android.app.Activity
import android.app.Application
import android.app.job.JobParameters
import android.graphics.Typeface
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import androidx.core.provider.FontsContractCompat
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import app.callbacks.CallbackDispatcher
import com.google.common.util.concurrent.ListenableFuture
import internals.work.ConstraintTrackingWorker
import app.ui2.SliderState
import callbacks.Acceptor
import callbacks.CallbackTask
import com.group_ib.sdk.MobileSdkService
import com.group_ib.sdk.U_2
import com.yandex.metrica.ConfigurationJobService
import com.yandex.metrica.impl.ob.J6_2
import com.yandex.metrica.impl.ob.P6_2
import compat.ActivityRecreator
import compat.RecreatorCallbacks
import debug.DebugLog
import diagnostics.Diagnostics
import dialogs.DialogHolder
import drawing.ViewTreeWatcher
import errors.ErrorCode
import errors.ErrorReporter
import frames.FrameWatcher
import greedy.WorkScheduler
import holders.Releasable
import holders.TypefaceHolder
import ignite.IgniteComponent
import imaging.Transformation
import jobs.JobCallback
import mainthread.MainHandler
import mediation.TestSuitManager
import observers.ValueListener
import org.json.JSONObject
import pager.IntegerCallback
import parsing.VersionParser
import profiling.Function1
import results.ResolveResult
import ru.evtatia.sdk.yooprofiler.YooProfilerImpl
import scheduling.SchedulerJob
import scheduling.Scheduling
import sequential.SerialQueue
import session.SessionTarget
import signals.SignalsCallback
import signals.SignalsResult
import sources.ValueSource
import threads.MainThreadCheck
import widgets.PaymentState
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.logging.Level
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.handleCoroutineException

/**
 * Runnable whose work is selected by [kind]; [target] and [payload] hold the objects that kind works on.
 */
class ActionRunnable : Runnable {
    /**
     * Selects the branch of run: 0 to 24 each have their own branch, and any other value falls to
     * the else branch, which treats target as a SignalsResult. toString also reads it, and only 4
     * gets a custom string.
     */
    val kind: Int
    /**
     * Its type depends on kind, and run casts it without checks, so a kind paired with the wrong
     * object fails with ClassCastException only when run executes.
     */
    val target: Any?
    var payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        // Nothing checks that kind fits the types of target and payload; the mismatch shows up
        // only in run's casts.
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    // view only selects this overload
    constructor(view: View?, payload: Any?, target: Any?, kind: Int) {
        // Stores the same three fields as the primary constructor; only the argument order
        // differs.
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    // flag only selects this overload
    constructor(payload: Any?, target: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    constructor(manager: TestSuitManager) {
        kind = 15
        payload = manager
        // The class lookup happens once, at construction, so if it fails then target stays null
        // and every later run of kind 15 returns at once.
        target = loadTestSuit()
    }

    /**
     * payload starts null and, while drainQueue runs, holds the task in progress; toString reads
     * it to tell running from idle.
     */
    constructor(queue: SerialQueue?) {
        kind = 4
        target = queue
        payload = null
    }

    /**
     * Body of kind 21: the flag check and the completion both happen inside the block synchronized
     * on worker.c, so they cannot interleave with other code locking the same object.
     */
    private fun notifyConstraintsChanged() {
        val worker = target as ConstraintTrackingWorker
        synchronized(worker.c) {
            if (worker.d) {
                worker.e.set(ListenableWorker.Result.retry())
            } else {
                worker.e.setFuture(payload as ListenableFuture<ListenableWorker.Result>)
            }
        }
    }

    /**
     * Runs queued tasks until the queue is empty, then restores the interrupt flag if a task cleared it.
     */
    fun drainQueue() {
        // running records that this worker already claimed the queue, so the claim (state and
        // runCount) happens only on the first pass of the loop.
        var running = false
        var interrupted = false
        try {
            while (true) {
                val queue = target as SerialQueue
                synchronized(queue.tasks) {
                    if (!running) {
                        // State 4 is shown as RUNNING by toString; if another worker holds the
                        // queue, this one leaves without polling.
                        if (queue.state == 4) {
                            return
                        }
                        // Counted once per claim, not per task: a worker that drains five tasks
                        // adds 1.
                        queue.runCount += 1L
                        queue.state = 4
                        running = true
                    }
                    // Polling and resetting state to 1 (IDLE) share one lock, so an enqueuer
                    // holding the same lock sees either a running worker or an idle queue, never
                    // an empty queue still marked running.
                    payload = queue.tasks.poll()
                    if (payload == null) {
                        queue.state = 1
                        return
                    }
                }
                // Thread.interrupted clears the flag, so each task starts uninterrupted; the OR
                // keeps any earlier interrupt so the finally below can restore it.
                interrupted = interrupted or Thread.interrupted()
                try {
                    (payload as Runnable).run()
                } catch (e: RuntimeException) {
                    // Only RuntimeException is logged and the loop goes on; an Error escapes to
                    // kind 4 in run, which resets the state.
                    SerialQueue.logger.log(
                        Level.SEVERE,
                        "Exception while executing runnable $payload",
                        e
                    )
                } finally {
                    // Cleared after each task so toString reports the queue state instead of a
                    // finished task.
                    payload = null
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        // Each branch casts target and payload to the types that kind expects.
        when (kind) {
            0 -> {
                val factory = target as ExecutorThreadFactory
                // The StrictMode policy is set on the current thread and is not reset after the
                // task, so it stays for later work on that thread.
                if (factory.detectNetwork) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                try {
                    (payload as Runnable).run()
                } catch (t: Throwable) {
                    // Every throwable from the task is swallowed; it is logged only when the tag
                    // is loggable at level 6, which is Log.ERROR.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t)
                    }
                }
            }

            1 -> (payload as RecreatorCallbacks).currentToken = target

            // Uses the stop method that takes a reason string when it is non-null, otherwise the
            // three-argument one.
            3 -> try {
                val performStop = ActivityRecreator.performStopWithReason
                if (performStop != null) {
                    performStop.invoke(payload, target, false, "AppCompat recreation")
                } else {
                    ActivityRecreator.performStop.invoke(payload, target, false)
                }
            } catch (e: RuntimeException) {
                // Only an exact RuntimeException whose message starts with "Unable to stop" is
                // rethrown; subclasses and other messages are dropped, and non-RuntimeException
                // throwables are logged.
                if (e.javaClass == RuntimeException::class.java && e.message != null &&
                    e.message!!.startsWith("Unable to stop")
                ) {
                    throw e
                }
            } catch (t: Throwable) {
                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t)
            }

            2 -> (payload as Application).unregisterActivityLifecycleCallbacks(target as RecreatorCallbacks)

            // Task RuntimeExceptions are already handled in drainQueue; an Error would leave the
            // queue marked RUNNING and block every later worker, so the state goes back to 1
            // before rethrowing.
            4 -> try {
                this.drainQueue()
            } catch (t: Error) {
                val queue = target as SerialQueue
                synchronized(queue.tasks) {
                    queue.state = 1
                }
                throw t
            }

            // When the holder's callback is null, no call is made.
            5 -> ((payload as TypefaceHolder).callback as FontsContractCompat.FontRequestCallback?)?.onTypefaceRetrieved(
                target as Typeface
            )

            6 -> (payload as Acceptor).accept(target)

            7 -> {
                // The first-frame flag is set before the draw listener is removed and the stored
                // callbacks are cleared.
                val watcher = FrameWatcher.getInstance()
                MainThreadCheck.verify()
                watcher.firstFrameDrawn.set(true)
                val drawWatcher = target as ViewTreeWatcher
                drawWatcher.state.done = true
                drawWatcher.view.viewTreeObserver.removeOnDrawListener(payload as ViewTreeWatcher)
                drawWatcher.state.callbacks.clear()
            }

            // intercepted() gives the continuation wrapped by its dispatcher, so the failure is
            // delivered through that dispatcher.
            8 -> (payload as Continuation<Any?>).intercepted().resumeWith(
                Result.failure(target as Throwable)
            )

            9 -> {
                val logger = Logger.get()
                val tag = WorkScheduler.TAG
                val spec = payload as WorkSpec
                logger.debug(tag, "Scheduling work " + spec.id)
                (target as WorkScheduler).scheduler.schedule(spec)
            }

            10 -> ((payload as CallbackDispatcher).receiver as WebView).loadUrl(
                GOOGLE_DOCS_URL + Uri.encode((target as Uri).toString())
            )

            11 -> {
                val cont = payload as CancellableContinuation<Any?>
                try {
                    // get() blocks this thread until the future completes.
                    cont.resumeWith(Result.success((target as ListenableFuture<*>).get()))
                } catch (e: Throwable) {
                    // An ExecutionException is unwrapped to its cause; a cancellation cancels the
                    // continuation instead of resuming it, and with no cause the exception itself
                    // is used.
                    val cause = e.cause ?: e
                    if (e is CancellationException) {
                        cont.cancel(cause)
                    } else {
                        cont.resumeWith(Result.failure(cause))
                    }
                }
            }

            // The source's current value is read again for each listener, then stored on it before
            // notifyChanged; an empty list does nothing.
            12 -> for (item in payload as ArrayList<*>) {
                val listener = item as ValueListener
                val value = (target as ValueSource).current
                listener.value = value
                listener.notifyChanged(listener.owner, value)
            }

            13 -> {
                val component = target as IgniteComponent
                // A component that is not ready, or whose version cannot be parsed, gets
                // ResolveResult(false, "").
                val resolveResult = if (component.isReady()) {
                    try {
                        val version = component.service.version()
                        VersionParser.parse(JSONObject(version))
                    } catch (e: Exception) {
                        ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, e)
                        DebugLog.log(
                            "%s: resolveIgniteServiceVersion : unable to resolve version : %s",
                            "IgniteAuthenticationComponent",
                            e.toString()
                        )
                        ResolveResult(false, "")
                    }
                } else ResolveResult(false, "")
                // Stored before the callback is posted, so the callback posted to the main handler
                // finds the result already set.
                component.versionResult = resolveResult
                MainHandler.handler.post(payload as CallbackTask)
            }

            // resumeUndispatched is an extension on the continuation, so with supplies the
            // receiver and the dispatcher is the argument; the resume runs in this thread without
            // a new dispatch.
            14 -> with(target as CancellableContinuation<Unit>) {
                (payload as CoroutineDispatcher).resumeUndispatched(Unit)
            }

            // Passes this runnable as the retry, so a later retry repeats the whole kind 15
            // branch.
            15 -> openTestSuit(
                target as Class<*>?,
                payload,
                this
            )

            16 -> try {
                // Only Exception is caught and logged; an Error still propagates.
                val sessionConfig = payload as SessionTarget
                val value = target as String
                YooProfilerImpl.a(
                    sessionConfig.callback as Function1,
                    sessionConfig.profiler as YooProfilerImpl,
                    value
                )
            } catch (e: Exception) {
                U_2.h(MobileSdkService.M, "Exception in SessionListener", e)
            }

            17 -> (target as DialogHolder).dialog.show(payload as Activity)

            18 -> {
                val params = payload as JobParameters
                val service = target as ConfigurationJobService
                try {
                    while (true) {
                        // Loops until dequeueWork returns null, which ends run.
                        val item = params.dequeueWork() ?: return
                        val intent = item.intent
                        if (intent != null) {
                            // An item whose action has an entry in service.d goes to dispatcher.a
                            // with a JobCallback holding service, params and item, and is not
                            // completed here; an item without an intent or without an entry is
                            // completed at once.
                            val handler = service.d[intent.action]
                            if (handler != null) {
                                val dispatcher: J6_2 = service.b
                                val extras = intent.extras
                                val callback = JobCallback()
                                callback.service = service
                                callback.params = params
                                callback.workItem = item
                                dispatcher.a(handler, extras, callback)
                                continue
                            }
                            params.completeWork(item)
                            continue
                        }
                        params.completeWork(item)
                    }
                } catch (e: Throwable) {
                    // Any throwable ends the job with needsReschedule set to true.
                    service.jobFinished(params, true)
                }
            }

            19 -> {
                val releasable = target as Releasable
                try {
                    (payload as Runnable).run()
                } finally {
                    // Release runs in finally, so it happens even when the task throws.
                    releasable.release()
                }
            }

            20 -> {
                val state = payload as PaymentState
                if (state.activeTickMarkDrawable != null || state.inactiveTickMarkDrawable != null) {
                    // Example: min 0, max 10 gives rangeSize 10; with the widest tick 12 wide, 12
                    // * 10 = 120 exceeds a width of 100, so an error is added.
                    val rangeSize = state.maxValue - state.minValue
                    val activeIntrinsicWidth = state.activeTickMarkDrawable?.intrinsicWidth ?: 0
                    val inactiveIntrinsicWidth = state.inactiveTickMarkDrawable?.intrinsicWidth ?: 0
                    val maxTickWidth = max(activeIntrinsicWidth, inactiveIntrinsicWidth)
                    if (maxTickWidth * rangeSize > state.width) {
                        val binder = target as SliderState
                        val collector = binder.errorCollector
                        if (collector != null) {
                            val msg = "Slider ticks overlap each other."
                            // An error with the same message is added only once, however often
                            // this runs.
                            if (collector.errors.none { it.message == msg }) {
                                // The collector is read again before the add, and the add happens
                                // only if it is still non-null.
                                val current = binder.errorCollector
                                if (current != null) {
                                    current.errors.add(Throwable(msg))
                                    current.notifyChanged()
                                }
                            }
                        }
                    }
                }
            }

            21 -> notifyConstraintsChanged()
            22 -> {
                // Counts tasks run by this pass, to decide when to offer the worker back.
                var i = 0
                while (true) {
                    try {
                        (payload as Runnable).run()
                    } catch (t: Throwable) {
                        // A throwing task is handed to the coroutine exception handler with an
                        // empty context, so the loop goes on to the next task.
                        handleCoroutineException(
                            EmptyCoroutineContext,
                            t
                        )
                    }
                    val job = target as SchedulerJob
                    payload = job.nextTask() ?: return
                    // after 16 tasks, hand the worker back to the dispatcher if it wants it
                    if (++i >= 16 && Scheduling.tryEnqueue(job.dispatcher, job)) {
                        // When tryEnqueue succeeds, the job is drained with this runnable and the
                        // loop ends; when it fails, the loop goes on, and the check repeats after
                        // every later task.
                        Scheduling.drain(job.dispatcher, job, this)
                        return
                    }
                }
            }
            23 -> {
                // The pager's width at run time is passed to the callback.
                val width = (target as ViewPager2).width
                (payload as IntegerCallback).invoke(width)
            }
            24 -> {
                // The crash from target becomes the cause of a new exception that names the
                // transformation key.
                throw RuntimeException(
                    "Transformation ${(payload as Transformation).key()} crashed with exception.",
                    target as RuntimeException
                )
            }

            else -> {
                val result = target as SignalsResult
                val signals = result.signals as HashMap<*, *>
                val callback = payload as SignalsCallback
                // Non-empty signals are sent as a JSON object string; empty signals without an
                // error give onSignalsCollected with an empty string; with an error,
                // onSignalsCollectionFailed.
                if (signals.size > 0) {
                    val jsonString = JSONObject(signals).toString()
                    callback.onSignalsCollected(jsonString)
                } else {
                    val error = result.error
                    if (error == null) {
                        callback.onSignalsCollected("")
                    } else {
                        callback.onSignalsCollectionFailed(error)
                    }
                }
            }
        }
    }

    override fun toString(): String {
        // Only kind 4 has a custom string; other kinds use Object's toString.
        if (kind != 4) return super.toString()

        val r = payload as Runnable?
        return if (r != null) {
            "SequentialExecutorWorker{running=$r}"
        } else {
            val state = target as SerialQueue
            // Codes 1 to 4 map to names; any other value prints as "null".
            val context: String = when (state.state) {
                1 -> "IDLE"
                2 -> "QUEUING"
                3 -> "QUEUED"
                4 -> "RUNNING"
                else -> "null"
            }
            "SequentialExecutorWorker{state=$context}"
        }

    }

    companion object {
        /**
         * Delay handed along with the retry runnable when no activity is found.
         */
        private const val RETRY_DELAY_MS = 1000
        private const val GOOGLE_DOCS_URL =
            "https://docs.google.com/gview?embedded=true&url="

        /**
         * Calls a static open(Activity, TestSuitManager) found by reflection; invoke gets null as
         * its receiver because the method is static.
         */
        private fun openTestSuit(testsuit: Class<*>?, manager: Any?, retry: Runnable) {
            if (testsuit == null) return
            val activity = com.velvovik.internal.services.o_2.h.a()
            if (activity == null) {
                // no activity in the foreground yet, try again later
                com.velvovik.sdk.base.a_2.b.b(RETRY_DELAY_MS, retry)
                return
            }
            try {
                // The manager cast is inside the try, so a wrong manager type is logged like a
                // missing method.
                val method = testsuit.getMethod(
                    "open", Activity::class.java, TestSuitManager::class.java
                )
                method.invoke(null, activity, manager as TestSuitManager)
            } catch (t: Throwable) {
                Diagnostics.logError(t, "Open Test Suit failed: ", t)
            }
        }

        /**
         * Any throwable from the lookup, including a missing class, is logged and turns into null.
         */
        private fun loadTestSuit(): Class<*>? = try {
            Class.forName("com.velvovik.testsuit.TestSuit")
        } catch (t: Throwable) {
            Diagnostics.logError(t, "Open Test Suit failed: ", t)
            null
        }
    }

}
