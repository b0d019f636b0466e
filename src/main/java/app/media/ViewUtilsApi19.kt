/*
 * Collects unrelated helpers in one class: reminder scheduling that pushes a reminder's calendar
 * past the current time and saves it, reflective and compat wrappers for a view's frame, flags,
 * alpha and matrices, a GIF encoder that writes decoder bytes to a file, and mostly empty or
 * pass-through implementations of the other interfaces. The view helpers share companion flags.
 * Each reflective lookup is tried once and cached. Each compat call is dropped for good after its
 * first NoSuchMethodError, and alpha then falls back to View.alpha. rescheduleAll runs each
 * reminder through d_2.F, d_2.E and advanceToNextTrigger before saving it, then reschedules the
 * alarm once.
 */
package app.media

import engine.ResourceHolder
import mediasource.SourceInitializer
import app.animation.AlphaCompat
import app.animation.MatrixCompat
import app.dispatch.Failure
import app.dispatch.ResultFactory
import app.dispatch.Status
import app.dispatch.StatusResult
import app.event.EventSink
import app.reminder.callbacks.ReminderDao
import app.alarm.scheduler.ReminderAlarmScheduler
import app.reminder2.Reminder
import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.View
import bitmaps.BitmapProvider
import bytes.ByteBufferFiles
import com.google.android.material.shape.ShapePath
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import diskcache.FileCache
import encoding.CacheKey
import encoding.EncodeOptions
import encoding.ResourceWriter
import gif.AnimatedGif
import gif.FrameLoader
import hooks.LifecycleHooks
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger
import outcome.Outcome
import progress.ProgressCallback
import registry.RegistryConfig
import timing.TimeSource
import tracking.ActivityKey
import writers.CacheWriter
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import org.slf4j.ILoggerFactory

