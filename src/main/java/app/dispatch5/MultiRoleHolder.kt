/*
 * Packs many unrelated roles into one class: each constructor sets a numeric kind and fills the
 * two untyped slots primary and secondary, and each interface method then casts those slots to the
 * types its role expects. Roles include a program table parser that registers section readers on
 * an extractor, a bounded bitmap cache that hands oversized bitmaps to a delegate, API call
 * adapters that turn responses into Result values, pager and text-field bridges, serializer
 * registries, codec adapter creation, a lazy value, and JSON persistence of an installation record
 * next to a file lock. Because the slots are untyped, calling a method on an instance built for
 * another role fails with a ClassCastException, so the constructor used decides which methods may
 * be called. Some roles fill a slot lazily on first call, as dataFile, getOrCreate and subscribe
 * do.
 */
package app.dispatch5

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.HandlerThread
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import appcore.AppInstance
import androidx.viewbinding.ViewBinding as FragmentBinding
import bitmapcache.BoundedBitmapCache
import bitmapcache.CacheValue
import bitmapcache.CachedBitmap
import bitmapcache.StrongBitmapCache
import bits.BitReader
import cachekeys.TypeKey
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder as ClassDataLookup
import codecasync.AsyncCodecAdapter
import codecs.CodecAdapterFactory
import codecs.CodecConfig
import coil.memory.MemoryCache
import com.group_ib.sdk.w0_2
import com.yandex.metrica.uiaccessor.FragmentLifecycleCallback
import components.ComponentOwner
import emojitext.EditTextWatcher
import emojitext.WatcherEditableFactory
import enhancement.ClassEnhancementBuilder
import extractor.OutputSink
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder as ClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import holders.ValueHolder
import installations.InstallationEntry
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver as DescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import layoutvalues.ValueTransform
import mediautil.ByteReader
import mediautil.TimestampShifter
import mediautil.TraceSections
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion as MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import netcall.ApiCall
import netcall.ApiCallAdapter
import netcall.ApiCallback
import netcall.ApiResponse
import netcall.RawCall
import netcall.ResultCall
import org.json.JSONException
import org.json.JSONObject
import pagerbridge.PageChangeRelay
import records.MemberRecord
import ru.evtatia.sdk.gui.widget.ContentScrollView
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator
import ru.evtatia.sdk.march.AbstractFunction
import sections.ProgramTableReader
import serialization.ValueSerializer
import serialization.ValueType
import slides.SlidePager
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager as LockingStorageManager
import app.payment2.Ops
import threads.ThreadSupplier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo as FunctionEnhancement
import typeinfo.FunctionEnhancementBuilder
import uiaccess.FragmentListener
import uiaccess.LifecycleSubscriber
import internals.cardview.CardViewShadow
import internals.cardview.d
import internals.cardview.e
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holder whose role is chosen by [kind]; [primary] and [secondary] keep the state of that role.
 */
class MultiRoleHolder : PaymentViewModel, ValueHolder, CodecAdapterFactory, StrongBitmapCache, LifecycleSubscriber, ClassDataLookup, FragmentBinding, ru.evtatia.sdk.gui.widget.pager.a_2, ApiCallback, ApiCallAdapter, ReadWriteProperty<View, Any?> {
    /**
     * Role selector, set once by each constructor; several constructors fix it regardless of their
     * arguments, such as 5 for the thread-supplier constructor and 8 for the bitmap-cache
     * constructor.
     */
    val kind: Int
    /**
     * First role slot; depending on the constructor it holds a BitReader, a map, a pager, a
     * delegate, a file channel or a lazily built File.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Program-table role: primary is a 4-byte scratch BitReader that consume reuses for every
     * 4-byte entry, and secondary is the extractor whose readers map consume updates.
     */
    constructor(extractor: TransportExtractor) {
        kind = 0
        primary = BitReader(ByteArray(4), 4)
        secondary = extractor
    }

    /**
     * Stores both slots as given; acquire uses it with kind 4 to keep a FileChannel in primary and
     * its FileLock in secondary for releaseLock.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves primary at null, the empty state that a lazily filled slot such as the one in
     * dataFile starts from.
     */
    constructor(secondary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
    }

