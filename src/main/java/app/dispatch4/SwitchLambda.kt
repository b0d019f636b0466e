/*
 * A zero-argument function object whose integer kind, fixed at construction, selects which of
 * thirty branches runs against its payload when it is invoked. Each branch casts the payload to
 * the one type it expects, so a payload that does not match its kind fails with a
 * ClassCastException. The branches cover opening a pooled database and running a transaction,
 * obtaining lifecycle view models, closing dialogs and screens, decoding raster and SVG images
 * into drawables, mapping annotation arguments, and building serial descriptors. Every branch's
 * value is returned from invoke; branches that only cause side effects return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch4

import android.app.Dialog
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import internals.lifecycle.h_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.launch
import arguments.ArrayArgument
import arguments.EnumArgument
import binaries.BinaryClass
import builtinnames.BuiltInNames
import builtins.BuiltInsSettings
import builtins.JvmBuiltInsHolder
import connections.ConnectionPool
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue as EnumConstantValue
import content.ContentSource
import decoding.BitmapImageDecoder
import decoding.DecodeResult
import decoding.DrawingUtils
import decoding.ExifData
import decoding.ExifUtils
import decoding.ResourceMetadata
import decoding.SvgImageDecoder
import descriptorbuilders.DescriptorBuilders
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.PolymorphicKinds
import descriptors.StructureKinds
import dimensions.DimensionConverter
import exceptions.UnmatchedBranchException as UnexpectedBranchException
import exif.ExifReader
import exifstreams.ExifInputStream
import helpers.DatabaseOpenHelper
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javaannotations.AnnotationArgumentMapper
import javaannotations.AnnotationNames
import javaannotations.RetentionAnnotationEntry
import javaannotations.TargetAnnotationEntry
import keys.KeyParts
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import lazyscopes.LazyScopeHolder
import lists.RecyclerContainer
import lists.RecyclerScrollHelper
import lookup.RetentionKind
import lookup.ScopeLookup
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import nullability.AnnotationSettings
import nullability.ReportLevel
import okhttp3.OkHttpClient
import okio.buffer
import pixels.PixelConverter
import polymorphism.PolymorphicTypeSerializer
import refinement.TypeRefiners
import render.RenderSettings
import reporting.ErrorLogger
import resolution.ResolverComponents
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.paymentOptionList.v_2
import ru.evtatia.sdk.march.AbstractFunction as I_2
import runtime.ConfigureLambda
import runtime.PackageScopeProvider
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import scopeutil.ScopeLists
import screens.CountdownScreen
import screens.DialogViewModel
import screens.DismissCoroutine
import screens.Ordinals
import app.payment2.PaymentNavigator
import screens.ResultFragment
import serialinternal.DescriptorHashing
import serialinternal.ObjectTypeSerializer
import sizing.ImageSize
import snapshots.StateSnapshot
import storage.ActiveFileRegistry
import streams.ExceptionCatchingSource
import svg.SvgBox
import svg.SvgParser
import svg.SvgRenderer
import svg.SvgRoot
import templates.StorageComponent
import transactions.DatabaseTransaction
import values.ValueHolder
import vector.SvgDocument

/**
 * There is no range check on kind: values 0 to 28 pick their own branch, and every other value,
 * negative ones included, goes to the last branch.
 */