open class ViewUtilsApi19 : ResultFactory, ProgressCallback, BitmapProvider, FileCache, SourceInitializer, ResourceWriter,
    ILoggerFactory, TimeSource, SuccessContinuation<Void, Boolean>, EventSink, LifecycleHooks
{
    companion object
    {
        // Holds the View.setFrame lookup from the first setFrameCompat call and stays null if that
        // lookup failed; setFrameMethodFetched keeps the lookup from being retried.
        @JvmField
        var setFrameMethod: Method? = null
        @JvmField
        var setFrameMethodFetched = false
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsFieldFetched = false
        // These flags start true and turn false for the rest of the process after the first
        // NoSuchMethodError from their compat call; being in the companion, they are shared by
        // every instance.
        @JvmField
        var localMatrixAvailable = true
        @JvmField
        var transformMatrixAvailable = true

        @JvmField
        var alphaAvailable = true

        /**
         * 将日历推进到晚于当前时间的下一次触发时刻，
         * 并据此更新提醒的 [Reminder.nextTime] 和 [Reminder.ringTime]。
         */
        @JvmStatic
        fun advanceToNextTrigger(reminder: Reminder, calendar: Calendar)
        {
            // now is read once, so both loops compare against the same instant, while the
            // ring-time check below reads the clock again.
            val now = Calendar.getInstance()
            // 阶段1：用 F 推进日历，日历不再移动时停止
            while (calendar < now) {
                val prev = calendar.clone() as Calendar
                com.bumptech.glide.d_2.F(reminder, calendar)
                // Stops when a step leaves the calendar unchanged; otherwise the loop would never
                // end, because the calendar would stay before now.
                if (prev.compareTo(calendar) == 0) {
                    break
                }
            }
            // 阶段2：用 E 继续推进，日历不再移动时停止
            while (calendar < now) {
                val prev = calendar.clone() as Calendar
                com.bumptech.glide.d_2.E(reminder, calendar)
                if (prev.compareTo(calendar) == 0) {
                    break
                }
            }
            // ringTime starts equal to nextTime and is only moved earlier below.
            reminder.nextTime = calendar.timeInMillis
            reminder.ringTime = reminder.nextTime
            val ringTime = reminder.getAdvancedMillis(calendar)
            // The advanced time is used only if it is still in the future and strictly before
            // nextTime. For example, with nextTime 10:00 and an advanced time of 9:50, ringTime
            // becomes 9:50 at 9:40 but stays 10:00 at 9:55.
            if (ringTime > System.currentTimeMillis() && ringTime < reminder.nextTime) {
                reminder.ringTime = ringTime
            }
        }

        @JvmStatic
        fun toActivityKey(target: Any): ActivityKey
        {
            val activity = target as Activity
            val componentName = activity.componentName
            // The identity hash separates instances of one activity class that share a class name;
            // a target that is not an Activity fails the cast with ClassCastException.
            val key = ActivityKey(componentName.className, System.identityHashCode(activity))
            return key
        }
    }

    constructor(config: RegistryConfig)
    {
        ConcurrentHashMap<Any, Any>(3, 1.0F, 2)
    }

    constructor()

    override fun onEvent(event: Int, item: Serializable?)
    {
    }

    override fun getLogger(name: String): Logger = NOPLogger.NOP_LOGGER

    override fun onStart()
    {
    }

    override fun onStop()
    {
    }

    override val tag: String?
        get() = null

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean
    {
        // A failed cast in this chain throws ClassCastException; only an IOException from the
        // write is caught.
        val gifDrawable = (data as ResourceHolder).get() as AnimatedGif
        try {
            // asReadOnlyBuffer gives a view with its own position, so the write does not move the
            // decoder's buffer and cannot modify it.
            ByteBufferFiles.toFile(
                (gifDrawable.state.frameLoader as FrameLoader).gifDecoder.rawData.asReadOnlyBuffer(),
                file
            )
        } catch (e: IOException)
        {
            // A failure is reported as false rather than thrown, and the warning is logged only
            // when the tag is loggable at WARN.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
        return true
    }

    override fun onDone(data: CacheKey, target: CacheWriter)
    {
    }

    override fun getCacheFile(source: CacheKey): File? = null

    fun setLocalMatrixSafely(view: View, matrix: Matrix)
    {
        // After the first NoSuchMethodError the flag stays false, and later calls do nothing
        // because there is no fallback.
        if (localMatrixAvailable) {
            try {
                MatrixCompat.setLocalMatrix(view, matrix)
            } catch (e: NoSuchMethodError) {
                localMatrixAvailable = false
            }

        }
    }

    override fun getPriority(options: EncodeOptions): Int
    {
        return 1
    }

    override fun then(result: Void?): Task<Boolean>
    {
        // The Void input is ignored; the returned task is already complete with true.
        return Tasks.forResult(true)
    }

    override fun onReset()
    {
    }

    override fun onProgress(progress: Int)
    {
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
    {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun createDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
    {
        // Behaves like createBitmap: each call makes a fresh bitmap and nothing is reused.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun releaseBitmap(bitmap: Bitmap)
    {
        // The bitmap must not be drawn or read after it is recycled.
        bitmap.recycle()
    }

    override fun currentTimeMillis(): Long
    {
        return System.currentTimeMillis()
    }

    @Throws(IOException::class)
    override fun initExtractor(extractor: MediaExtractor, source: Any)
    {
        val descriptor = source as AssetFileDescriptor
        // Passing startOffset and length limits reading to the descriptor's slice, which matters
        // when it points into a larger file; any other source type fails the cast.
        extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun initRetriever(retriever: MediaMetadataRetriever, source: Any)
    {
        val descriptor = source as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun createDefaultResult(): Outcome
    {
        return StatusResult(Status.NONE, null)
    }

    override fun createResult(
        status: Status,
        error: Failure?
    ): Outcome
    {
        return StatusResult(status, error)
    }

    fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath)
    {
        // Only a straight line to (length, 0) is drawn; center and interpolation are ignored, so
        // the edge stays flat.
        shapePath.lineTo(length, 0F)
    }

    suspend fun rescheduleAll(context: Context, reminders: List<Reminder>)
    {
        reminders.forEachIndexed { _, item ->
            val ini = item.getNextCalendar()
            com.bumptech.glide.d_2.F(item, ini)
            // ini is compared with a fresh result of getNextCalendar. When the two are equal, a
            // one-time reminder is switched off and E is applied to ini as well.
            if (ini == item.getNextCalendar()) {
                if (item.repeatRule.repeat == "repeat_no") {
                    // 不重复的提醒在此停用
                    item.isActive = false
                }
                com.bumptech.glide.d_2.E(item, ini)
            }
            // advanceToNextTrigger moves ini past now and writes nextTime and ringTime from it.
            advanceToNextTrigger(item, ini)
            // A ring time that is already behind the clock after advancing deactivates the
            // reminder.
            if (item.ringTime < System.currentTimeMillis()) {
                item.isActive = false
            }
            // The pending snooze is cleared on every reminder, active or not, and every reminder
            // is saved.
            item.snoozeTime = 0L
            ReminderDao.saveReminder(context, item)
        }
        // Runs once, after every reminder has been saved.
        ReminderAlarmScheduler(context, 0).rescheduleNextAlarm()
    }

    fun getTransitionAlpha(view: View): Float
    {
        if (alphaAvailable) {
            try {
                return AlphaCompat.getTransitionAlpha(view)
            } catch (e: NoSuchMethodError) {
                alphaAvailable = false
            }

        }
        // Once alphaAvailable is false, only View.alpha is read.
        return view.alpha
    }

    fun setFrameCompat(view: View, left: Int, top: Int, right: Int, bottom: Int)
    {
        var method: Method?
        if (!ViewUtilsApi19.setFrameMethodFetched) {
            try {
                method = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE
                )

                ViewUtilsApi19.setFrameMethod = method
                // setFrame is not public, so access must be enabled before invoke.
                method.isAccessible = true
            } catch (noSuchMethodException: NoSuchMethodException) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", noSuchMethodException)
            }

            ViewUtilsApi19.setFrameMethodFetched = true
        }
        method = ViewUtilsApi19.setFrameMethod
        if (method != null) {
            try {
                method.invoke(view, left, top, right, bottom)
            } catch (illegalAccessException: IllegalAccessException) {
            } catch (invocationTargetException: InvocationTargetException) {
                // An exception thrown inside setFrame is rethrown as a RuntimeException that
                // carries the original cause.
                throw RuntimeException(invocationTargetException.cause)
            }

        }
    }

    fun setAlphaCompat(view: View, alpha: Float)
    {
        if (alphaAvailable) {
            try {
                AlphaCompat.setTransitionAlpha(view, alpha)
                // Returning here skips the View.alpha fallback when the compat call worked.
                return
            } catch (noSuchMethodError: NoSuchMethodError) {
                alphaAvailable = false
            }

        }
        view.alpha = alpha
    }

    fun setViewFlagsCompat(view: View, visibility: Int)
    {
        // Uses the same once-only lookup as setFrameCompat, here for the mViewFlags field.
        if (!ViewUtilsApi19.viewFlagsFieldFetched) {
            try {
                val declaredField = View::class.java.getDeclaredField("mViewFlags")

                ViewUtilsApi19.viewFlagsField = declaredField
                declaredField.isAccessible = true
            } catch (noSuchFieldException: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }

            ViewUtilsApi19.viewFlagsFieldFetched = true
        }
        val field = ViewUtilsApi19.viewFlagsField
        if (field != null) {
            try {
                // Example: flags 0x1D with visibility 4 give 0x1D and not 0xC = 0x11, then 0x11 or
                // 4 = 0x15.
                val i = field.getInt(view)
                // 只替换可见性位（0xC），保留其余标志
                ViewUtilsApi19.viewFlagsField!!.setInt(view, visibility or (i and 0xC.inv()))
            } catch (illegalAccessException: IllegalAccessException) {
            }

        }
    }

    fun setTransformMatrixSafely(view: View, matrix: Matrix)
    {
        // Uses the same one-way switch as setLocalMatrixSafely, with its own flag.
        if (transformMatrixAvailable) {
            try {
                MatrixCompat.setTransformMatrix(view, matrix)
            } catch (e: NoSuchMethodError) {
                transformMatrixAvailable = false
            }

        }
    }
}