    /**
     * Fragment-listener role: secondary stays null until subscribe creates the lifecycle callback.
     */
    constructor(onClickListener: FragmentListener) {
        kind = 10
        primary = onClickListener
        secondary = null
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    constructor(context: Context) {
        this.kind = 9
        primary = context.getSharedPreferences("odt_storage", 0)
        secondary = MemberRecord(8)
    }

    /**
     * Kind 12 builds the serializer registry used by putSerializer and findSerializer, kind 24
     * leaves both slots null, and any other kind gets a 512-byte buffer wrapped by a
     * DataOutputStream.
     */
    constructor(flag: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> { primary = HashMap<Any, Any>(64); secondary = AtomicReference<Any>() }
            24 -> { primary = null; secondary = null }
            else -> { primary = ByteArrayOutputStream(512); secondary = DataOutputStream(primary as ByteArrayOutputStream) }
        }
    }

    /**
     * Bitmap-cache role: the Int argument goes to BoundedBitmapCache together with this holder
     * while this.kind is fixed at 8, and primary is the delegate that receives bitmaps too large
     * for the cache.
     */
    constructor( kind: Int, delegate: w0_2) {
        this.kind = 8
        primary = delegate
        secondary = BoundedBitmapCache(kind, this)
    }

    /**
     * Codec-factory role: both suppliers share the Int argument and differ only in their second
     * argument, 1 and 2; createAdapter takes one thread from each.
     */
    constructor(kind: Int) {
        this.kind = 5
        primary = ThreadSupplier(kind, 1)
        secondary = ThreadSupplier(kind, 2)
    }

    constructor(kind: ComponentOwner, size: HashMap<*, *>, builder: HashMap<*, *>) {
        this.kind = 16
        primary = kind
        secondary = size
    }

    /**
     * Secondary is a memoized lookup into the map, so each key is read from primary once and later
     * calls are served from the storage manager's cache.
     */
    constructor(data: Map<*, *>) {
        kind = 1
        primary = data
        secondary = LockingStorageManager("Java nullability annotation states").createMemoizedFunction { key: Any? -> (primary as Map<*, *>)[key] }
    }

    /**
     * Enhancement role: primary is the class name prefixed to each signature built by addFunction,
     * and secondary owns the signatures map that addFunction writes into.
     */
    constructor(builder: ClassEnhancementBuilder, className: String) {
        this.kind = 13
        primary = className
        secondary = builder
    }