class SwitchLambda(
    val payload: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind 9, whose branch runs the navigator's close action and returns Unit.
     */
    constructor(navigator: PaymentNavigator) : this(navigator, 9)

    /**
     * Removes the file's path from the registry of active files.
     */
    private fun removeFromCache() {
        // The registry's shared lock is held around the removal so it does not interleave with
        // other code that synchronizes on the same lock; the payload must be a File.
        val lock = ActiveFileRegistry.lock
        val file = payload as File

        // Entries are keyed by absolute path, so a relative File is resolved against the working
        // directory before the lookup.
        synchronized(lock) { ActiveFileRegistry.activePaths.remove(file.absolutePath) }
    }

    /**
     * The value of this when expression is what invoke returns.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val transaction = (payload as DatabaseAccess).transaction as DatabaseTransaction
            val pool = transaction.pool as ConnectionPool
            // Opening the database, raising openCount and recording the calling thread all happen
            // under the pool's monitor, so the three stay consistent for other code that
            // synchronizes on the pool; the transaction itself runs after the lock is released.
            val database = synchronized(pool) {
                pool.database = (pool.openHelper as DatabaseOpenHelper).writableDatabase
                pool.openCount++
                @Suppress("UNCHECKED_CAST")
                (pool.activeThreads as LinkedHashSet<Thread>).add(Thread.currentThread())
                pool.database as SQLiteDatabase
            }
            transaction.execute(database)
        }
        1 -> {
            (payload as StorageComponent).errorLogger
            StateSnapshot(0.toByte(), 16)
        }
        2 -> {
            val h1 = payload as JvmBuiltInsHolder
            // A missing computation means the settings were already produced or were never set,
            // and that is reported as an AssertionError.
            val computation = h1.settingsComputation
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val result = computation.invoke() as BuiltInsSettings
            // The computation is cleared after its one use, so a second invocation on the same
            // holder throws the AssertionError above.
            h1.settingsComputation = null
            result
        }
        3 -> {
            val holder = payload as LazyScopeHolder
            @Suppress("UNCHECKED_CAST")
            (holder.scopeFactory as (Any?) -> Any?).invoke(TypeRefiners.DEFAULT) as MemberScope
        }
        4 -> {
            val c4 = payload as h_2

            c4.m = null

            Unit
        }
        5 -> {
            val h1 = payload as ViewModelStoreOwner

            // The factory runs only when the owner's store has no view model under the key below;
            // otherwise ViewModelProvider returns the instance it already holds.
            val factory = viewModelFactory { initializer { SavedStateHandlesVM() } }

            // A fixed key makes repeated invocations on the same owner share one
            // SavedStateHandlesVM.
            ViewModelProvider(h1, factory)
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
        }
        6 -> {
            removeFromCache()
        }
        7 -> {
            val h1 = payload as ScopeLookup

            // Looks up the resolver entry for the stored key and returns the computed value.
            h1.resolver.resolve(h1.key).compute()
        }
        8 -> {
            val viewModel = payload as DialogViewModel

            // launch returns without waiting for the coroutine, so onDismiss is called whatever
            // the coroutine later does.
            viewModel.viewModelScope.launch(block = DismissCoroutine(viewModel, null))

            viewModel.onDismiss?.invoke()

            Unit
        }
        9 -> {
            (payload as PaymentNavigator).closeAction().invoke()

            Unit
        }
        10 -> {
            // Returns the payload unchanged; the cast only checks its type.
            payload as OkHttpClient
        }
        11 -> {
            val h1 = payload as CountdownScreen
            // The timer is cancelled before the callback and the close, so it cannot fire against
            // a screen that is being closed.
            h1.timer.cancel()
            h1.onCancel?.invoke()
            h1.closeScreen()

            Unit
        }
        12 -> {
            (payload as Dialog).dismiss()

            Unit
        }
        13 -> {
            val c4 = payload as ResultFragment

            // When the fragment has no activity, nothing is finished and the branch still returns
            // Unit.
            c4.activity?.finish()

            Unit
        }
        14 -> {
            val h1 = payload as KeyParts

            "${h1.first}" + h1.middle.let { if (it.isNotEmpty()) "#$it" else "" } + "#${h1.last}"
        }
        15 -> {
            val c4 =
                try {
                    // If no MD5 implementation exists, the failure is logged as an
                    // IllegalStateException and the branch returns null instead of throwing.
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    ((payload as StorageComponent).errorLogger as ErrorLogger)
                        .logError(IllegalStateException("Storage cannot work with templates!", e))

                    null
                }
            c4
        }
        16 -> {
            (payload as ContentSource).lazyItems.value as List<*>
        }
        17 -> {
            (payload as ValueHolder).value
        }
        18 -> {
            // The same options object serves the bounds pass and the full decode, so fields set by
            // the first pass, such as outMimeType and outConfig, are available to the second.
            val options = BitmapFactory.Options()
            val c4 = payload as BitmapImageDecoder
            val imageSource = c4.source
            val source = imageSource.openSource()
            val exceptionCatchingSource = ExceptionCatchingSource(source)
            // Both probes read through peek(), which leaves the buffered bytes unconsumed, so the
            // final decode still starts at the first byte.
            val buffer = exceptionCatchingSource.buffer()

            // Read only the bounds and the mime type first.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(buffer.peek().inputStream(), null, options)
            // BitmapFactory does not throw on stream errors, so the wrapping source records any
            // I/O exception and it is rethrown here.
            exceptionCatchingSource.exception?.let { throw it }
            options.inJustDecodeBounds = false

            val mimeType = options.outMimeType
            // Policy 0 never reads EXIF, policy 1 reads it only for MIME types in the supported
            // set, policy 2 always reads it, and any other value throws.
            val policy = Ordinals.ordinal(2)
            val exifData =
                if (policy == 0) {
                    ExifData.NONE
                } else if (policy == 1 &&
                    (mimeType == null || !ExifUtils.SUPPORTED_MIME_TYPES.contains(mimeType))
                ) {
                    ExifData.NONE
                } else if (policy == 1 || policy == 2) {
                    val exif = ExifReader(ExifInputStream(buffer.peek().inputStream()))
                    val orientation = exif.orientation()
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    // Orientations 3 and 4 map to 180 degrees, 5 and 8 to 270, and 6 and 7 to 90,
                    // so orientation 7 becomes a flip followed by a 90-degree turn.
                    val degrees =
                        when (exif.orientation()) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                    ExifData(flipped, degrees)
                } else {
                    throw UnexpectedBranchException(0)
                }
            // Rethrows any I/O error hit while reading EXIF, which the reader would not otherwise
            // surface.
            exceptionCatchingSource.exception?.let { throw it }

            options.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            val requestOptions = c4.options
            options.inPremultiplied = requestOptions.premultipliedAlpha

            val rotationDegrees = exifData.rotationDegrees
            var inPreferredConfig = requestOptions.config
            val isFlipped = exifData.isFlipped

            // When a flip or rotation will be drawn, a null config, or one that the helper reports
            // as hardware, is replaced with ARGB_8888.
            if ((isFlipped || rotationDegrees > 0) &&
                (inPreferredConfig == null || I_2.isHardwareConfig(inPreferredConfig))
            ) {
                // Default to ARGB_8888 if it is possible to perform transformations.
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            // RGB_565 takes half the memory of ARGB_8888 and has no alpha channel; it is used only
            // for JPEG, only when the request allows it, and only if ARGB_8888 was chosen by this
            // point.
            if (requestOptions.allowRgb565 && inPreferredConfig == Bitmap.Config.ARGB_8888 &&
                options.outMimeType == "image/jpeg"
            ) {
                inPreferredConfig = Bitmap.Config.RGB_565
            }
            // On API 26 and above, a source that decodes natively as RGBA_F16 keeps that config
            // unless a hardware bitmap was requested.
            options.inPreferredConfig =
                if (sdkInt >= 26 &&
                    options.outConfig == Bitmap.Config.RGBA_F16 &&
                    inPreferredConfig != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    inPreferredConfig
                }

            val metadata = imageSource.metadata()
            val context = requestOptions.context
            val requestSize = requestOptions.size
            // A resource requested at its original size skips sampling; BitmapFactory scales it
            // from the resource density to the display density.
            if (metadata is ResourceMetadata && requestSize == ImageSize.ORIGINAL) {
                // Let the resource's density drive the scaling.
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else if (options.outWidth > 0 && options.outHeight > 0) {
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // For 90 and 270 degrees the source sides are swapped, so they are compared with
                // the target in the orientation the image will be shown in.
                val isRotated = rotationDegrees == 90 || rotationDegrees == 270
                val srcWidth = if (isRotated) outHeight else outWidth
                val srcHeight = if (isRotated) outWidth else outHeight
                val scale = requestOptions.scale
                val dstWidth =
                    if (requestSize == ImageSize.ORIGINAL) {
                        srcWidth
                    } else {
                        PixelConverter.toPx(requestSize.width, scale)
                    }
                val dstHeight =
                    if (requestSize == ImageSize.ORIGINAL) {
                        srcHeight
                    } else {
                        PixelConverter.toPx(requestSize.height, scale)
                    }
                // highestOneBit rounds each ratio down to a power of two. For a 4000x3000 source
                // and a 1000x1000 target, the ratios are 4 and 2: ordinal 0 takes 2 and ordinal 1
                // takes 4.
                val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)

                var sampleSize =
                    when (Ordinals.ordinal(scale)) {
                        0 -> min(widthRatio, heightRatio)
                        1 -> max(widthRatio, heightRatio)
                        else -> throw UnexpectedBranchException(0)
                    }
                // A source smaller than the target gives an integer ratio of 0, and
                // highestOneBit(0) is 0, so the sample size is raised to 1.
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize

                // Continuing the example with sample size 2, the multipliers are 1000/2000 = 0.5
                // and 1000/1500 ≈ 0.667. Ordinal 0 takes the larger, 0.667, giving about
                // 1333x1000, which covers the target; ordinal 1 takes the smaller, so the result
                // fits inside it.
                val sampled = sampleSize.toDouble()
                val widthMultiplier = dstWidth / (srcWidth / sampled)
                val heightMultiplier = dstHeight / (srcHeight / sampled)
                var multiplier =
                    when (Ordinals.ordinal(scale)) {
                        0 -> max(widthMultiplier, heightMultiplier)
                        1 -> min(widthMultiplier, heightMultiplier)
                        else -> throw UnexpectedBranchException(0)
                    }
                // When an inexact size is allowed, the image is never enlarged past its sampled
                // size.
                if (requestOptions.allowInexactSize && multiplier > 1.0) {
                    multiplier = 1.0
                }

                // A multiplier of exactly 1.0 turns density scaling off.
                val isUnscaled = multiplier == 1.0
                options.inScaled = !isUnscaled
                if (!isUnscaled) {
                    // Express the remaining scale as a density ratio.
                    if (multiplier > 1.0) {
                        // BitmapFactory scales by inTargetDensity / inDensity; putting
                        // Int.MAX_VALUE on one side keeps the ratio precise. A multiplier of 0.5
                        // sets inDensity to Int.MAX_VALUE and the target to about half of it.
                        options.inDensity = I_2.roundToInt(Int.MAX_VALUE / multiplier)
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = I_2.roundToInt(Int.MAX_VALUE * multiplier)
                    }
                }
            } else {
                // With no usable bounds from the first pass, the image decodes at full size and is
                // not scaled.
                options.inSampleSize = 1
                options.inScaled = false
            }

            // Decode the image.
            var bitmap: Bitmap? = buffer.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
            exceptionCatchingSource.exception?.let { throw it }
            // A null bitmap with no recorded I/O error means the data could not be decoded, and
            // that is thrown as an IllegalStateException.
            if (bitmap == null) {
                throw IllegalStateException(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not " +
                        "decode the image data read from the input source (e.g. network, disk, or memory) " +
                        "as it's not encoded as a valid image format."
                )
            }
            // Sets the bitmap density to the display density.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // Apply the EXIF flip and rotation.
            if (isFlipped || rotationDegrees > 0) {
                // The flip mirrors across the vertical centre line, and the rotation then turns
                // the image about the same centre.
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                // Mapping the original bounds shows where the transformed image lands. For a
                // 100x50 bitmap turned 90 degrees, they become left 25, top -25, and the
                // translation by (-25, 25) moves the image to the origin.
                val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(bounds)
                if (bounds.left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-bounds.left, -bounds.top)
                }
                // A quarter turn swaps width and height; a bitmap with no config is given
                // ARGB_8888.
                val outBitmap =
                    if (rotationDegrees == 90 || rotationDegrees == 270) {
                        Bitmap.createBitmap(
                            bitmap.height,
                            bitmap.width,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            bitmap.width,
                            bitmap.height,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    }
                Canvas(outBitmap).drawBitmap(bitmap, matrix, DrawingUtils.PAINT)
                // The source bitmap is recycled once it has been drawn into the new one, and the
                // new one takes its place.
                bitmap.recycle()
                bitmap = outBitmap
            }

            val resources = context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            // The flag is true when the image was sampled down or density-scaled.
            DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
        }
        19 -> {
            val h1 = payload as SvgImageDecoder

            // Decode the SVG.
            val buffer = h1.source.openSource()
            // use closes the source once the document has been parsed.
            val data = buffer.use { SvgDocument.fromStream(it.inputStream()) }

            val docWidth: Float
            val docHeight: Float
            val viewBox = data.documentViewBox()
            // The view box size is preferred; without one, the document box is used, and a
            // document with no root element is rejected as empty.
            if (viewBox != null) {
                docWidth = viewBox.width()
                docHeight = viewBox.height()
            } else {
                if (data.root == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                docWidth = data.documentBox().width
                if (data.root == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                docHeight = data.documentBox().height
            }

            val requestOptions = h1.options
            val scale = requestOptions.scale
            val requestSize = requestOptions.size
            // At original size, a side that is not positive falls back to 512; otherwise the
            // requested size is converted to pixels.
            val targetSize =
                if (requestSize == ImageSize.ORIGINAL) {
                    Pair(
                        if (docWidth > 0.0f) docWidth else 512.0f,
                        if (docHeight > 0.0f) docHeight else 512.0f,
                    )
                } else {
                    Pair(
                        DimensionConverter.toPx(requestSize.width, scale),
                        DimensionConverter.toPx(requestSize.height, scale),
                    )
                }
            val targetWidth = targetSize.first.toFloat()
            val targetHeight = targetSize.second.toFloat()

            val scaledWidth: Int
            val scaledHeight: Int
            // Keeps the aspect ratio: a 100x50 document with a 200x200 target gives multipliers 2
            // and 4, so ordinal 0 yields 400x200 and ordinal 1 yields 200x100. Without positive
            // document sides, the target is used as it stands.
            if (docWidth > 0.0f && docHeight > 0.0f) {
                val widthMultiplier = targetWidth / docWidth
                val heightMultiplier = targetHeight / docHeight
                val multiplier =
                    when (Ordinals.ordinal(requestOptions.scale)) {
                        0 -> max(widthMultiplier, heightMultiplier)
                        1 -> min(widthMultiplier, heightMultiplier)
                        else -> throw UnexpectedBranchException(0)
                    }
                scaledWidth = (multiplier * docWidth).toInt()
                scaledHeight = (multiplier * docHeight).toInt()
            } else {
                scaledWidth = I_2.roundFloatToInt(targetWidth)
                scaledHeight = I_2.roundFloatToInt(targetHeight)
            }

            // Give the SVG a view box so it can be scaled to the bitmap.
            if (viewBox == null && docWidth > 0.0f && docHeight > 0.0f) {
                val root = data.root as SvgRoot?
                    ?: throw IllegalArgumentException("SVG document is empty")
                root.viewBox = SvgBox(0.0f, 0.0f, docWidth, docHeight)
            }
            // Setting width and height to 100% makes the root fill whatever viewport it is
            // rendered into.
            val widthRoot = data.root as SvgRoot?
                ?: throw IllegalArgumentException("SVG document is empty")
            widthRoot.width = SvgParser.parseLength("100%")
            val heightRoot = data.root
                ?: throw IllegalArgumentException("SVG document is empty")
            heightRoot.height = SvgParser.parseLength("100%")

            val outConfig = requestOptions.config
            // A Canvas cannot draw into a hardware bitmap, so that config and a null config are
            // both replaced with ARGB_8888.
            val bitmap = Bitmap.createBitmap(
                scaledWidth,
                scaledHeight,
                if (outConfig == null ||
                    (Build.VERSION.SDK_INT >= 26 && outConfig == Bitmap.Config.HARDWARE)
                ) {
                    Bitmap.Config.ARGB_8888
                } else {
                    outConfig
                }
            )

            // Any value set under "coil#css" is rejected.
            if (requestOptions.parameters.map.get("coil#css") != null) {
                throw ClassCastException()
            }

            // Render and return the drawable.
            val canvas = Canvas(bitmap)
            val renderSettings = RenderSettings(19)
            renderSettings.viewPort = SvgBox(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat())
            SvgRenderer(canvas, 0).renderDocument(data, renderSettings)

            val drawable = BitmapDrawable(requestOptions.context.resources, bitmap)

            // The flag is always true here, because the SVG is rasterized at the computed size.
            DecodeResult(drawable, true)
        }
        20 -> {
            // Builds one string per setting: the global level, then "under-migration:" with the
            // migration level if one is set, then "@" + annotation + ":" + level for each entry,
            // in the map's iteration order.
            val c_ = I_2.newListBuilder()

            val h1 = payload as AnnotationSettings

            c_.add(h1.globalLevel.description)
            h1.migrationLevel?.let {
                c_.add("under-migration:" + it.description)
            }
            for (entry in (h1.annotationLevels as Map<*, *>).entries) {
                c_.add("@" + entry.key + ":" + (entry.value as ReportLevel).description)
            }

            // The sealed list is returned as an array of strings.
            @Suppress("UNCHECKED_CAST")
            (I_2.sealBuilder(c_) as List<String>)
                .toTypedArray()
        }
        21 -> {
            val h1 = payload as RecyclerContainer
            // When the container has no RecyclerView, the branch returns null and no helper is
            // created.
            h1.recyclerView?.let {
                RecyclerScrollHelper(it, h1)
            }
        }
        22 -> {
            // Only an enum argument whose name appears in the retention-name table yields a value;
            // any other argument, or an unknown name, gives an empty map.
            val d1 = (payload as RetentionAnnotationEntry).argument
            val enumArgument = d1 as? EnumArgument
            val retention =
                if (enumArgument != null) {
                    (AnnotationArgumentMapper.RETENTION_NAMES as Map<*, *>)[
                        SimpleName.identifier(enumArgument.value.name).asString()
                    ] as RetentionKind?
                } else {
                    null
                }
            // A known retention becomes a one-entry map from the retention parameter to the
            // matching enum constant of the built-in retention annotation class.
            retention
                ?.let { destination ->
                    EnumConstantValue(
                        ClassIdentifier.topLevel(BuiltInNames.ANNOTATION_RETENTION),
                        SimpleName.identifier(destination.name)
                    )
                }
                ?.let { mapOf(Pair(AnnotationNames.RETENTION_VALUE, it)) }
                ?: emptyMap<Any?, Any?>()
        }
        23 -> {
            // An array argument maps all of its elements, and a single enum argument is wrapped in
            // a one-element list first; any other argument, or a null mapping, gives an empty map.
            val d1 = (payload as TargetAnnotationEntry).argument
            (
                    when (d1) {
                        is ArrayArgument -> AnnotationArgumentMapper.mapTargetArguments(d1.elements())
                        is EnumArgument -> AnnotationArgumentMapper.mapTargetArguments(I_2.singletonListOf(d1))
                        else -> null
                    }
                    )
                ?.let { mapOf(Pair(AnnotationNames.TARGET_VALUES, it)) } ?: emptyMap<Any?, Any?>()
        }
        24 -> {
            val h1 = payload as PackageScopeProvider

            // Builds one member scope per binary class in the package fragment, skipping classes
            // for which the resolver returns no scope.
            val binaryClasses = (h1.packageFragment.binaryClasses as Map<*, *>).values
            val scopes = ArrayList<MemberScope>()
            @Suppress("UNCHECKED_CAST")
            for (binaryClass in binaryClasses as Iterable<BinaryClass>) {
                val components = h1.context.components as ResolverComponents
                val fragment = h1.packageFragment
                val scope = components.packagePartResolver.createPackagePartScope(fragment, binaryClass)
                if (scope != null) {
                    scopes.add(scope)
                }
            }
            // The scopes are passed through ScopeLists.nonEmpty and returned as an array.
            ScopeLists.nonEmpty(scopes).toTypedArray()
        }
        25 -> {
            val c1_2 = PolymorphicKinds.OPEN
            val gS = emptyArray<Descriptor>()

            val h1 = payload as PolymorphicTypeSerializer

            // Builds a descriptor named "kotlinx.serialization.Polymorphic" of the open
            // polymorphic kind, with no type-parameter descriptors, and wraps it together with the
            // serializer's base class.
            DescriptorBuilders.build(
                "kotlinx.serialization.Polymorphic",
                c1_2,
                gS,
                ConfigureLambda(h1, 1)
            ).let { ContextualDescriptor(it, h1.baseClass) }
        }
        26 -> {
            val h1 = payload as DescriptorImpl
            // The hash is computed from the descriptor together with its type-parameter
            // descriptors.
            DescriptorHashing.hashCodeOf(h1, h1.typeParameterDescriptors)
        }
        27 -> {
            // Builds an object-kind descriptor named "kotlin.Unit" with no type-parameter
            // descriptors, configured from the payload serializer.
            StructureKinds.OBJECT
                .let {
                    DescriptorBuilders.build(
                        "kotlin.Unit",
                        it,
                        emptyArray<Descriptor>(),
                        ConfigureLambda(payload as ObjectTypeSerializer, 7)
                    )
                }
        }
        28 -> {
            (payload as TestParameters).hostParameters.let { "${it.configHost}/" }
        }
        else -> {
            // Reached for every kind outside 0 to 28; it returns nextInt(10) from the payload's d
            // field.
            val sn = (payload as v_2).d
            sn.nextInt(10)
        }
    }

}