    /**
     * Attaches a text watcher and then installs the shared editable factory, so text set on the
     * field afterwards is created by that factory.
     */
    constructor(delegate: EditText) {
        kind = 2
        primary = delegate
        secondary = EditTextWatcher(delegate).also { delegate.addTextChangedListener(it) }
        // The shared editable factory is created once, on first use
        if (WatcherEditableFactory.instance == null) {
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both saw null from each creating and publishing a factory.
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Looks up the platform's layout change-watcher class without initializing
                        // it; any failure is ignored and the factory is still published.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader)
                    } catch (ignored: Throwable) {
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        delegate.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Slide-pager role: registers a page listener wrapping this holder; f later stores the
     * indicator in secondary.
     */
    constructor(pager: SlidePager) {
        kind = 20
        primary = pager
        pager.addPageListener(ru.evtatia.sdk.gui.widget.pager.c_2(this))
        secondary = null
    }

    /**
     * ViewPager2 role: the relay registered here wraps this holder, and getCount and h act on the
     * same pager.
     */
    constructor(pager: ViewPager2) {
        kind = 19
        primary = pager
        val callback = PageChangeRelay(this, 5)
        pager.registerOnPageChangeCallback(callback)
        secondary = null
    }

    /**
     * Lazy-value role: secondary stays null until getOrCreate runs the initializer.
     */
    constructor(initializer: () -> Any?) {
        kind = 27
        primary = initializer
    }

    /**
     * Turns a transport failure into an ordinary response carrying a failed Result, so the
     * callback in primary receives the error through onResponse rather than onFailure.
     */
    override fun onFailure(call: ApiCall, t: Throwable) {
        (primary as ApiCallback).onResponse(secondary as ResultCall, ApiResponse.success(Result.failure<Any?>(t)))
    }

    /**
     * Level 40 and above empties the cache; levels 10 through 19 halve it with integer division,
     * e.g. a size of 901 trims to 450; any other level leaves it unchanged.
     */
    override fun trimMemory(level: Int) {
        val cache = secondary as BoundedBitmapCache
        if (level >= 40) {
            cache.evictAll()
            return
        }
        if (level in 10 .. 19)
            cache.trimToSize(cache.size() / 2)
    }

    /**
     * No setup is needed; consume relies on the slots set by the extractor constructor.
     */
    override fun initialize(shifter: TimestampShifter?, output: OutputSink?, trackIds: TrackIdSource?) { }

    /**
     * Proceeds only when the first byte is 0 and the next byte has its top bit set; otherwise the
     * section is ignored. It then skips 6 bytes and reads the rest as 4-byte entries.
     */
    override fun consume(section: ByteReader) {
        if (section.readUnsignedByte() == 0 && (section.readUnsignedByte() and 0x80) != 0) {
            section.skipBytes(6)

            // The entry count drops any remainder, e.g. 14 bytes left gives 3 entries and the last
            // 2 bytes are not read.
            for (i in 0 until section.bytesLeft() / 4) {
                val bits = primary as BitReader
                    // Copies the next 4 bytes into the reader's shared buffer and rewinds it, so
                    // each entry is decoded from bit 0.
                    section.readBytes(0, 4, bits.data)
                    bits.setPosition(0)
                val programNumber = bits.readBits(16)
                // 16 bits of program number, 3 skipped bits and a 13-bit field make up the 32 bits
                // of one entry.
                bits.skipBits(3)

                val extractor = (secondary as TransportExtractor)

                // For program number 0 the 13-bit field is skipped instead of registered.
                if (programNumber == 0)
                    bits.skipBits(13)
                else {
                    val pid = bits.readBits(13)
                    // A reader is added only for a pid not yet in the map, so a duplicate entry
                    // neither replaces an existing reader nor raises pendingProgramCount a second
                    // time.
                    if (extractor.readers.get(pid) == null) {
                        extractor.readers.put(pid, SectionAssembler(ProgramTableReader(extractor, pid)))
                        extractor.pendingProgramCount += 1
                    }
                }
            }

            val extractor = (secondary as TransportExtractor)

            // Outside mode 2 the reader under key 0 is removed after this section is parsed; in
            // mode 2 it stays registered.
            if (extractor.mode != 2)
                extractor.readers.remove(0)
        }
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>?) {
        // Bitmaps whose byte count fits within maxSize are cached as CachedBitmap; larger ones go
        // to the delegate in primary, e.g. with a max size of 1000 a 1200-byte bitmap is not
        // cached.
        val size = AbstractFunction.getBitmapByteCount(bitmap)

        val cache = (secondary as BoundedBitmapCache)

        if (size <= cache.maxSize())
            cache.put(key, CachedBitmap(bitmap, extras, size))
        else {
            // Removing first keeps an older entry from being served for this key after the new
            // bitmap went to the delegate.
            cache.remove(key)
            (primary as w0_2).d(key, bitmap, extras, size)
        }
    }

    /**
     * When the raw response reports success the body is wrapped in Result.success; otherwise the
     * ResultCall's error mapper turns the response into an error wrapped as Result.failure. Both
     * reach the callback as successful ApiResponses, so the outcome is read from the Result.
     */
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val successful = response.raw().isSuccessful
        val callback = primary as ApiCallback
        val resultCall = secondary as ResultCall
        if (successful) {
            callback.onResponse(resultCall, ApiResponse.success(Result.success(response.body())))
            return
        }
        val error = (resultCall.errorMapper as ru.evtatia.sdk.kassa.payments.api.failures.a_2).a(response)
        callback.onResponse(resultCall, ApiResponse.success(Result.failure<Any?>(error)))
    }

    /**
     * Stores the indicator in secondary for every kind.
     */
    override fun f(indicator: CirclePageIndicator) {
        when (kind) {
            19 -> secondary = indicator
            else -> secondary = indicator
        }
    }

    /**
     * Finds the compiled Kotlin class for classId through the finder in primary at the current JVM
     * metadata version, returns null when none exists, and lets the resolver in secondary read its
     * class data.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val resolver = secondary as DescriptorResolver
        resolver.components
        val version = MetadataVersion.INSTANCE
        val kotlinClass = KotlinClassFinderKt.findKotlinClass(primary as ClassFinder, classId, version) ?: return null
        kotlinClass.classId.equals(classId)
        return resolver.`readClassData$descriptors_jvm`(kotlinClass)
    }

    /**
     * Kind 19 reads the ViewPager2 adapter's item count and any other kind treats primary as a
     * SlidePager; a missing adapter counts as 0 pages.
     */
    override fun getCount(): Int  = when(kind) {
        19 -> (primary as ViewPager2).let { it -> it.adapter?.itemCount ?:0 }
        else -> (primary as SlidePager).let { it -> it.adapter?.count() ?: 0 }
    }

    /**
     * Binding role: the root view is the scroll view stored in primary.
     */
    override fun getRoot(): View = primary as ContentScrollView

    /**
     * Property-delegate role: primary holds the current value, which setValue replaces.
     */
    override fun getValue(thisRef: View, property: KProperty<*>): Any? {
        return primary
    }

    /**
     * Moves the same pager that getCount reads, chosen by kind in the same way.
     */
    override fun h(i: Int) = when (kind) {
        19 -> { (primary as ViewPager2).setCurrentItem(i) }
        else -> { (primary as SlidePager).setCurrentItem(i) }
    }

    /**
     * Returns null on a miss; a hit is copied into a new CacheValue with the same bitmap and
     * extras.
     */
    override fun get(key: MemoryCache.Key): CacheValue? {
        val entry = (secondary as BoundedBitmapCache).get(key) as CachedBitmap? ?: return null
        return CacheValue(entry.bitmap, entry.extras)
    }

    override fun responseType(): Type = (primary as ApiCallAdapter).responseType()

    /**
     * Registers under this holder's lock; only when the key had no previous mapping is the value
     * held in secondary cleared, so replacing a serializer leaves it in place.
     */
    fun putSerializer(type: ValueType, serializer: ValueSerializer) {
        synchronized(this) {
            if ((primary as HashMap<TypeKey, ValueSerializer>).put(TypeKey(type, true), serializer) == null)
                (secondary as AtomicReference<Any?>).set(null)
        }
    }

    /**
     * Class-keyed counterpart of putSerializer, with the same locking and clearing rule.
     */
    fun putClassSerializer(type: Class<*>, serializer: ValueSerializer) {
        synchronized(this) {
            if ((primary as HashMap<TypeKey, ValueSerializer>).put(TypeKey(type, true), serializer) == null)
                (secondary as AtomicReference<Any?>).set(null)
        }
    }

    /**
     * Wraps the raw call in a ResultCall that carries the error mapper from secondary, which
     * onResponse later reads back as errorMapper.
     */
    override fun adapt(call: RawCall?): Any = ResultCall(1, call, secondary as ru.evtatia.sdk.kassa.payments.api.failures.a_2)

    @Throws(IOException::class)
    override fun createAdapter(config: CodecConfig): AsyncCodecAdapter {
        // The trace section covers only codec and adapter creation; configure runs after it has
        // ended.
        val codecName = config.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            TraceSections.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            // Each adapter takes one thread from the supplier in primary and one from the supplier
            // in secondary.
            adapter = AsyncCodecAdapter(codec, (primary as ThreadSupplier).get(), (secondary as ThreadSupplier).get())
            TraceSections.endSection()
            AsyncCodecAdapter.configure(adapter, config.format, config.surface, config.crypto)
            return adapter
        } catch (e: Exception) {
            // Releases whichever object exists: once the adapter wraps the codec, the adapter is
            // released instead of the codec; the original exception is then rethrown.
            if (adapter == null)
                codec?.release()
            else
                adapter.release()
            throw e
        }
    }

    fun addFunction(name: String, block: (FunctionEnhancementBuilder) -> Unit) {
        val signatures = (secondary as ClassEnhancementBuilder).signatures
        val builder = FunctionEnhancementBuilder(this, name)
        // The block has to fill the builder before its parameters and return type are read.
        block(builder)
        val parameters = builder.parameters
        val parameterTypes = parameters.map { it.first }
        val returnType = builder.returnType.first
        val functionName = builder.functionName
        val descriptor = "$functionName(${parameterTypes.joinToString("") { if (it.length > 1) "L$it;" else it }})${if (returnType.length > 1) "L${returnType};" else returnType}"
        val className = primary as String
        val signature = "$className.$descriptor"
        val returnInfo = builder.returnType.second
        val parameterInfos = parameters.map { it.second }
        signatures.put(signature, FunctionEnhancement(returnInfo, parameterInfos))
    }

    /**
     * Runs the initializer from primary on the first call and caches the result in secondary; if
     * the initializer returns null, this call throws ConcurrentModificationException and the next
     * call runs the initializer again.
     */
    fun getOrCreate(): Any {
        if (secondary == null)
            secondary = (primary as () -> Any?).invoke()
        return secondary
            ?: throw ConcurrentModificationException("Set to null by another thread")
    }

    /**
     * Builds the file path once under the lock and caches it in primary; the name embeds the app's
     * persistence key, as PersistedInstallation.<key>.json in the files directory.
     */
    fun dataFile(): File {
        if (primary == null) {
            synchronized(this) {
                if (primary == null) {
                    val app = secondary as AppInstance
                    app.ensureActive()
                    val filesDir = app.context.getFilesDir()
                    primary = File(filesDir, "PersistedInstallation." + (secondary as AppInstance).persistenceKey() + ".json")
                }
            }
        }
        return primary as File
    }

    /**
     * Applies the optional transform from secondary, then stores the result and requests layout
     * only when it is not equal to the current value, so setting an equal value triggers no
     * layout.
     */
    override fun setValue(thisRef: View, property: KProperty<*>, value: Any?) {
        var v = value

        val transform = secondary as ValueTransform?
        if (transform != null)
            v = transform.invoke(v)

        if (primary != v) {
            primary = v
            thisRef.requestLayout()
        }
    }

    /**
     * Creates the lifecycle callback on the first FragmentActivity and reuses it afterwards;
     * unregistering before registering keeps one registration per activity across repeated calls,
     * and true also reports nested fragments. Other activities are ignored.
     */
    override fun subscribe(activity: Activity) {
        if (activity is FragmentActivity) {
            val fragmentLifecycleCallback = (secondary as FragmentLifecycleCallback?)?: FragmentLifecycleCallback(primary as FragmentListener, activity).also{ secondary = it }
            val supportFragmentManager = activity.supportFragmentManager
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
            supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, true)
        }
    }

    /**
     * Writes the entry as JSON into a temp file in the files directory and renames it onto
     * dataFile; the status passes through Ops.decrement before it is stored, and any JSON or I/O
     * failure is caught so the write is dropped.
     */
    fun writeEntry(entry: InstallationEntry) {
        try {
            val jSONObject = JSONObject()
            jSONObject.put("Fid", entry.fid)
            val status = entry.registrationStatus
            jSONObject.put("Status", Ops.decrement(status))
            jSONObject.put("AuthToken", entry.authToken)
            jSONObject.put("RefreshToken", entry.refreshToken)
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs)
            jSONObject.put("FisError", entry.fisError)

            val app = secondary as AppInstance
            app.ensureActive()

            val context: Context = app.context
            val path = context.getFilesDir()
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", path)
            FileOutputStream(tempFile).use { stream ->
                stream.write(jSONObject.toString().toByteArray(charset("UTF-8")))
            }
            // A failed rename becomes an IOException that the catch below absorbs.
            if (!tempFile.renameTo(dataFile()))
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
        } catch (ignored: JSONException) {}
          catch (ignored: IOException) {}
    }

     /**
      * Reads the whole file in 16384-byte chunks and parses it; a missing, unreadable or malformed
      * file yields an empty object, so every field falls back to its default.
      */
     fun readEntry(): InstallationEntry {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        var json: JSONObject

         try {
             json = FileInputStream(dataFile()).use { input ->
                 while (true) {
                     val readBytesCount = input.read(buffer, 0, 16384)
                     if (readBytesCount < 0)
                         break
                     byteArrayOutputStream.write(buffer, 0, readBytesCount)
                 }
                 JSONObject(byteArrayOutputStream.toString())
             }
         } catch (ignored: IOException) {
             json = JSONObject()
         } catch (ignored: JSONException) {
             json = JSONObject()
         }

        val fid = json.optString("Fid", null)
        // The stored number, or 0 when absent, indexes the array returned by Ops.copyPrefix(5).
        val status = Ops.copyPrefix(5)[json.optInt("Status", 0)]
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val creationTime = json.optLong("TokenCreationEpochInSecs", 0)
        val expiresIn = json.optLong("ExpiresInSecs", 0)
        val fisError = json.optString("FisError", null)
        // A status of 0 makes the read fail with NullPointerException instead of returning an
        // entry.
        if (status == 0)
            throw NullPointerException("Null registrationStatus")
        val missing = if (status == 0) " registrationStatus" else ""
        if (missing.isNotEmpty())
            throw IllegalStateException("Missing required properties:$missing")
        // The arguments pass expiresIn before creationTime, in a different order from the JSON
        // keys.
        return InstallationEntry(fid, status, authToken, refreshToken, expiresIn, creationTime, fisError)
    }

    /** Unsubscribe from the given activity. */
    override fun unsubscribe(activity: Activity) {
        // Does nothing before subscribe has created the callback, or for an activity that is not a
        // FragmentActivity.
        if ((activity is FragmentActivity) && secondary != null)
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(secondary as FragmentLifecycleCallback)
    }

    /**
     * Releases the lock before closing its channel; an IOException from either step is logged, and
     * if release throws, the channel is left open.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

     /**
      * Stores the four values through it.e, then calls CardViewShadow.a with the card and the
      * edges of it.d each offset by the matching value, e.g. a left edge of 10 with left 4 gives
      * 14.
      */
     fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) = (secondary as CardView).let { it: CardView ->
         val r = it.e
         r.set(left, top, right, bottom)
         val content = it.d
         CardViewShadow.a(it, content.left + left, content.top + top, content.right + right, content.bottom + bottom)
     }

     /**
      * Reads under the same lock as putSerializer, so a lookup never overlaps a registration.
      */
     fun findSerializer(type: ValueType): ValueSerializer? {
         synchronized(this) {
             val map = primary as HashMap<TypeKey, ValueSerializer>
             return map.get(TypeKey(type, false))
         }
     }

    /**
     * Class-keyed counterpart of findSerializer, under the same lock.
     */
    fun findClassSerializer(type: Class<*>): ValueSerializer? {
        synchronized(this) {
            val map = primary as HashMap<TypeKey, ValueSerializer>
            return map.get(TypeKey(type, false))
        }
    }

    /**
     * Pairs this holder with a MemberSignature built from the method name and descriptor.
     */
    fun memberRecord(name: Name, s: String): MemberRecord {
            val namespaceName = name.asString()
            return MemberRecord(this, (MemberSignature.Companion).fromMethodNameAndDesc(namespaceName, s))
    }

    companion object {
        @JvmStatic
        fun acquire(context: Context): MultiRoleHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                val opened = RandomAccessFile(file, "rw").channel
                channel = opened
                lock = opened.lock()
                return MultiRoleHolder(4, channel, lock)
            } catch (e: Throwable) {
                // Only I/O failures, errors and overlapping locks are tolerated
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException)
                    throw e
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Cleanup runs in reverse order of acquisition: a lock that was taken is released
                // before the channel is closed, each step ignoring its own IOException.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }
    }
}
