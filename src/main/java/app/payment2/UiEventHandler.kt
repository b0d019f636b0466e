/*
 * Packs many small callbacks into one function object: the constructor stores a captured receiver
 * and an integer kind, and each invoke call switches on kind, casts captured and the single
 * argument to the types that branch expects, and runs that one handler. Branch 0 routes payment
 * events of a redirect activity to bottom-sheet fragments or to an external login flow. Other
 * branches set view properties, filter reflected methods, resolve type, package or annotation
 * descriptors, or rebuild an error overlay. A wrong pairing of kind, captured value and argument
 * fails with a ClassCastException at the first cast. Side-effect branches return Unit, predicates
 * return a Boolean, and lookup branches return the found object or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment2

import actions.RetryAction
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.dorlavan.remdoalarm.R
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper as AnnotationResolver
import app.alarm.list.ClickDispatcher
import app.ui2.ResultDispatcher
import bindings.ErrorBinding
import browser.BrowserChecks
import browser.BrowserLauncher
import cache.CacheStore
import com.velvovik.internal.services.m_2
import com.google.android.gms.appset.AppSetIdInfo
import config.SdkConfig
import kotlin.Lazy as LazyValue
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as DeclarationOwner
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as AnnotatedDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParamDescriptor
import dimens.DimensionUtils
import divcore.BindingKey
import divcore.CompositeLogId
import divcore.ObserverSubscription
import divviews.ClippingView
import divviews.GridContainer
import divviews.InputView
import divviews.InterceptableView
import divviews.LinearContainer
import divviews.PathView
import divviews.TouchInterceptor
import divviews.WrapContainer
import drawables.LoadableDrawable
import errors.ErrorBindingHost
import errors.ErrorCollectors
import errors.ErrorDetailsView
import errors.ErrorViewAction
import errors.ErrorViewController
import errors.ErrorViewModel
import focus.FocusUtils
import images.ScalableImageView
import java.io.IOException
import java.lang.reflect.Method
import java.util.LinkedHashMap
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures as JavaClassMapper
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation as AnnotationRef
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType as ClassifierTypeRef
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass as JavaClassRef
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMethod as MethodRef
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter as TypeParamRef
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaValueParameter as ValueParam
import layouts.LayoutContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor as LazyTypeParameter
import lazytypes.MemberFilter
import logging.AppLog
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl as NameMapHolder
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl as ModuleHolder
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider as PackageProvider
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt as NameRelations
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import resolution.AnnotationsHolder
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as Components
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolverContext
import schema.ImageScale
import schema.Orientation
import spay.sdk.RedirectActivity
import spay.sdk.view.SPayButton
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import text.TextResolver
import timing.TokenHolder
import tracking.LogIdHolder
import typeparams.TypeParamIndex
import kotlin.reflect.jvm.internal.impl.types.KotlinType as ConcreteType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt as TypeChecks
import widgets.BindingTarget
import widgets.EllipsizingTextView
import widgets.OverlayFrame

/**
 * Both properties are vals, so one instance always runs the same branch against the same captured
 * object; captured is only reinterpreted by the casts inside invoke.
 */
class UiEventHandler(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Keeps target as the captured value with the caller's kind; layoutContext is accepted but not
     * stored.
     */
    constructor(
        target: BindingTarget,
        layoutContext: LayoutContext,
        kind: Int,
    ) : this(target, kind)

    /**
     * Builds the clipping-toggle callback: the group becomes the captured value and kind is fixed
     * at 12, so invoke must then receive a Boolean; layoutContext is not stored.
     */
    constructor(
        layoutContext: LayoutContext,
        group: ViewGroup,
    ) : this(group, 12)

    /**
     * The expected type of p1 depends on kind; any kind outside 0 to 28 falls through to the final
     * method-filter branch, which expects a MethodRef.
     */
    override fun invoke(
        p1: Any?,
    ): Any? {
        val h1 = captured
        // Shared Unit result returned by branches that act only through side effects.
        val a1: Any = Unit
        when (kind) {
            0 -> {
                h1 as RedirectActivity
                // Each payment event subtype causes at most one screen change or launch;
                // IdleEvent, CompletedEvent and any unlisted event do nothing and return Unit.
                when (val event = p1 as PaymentEvent) {
                    is ShowLoadingEvent -> {
                        // The loading text is resolved against the activity and passed in the
                        // fragment arguments under LoadingText, while the status tag names the
                        // fragment when it is shown.
                        val fragment = PaymentLoadingFragment()
                        fragment.arguments = bundleOf(
                            "LoadingText" to TextResolver.resolve(event.loadingStatus.text, h1),
                        )
                        FragmentPresenter.show(
                            fragment,
                            h1.supportFragmentManager,
                            event.loadingStatus.tag,
                        )
                    }

                    is IdleEvent -> {
                    }

                    is SessionIdEvent -> {
                        val uri = event.uri
                        // Before leaving for login, the topmost fragment is dismissed, but only
                        // when it is a bottom sheet; fragments of other types stay.
                        val fragments = h1.supportFragmentManager.fragments
                        if (!fragments.isEmpty()) {
                            (h1.supportFragmentManager.fragments.lastOrNull() as? BaseBottomSheetFragment<*, *>)
                                ?.dismiss()
                        }
                        AppLog.tree.debug("LOGIN TO THE BANK : " + uri)
                        // Auth mode 6 skips the external login entirely and falls through to the
                        // card-selection sheet below; every other mode launches login and returns.
                        if (SdkConfig.authMode != 6) {
                            // state and nonce are read from the incoming URI and stored on the
                            // activity's session object before the login URI is built; a missing
                            // parameter stores null.
                            val session = h1.c_4
                            session.state = uri.getQueryParameter("state")
                            session.nonce = uri.getQueryParameter("nonce")
                            // The web flow keeps the incoming query but replaces scheme, authority
                            // and path with the authorize endpoint for the current stand and
                            // appends fixed parameters; the app flow rewrites the URI to a custom
                            // scheme, clears its path and adds auth_type app2app.
                            val loginUri = if (BrowserChecks.isWebFlow(h1)) {
                                val builder = uri.buildUpon()
                                // Stand values 1 to 5 each select one endpoint; any other value
                                // throws NullPointerException, so a session with an unset stand
                                // fails here.
                                val url = when (session.stand) {
                                    1 -> "https://id-ift.sber.ru/CSAFront/oidc/sberbank_id/authorize.do"
                                    2 -> "https://id-psi.sber.ru/CSAFront/oidc/sberbank_id/authorize.do"
                                    3 -> "https://ift-csa.testonline.sberbank.ru:4456/CSAFront/oidc/authorize.do"
                                    4 -> "https://psi-csa.testonline.sberbank.ru/CSAFront/oidc/authorize.do"
                                    5 -> "https://online.sberbank.ru/CSAFront/oidc/authorize.do"
                                    else -> throw NullPointerException()
                                }
                                // The chosen URL is parsed only to copy its parts; the encoded
                                // setters copy authority and path verbatim, so a port such as the
                                // one in the third URL is preserved.
                                val authorizeUri = Uri.parse(url).buildUpon().build()
                                builder.scheme(authorizeUri.scheme)
                                builder.encodedAuthority(authorizeUri.authority)
                                builder.encodedPath(authorizeUri.path)
                                // For example, an incoming query state=s&nonce=n becomes
                                // state=s&nonce=n&response_type=code&authApp=none&auth_type=app2web&channel=&personalization=false
                                // on the stand's host; the empty channel value still produces the
                                // channel= pair.
                                builder.appendQueryParameter("response_type", "code")
                                    .appendQueryParameter("authApp", "none")
                                    .appendQueryParameter("auth_type", "app2web")
                                    .appendQueryParameter("channel", "")
                                    .appendQueryParameter("personalization", false.toString())
                                    .build()
                            } else {
                                uri.buildUpon()
                                    .scheme("sberbankidlogin")
                                    .authority("sberbankid")
                                    .path(null)
                                    .appendQueryParameter("auth_type", "app2app")
                                    .build()
                            }
                            // isWebFlow is asked again here, so its answer chooses both the shape
                            // of the URI and how it is launched.
                            if (BrowserChecks.isWebFlow(h1)) {
                                Log.d("SberIDLoginManager", "Sber ID start OIDC with uri: $loginUri")
                                // When tryOpen reports failure, a handler query decides the
                                // fallback: no handlers shows a short no-browser toast, otherwise
                                // a plain VIEW intent with the login URI is started.
                                if (!BrowserLauncher.tryOpen(h1, loginUri)) {
                                    loginUri.host
                                    if ((BrowserLauncher.queryHandlers(131072, h1) as Collection<*>).isEmpty()) {
                                        Toast.makeText(h1, h1.getText(R.string.spay_no_browser), Toast.LENGTH_SHORT).show()
                                    } else {
                                        val intent = Intent("android.intent.action.VIEW")
                                        intent.data = loginUri
                                        h1.startActivity(intent)
                                    }
                                }
                            } else {
                                // The app-to-app URI is started directly; if no installed app can
                                // handle it, startActivity throws ActivityNotFoundException.
                                h1.startActivity(Intent("android.intent.action.VIEW", loginUri))
                            }
                            Log.d("SberIDLoginManager", "Sber ID start login with uri: $loginUri")
                            // Returning here keeps the card-selection sheet below from opening on
                            // the login path.
                            return a1
                        }
                        // Reached only in auth mode 6, where card selection opens without any
                        // login step.
                        FragmentPresenter.show(
                            CardListFragment(),
                            h1.supportFragmentManager,
                            "CardSelectionBottomSheetFragment",
                        )
                    }

                    is CardsCheckedEvent -> {
                        // With cards present the order sheet opens and the branch returns; with no
                        // cards the no-cards sheet opens instead.
                        if (!event.noCards) {
                            FragmentPresenter.show(
                                BnplFragment(),
                                h1.supportFragmentManager,
                                "OrderBottomSheetFragment",
                            )
                            return a1
                        }
                        FragmentPresenter.show(
                            CardViewFragment(),
                            h1.supportFragmentManager,
                            "NoCardsBottomSheetFragment",
                        )
                    }

                    is PaymentResultEvent -> {
                        h1.a(event.result)
                        return a1
                    }

                    is NoInternetEvent -> {
                        // The retry lambda is wrapped in a RetryAction and stored in the fragment
                        // arguments under TryAgainActionKey, so the sheet carries the action to
                        // run on retry.
                        val fragment = TryAgainFragment()
                        fragment.arguments = bundleOf(
                            "TryAgainActionKey" to RetryAction(event.retryAction as (Any?) -> Any?),
                        )
                        FragmentPresenter.show(
                            fragment,
                            h1.supportFragmentManager,
                            "NoInternetConnectionBottomSheetFragment",
                        )
                        return a1
                    }

                    is RetryWithoutBnplEvent -> {
                        FragmentPresenter.show(
                            RetryWithoutBnplBottomSheetFragment(),
                            h1.supportFragmentManager,
                            "RETRY_WITHOUT_BNPL_BOTTOM_SHEET_FRAGMENT",
                        )
                    }

                    is CompletedEvent -> {
                    }

                    else -> {
                        Unit
                    }
                }
                return a1
            }

            1 -> {
                // A picked card is located in the current card list and its position becomes the
                // session code; a card not found in the list stores -1 because indexOf returns -1.
                h1 as CardListFragment
                p1 as BankCard
                val viewModel = h1.viewModel
                val index = (viewModel.cardItems.value as List<Any?>).indexOf(p1)
                (viewModel.session as SessionStore).code = index
                // The order sheet is shown on the hosting activity's fragment manager, so the host
                // must be a RedirectActivity or this cast throws.
                FragmentPresenter.show(
                    BnplFragment(),
                    (h1.requireActivity() as RedirectActivity).supportFragmentManager,
                    "OrderBottomSheetFragment",
                )
                return a1
            }

            2 -> {
                // Only a true argument plays the instruction sound; MediaPlayer.create returns
                // null when the player cannot be created, and then nothing plays.
                if (p1 as Boolean) {
                    MediaPlayer.create(
                        (h1 as CardViewFragment).requireContext(),
                        R.raw.collect_card_instruction,
                    )?.apply {
                        // The player releases itself when playback completes, so no reference has
                        // to be kept for cleanup.
                        setOnCompletionListener { it.release() }
                        start()
                    }
                }
                return a1
            }

            3 -> {
                p1 as Number
                h1 as CountdownTimerViewModel
                // Any Number is accepted and converted with toLong, which truncates fractions; for
                // example 2.7 becomes 2.
                h1.retryDelayMillis = p1.toLong()
                return a1
            }

            4 -> {
                // The string argument is not used: every click opens the redirect activity with
                // the fixed payment URI, targeted explicitly at that class.
                p1 as String
                h1 as SPayButton
                h1.context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("spaysdk://payment"),
                        h1.context,
                        RedirectActivity::class.java,
                    ),
                )
                return a1
            }

            5 -> {
                // A null AppSetIdInfo yields a null id instead of failing, because the cast is
                // nullable and the id is read with a safe call.
                val info = p1 as AppSetIdInfo?
                h1 as m_2
                h1.d = info?.id
                return a1
            }

            6 -> {
                // Predicate: true only when the log id's tag equals the holder's tag by equals.
                p1 as CompositeLogId
                h1 as LogIdHolder
                return p1.tag == h1.tag
            }

            7 -> {
                p1 as Map<*, *>
                h1 as TokenHolder
                // Removes every pending callback and message on the holder's handler whose token
                // is this exact map object; Handler matches tokens by identity, so an equal but
                // different map removes nothing.
                h1.handler.removeCallbacksAndMessages(p1)
                return a1
            }

            8 -> {
                // True for a non-error type whose classifier is a type parameter declared by
                // something other than the captured declaration; error types and non-parameter
                // classifiers give false.
                p1 as ConcreteType
                return !TypeChecks.isError(p1) &&
                    p1.constructor.declarationDescriptor.let {
                        it is TypeParamDescriptor && it.containingDeclaration != h1 as DeclarationOwner
                    }
            }

            9 -> {
                p1 as QualifiedName
                h1 as ModuleHolder
                // Returns the package view for the given qualified name from the captured module.
                return h1.getPackage(
                    p1,
                )
            }

            10 -> {
                p1 as View
                // Works as a predicate over views: views that are not PathView return true, while
                // a PathView returns false and, when its path is non-null, is recorded in the
                // captured map keyed by that path; a later view with the same path replaces the
                // earlier entry.
                return if (p1 !is PathView) {
                    true
                } else {
                    p1.path?.let {
                        (h1 as LinkedHashMap<Any?, Any?>).put(
                            it,
                            p1,
                        )
                    }
                    false
                }
            }

            11 -> {
                p1 as Bitmap
                h1 as LoadableDrawable
                // Stores the decoded bitmap, drops any previous picture, marks the drawable loaded
                // and requests a redraw, so the next draw uses the bitmap.
                h1.bitmap = p1
                h1.picture = null
                h1.loaded = true
                h1.invalidateSelf()
                return a1
            }

            12 -> {
                p1 as Boolean
                h1 as ViewGroup
                (h1 as ClippingView).setNeedClipping(p1)
                val parent = h1.parent
                if (!p1 && parent is ViewGroup) {
                    parent.clipChildren = false
                }
                return a1
            }

            13 -> {
                p1 as Orientation
                h1 as LinearContainer
                h1.setOrientation(
                    if (p1 === Orientation.HORIZONTAL) {
                        0
                    } else {
                        1
                    },
                )
                return a1
            }

            14 -> {
                p1 as Orientation
                h1 as WrapContainer
                h1.setWrapDirection(
                    if (p1 === Orientation.HORIZONTAL) {
                        0
                    } else {
                        1
                    },
                )
                return a1
            }

            15 -> {
                p1 as Number
                h1 as GridContainer
                val value = p1.toLong()
                // Clamps the value into the int range.
                h1.setColumnCount(
                    if ((value shr 31).let { it == 0L || it == -1L }) {
                        value.toInt()
                    } else if (value > 0L) {
                        Int.MAX_VALUE
                    } else {
                        Int.MIN_VALUE
                    },
                )
                return a1
            }

            16 -> {
                p1 as Boolean
                h1 as InputView
                // Focus is released before the view is disabled, so a focused input does not keep
                // focus while disabled; enabling never changes focus.
                if (!p1 && h1.isFocused) {
                    FocusUtils.releaseFocus(h1)
                }
                h1.isEnabled = p1
                return a1
            }

            17 -> {
                p1 as CharSequence
                (h1 as EllipsizingTextView).setEllipsis(p1)
                return a1
            }

            18 -> {
                p1 as CharSequence
                h1 as TextView
                // BufferType.NORMAL stores the text as a plain buffer rather than a spannable or
                // editable one.
                h1.setText(
                    p1,
                    TextView.BufferType.NORMAL,
                )
                return a1
            }

            19 -> {
                p1 as ImageScale
                (h1 as ScalableImageView).setScale(p1)
                return a1
            }

            20 -> {
                p1 as Method
                // Predicate over reflected methods: synthetic methods are rejected, and in enum
                // classes so are the values() and valueOf(String) helpers; every other method
                // passes.
                var predicate = !p1.isSynthetic
                if (predicate) {
                    val clazz = (h1 as JavaClassRef).element
                    predicate = if (!clazz.isEnum) {
                        true
                    } else {
                        val name = p1.name
                        // Skips the compiler-generated values() and valueOf(String) of enums.
                        val isEnumHelper = if (name == "values") {
                            // Only the no-argument values and the single-String valueOf match, so
                            // an overload such as valueOf(Int) still passes the filter.
                            p1.parameterTypes.size == 0
                        } else if (name == "valueOf") {
                            p1.parameterTypes.contentEquals(
                                arrayOf<Class<*>>(
                                    String::class.java,
                                ),
                            )
                        } else {
                            false
                        }
                        !isEnumHelper
                    }
                }
                return predicate
            }

            21 -> {
                // True installs the shared interceptor instance; false passes null, which removes
                // any intercept listener.
                var callback = if (p1 as Boolean) {
                    TouchInterceptor.instance
                } else {
                    null
                }
                (h1 as InterceptableView).setOnInterceptTouchEventListener(callback)
                return a1
            }

            22 -> {
                // The callable's JVM signature is computed first and used as the lookup key.
                p1 as CallableDescriptor
                // True when the key of the given member is present in JavaClassMapper.mapping.
                return JavaClassMapper.SIGNATURE_TO_JVM_REPRESENTATION_NAME.containsKey(
                    MethodSignatureMappingKt.computeJvmSignature(p1),
                )
            }

            23 -> {
                p1 as QualifiedName
                // Scans the captured name-to-value map for entries keyed by the given qualified
                // name or by its direct parent.
                val primaryDeclarations = (h1 as NameMapHolder<*>).states as Map<*, *>
                val primary = LinkedHashMap<Any?, Any?>()
                // Keeps the entries for the name itself or for its parent.
                for (entry in primaryDeclarations.entries) {
                    val key = entry.key as QualifiedName

                    // An entry is kept when its key equals the name or is the name's direct
                    // parent; the root name has no parent, so for it only an exact match counts.
                    if (p1 != key) {
                        if ((if (p1.isRoot) {
                                null
                            } else {
                                p1.parent()
                            }) != key
                        ) {
                            continue
                        }
                    }
                    primary[entry.key] = entry.value
                }

                // With no candidate the branch returns null at once, without scanning for the
                // shortest name.
                val matches =
                    primary.ifEmpty {
                        null
                    }
                        ?: return null

                // Picks the entry with the shortest relative name.
                val iterator = matches.entries.iterator()
                val result = if (!iterator.hasNext()) {
                    null
                } else {
                    // The first candidate wins unless a later one has a strictly shorter tail, so
                    // ties keep the entry that came earlier in the map's iteration order.
                    var next = iterator.next()
                    if (iterator.hasNext()) {
                        var compareValue = NameRelations.tail(
                            next.key as QualifiedName,
                            p1,
                        ).asString().length
                        do {
                            val next2 = iterator.next()
                            val compareValue2 = NameRelations.tail(
                                next2.key as QualifiedName,
                                p1,
                            ).asString().length
                            if (compareValue > compareValue2) {
                                next = next2
                                compareValue = compareValue2
                            }
                        } while (iterator.hasNext())
                    }
                    next
                }

                // Returns only the value of the chosen entry, or null when no entry was chosen.
                return result?.value
            }

            24 -> {
                p1 as IOException
                (h1 as CacheStore).hasErrors = true
                return a1
            }

            25 -> {
                p1 as ErrorViewModel
                h1 as ErrorViewController
                // The previous model decides reuse: on the first call, or when the expanded flag
                // changes, both the badge frame and the details view are removed from the root and
                // cleared so the matching one is rebuilt below.
                val f1 = h1.lastModel
                val expanded = p1.expanded
                val root = h1.root
                if (f1 == null || f1.expanded != expanded) {
                    h1.badgeFrame?.also {
                        root.removeView(it)
                    }
                    h1.badgeFrame = null
                    h1.detailsView?.also {
                        root.removeView(it)
                    }
                    h1.detailsView = null
                }
                val primary = p1.primary
                val secondary = p1.secondary
                // Expanded mode shows a details view that is created once and reused while the
                // mode stays expanded.
                if (expanded) {
                    if (h1.detailsView == null) {
                        val context = root.context
                        // Both ErrorViewAction callbacks wrap the same controller, with kinds 0
                        // and 1, and the details view fills the root with MATCH_PARENT (-1) in
                        // both directions.
                        h1.detailsView = ErrorDetailsView(
                            context,
                            ErrorViewAction(
                                h1,
                                0,
                            ),
                            ErrorViewAction(
                                h1,
                                1,
                            ),
                        ).also {
                            root.addView(
                                it,
                                ViewGroup.LayoutParams(
                                    -1,
                                    -1,
                                ),
                            )
                        }
                    }
                    h1.detailsView?.also {
                        var text = p1.primaryDetails
                        val secondaryText = p1.secondaryDetails
                        // Details text is combined from the counts: both positive gives the
                        // secondary text, a blank line, then the primary text; primary zero or
                        // less gives only the secondary text; otherwise only the primary text
                        // shows. For example, primary 2 and secondary 0 shows just the primary
                        // details.
                        if (secondary > 0 && primary > 0) {
                            text = secondaryText + "\n\n" + text
                        } else if (primary <= 0) {
                            text = secondaryText
                        }
                        it.detailsText.setText(text)
                    }
                } else {
                    // Collapsed mode shows a badge only when the summary text is non-empty; empty
                    // text removes any existing badge.
                    if (p1.text().length > 0) {
                        if (h1.badgeFrame == null) {
                            val context = root.context
                            // The badge is a square text view sized by DimensionUtils.toPx(24)
                            // with toPx(8) margins on every side, centered black 12sp text and a
                            // click listener built on the controller with kind 21.
                            val view = AppCompatTextView(
                                context,
                                null,
                            )

                            view.setBackgroundResource(
                                R.drawable.app_host_bg,
                            )
                            view.textSize = 12.0F
                            view.setTextColor(
                                Color.BLACK,
                            )
                            view.gravity =
                                Gravity.CENTER
                            view.elevation = view
                                .getResources()
                                .getDimension(R.dimen.app_elevation)
                            view.setOnClickListener(
                                ClickDispatcher(
                                    h1,
                                    21,
                                ),
                            )
                            val displayMetrics =
                                root.context.resources.displayMetrics
                            val i =
                                DimensionUtils.toPx(
                                    24,
                                    displayMetrics,
                                )
                            val layoutParams =
                                ViewGroup.MarginLayoutParams(
                                    i,
                                    i,
                                )
                            DimensionUtils.toPx(
                                8,
                                displayMetrics,
                            ).also {
                                layoutParams.rightMargin = it
                                layoutParams.leftMargin = it
                                layoutParams.topMargin = it
                                layoutParams.bottomMargin = it
                            }
                            // The badge sits inside an OverlayFrame that is added to the root at
                            // MATCH_PARENT size, and the frame is kept on the controller for later
                            // calls.
                            h1.badgeFrame = OverlayFrame(
                                root.context,
                                null,
                                0,
                            ).apply {
                                addView(
                                    view,
                                    layoutParams,
                                )
                                root.addView(
                                    this,
                                    -1,
                                    -1,
                                )
                            }
                        }
                    } else {
                        h1.badgeFrame?.also {
                            root.removeView(it)
                        }
                        h1.badgeFrame = null
                    }
                    // The badge text view is found as child 0, so its text and background are
                    // refreshed on every collapsed call, not only when it is created; with no
                    // badge present, nothing is updated.
                    val view = h1.badgeFrame?.getChildAt(
                        0,
                    ) as? AppCompatTextView
                    if (view != null) {
                        view.text = p1.text()
                        view.setBackgroundResource(
                            if (primary > 0 && secondary > 0) {
                                R.drawable.app_landing_badge_small
                            } else if (primary > 0) {
                                R.drawable.app_landing_badge_secondary
                            } else {
                                R.drawable.app_host_bg
                            },
                        )
                    }
                }
                // Stored last, so the next call compares its expanded flag against this model.
                h1.lastModel = p1
                return a1
            }

            26 -> {
                p1 as BindingKey
                h1 as ErrorBindingHost
                // Rebinding closes the previous subscription first, so the old collector's
                // subscription ends before the dispatcher is attached to a new one.
                val config = h1.binding as ErrorBinding
                val e = config.subscription
                if (e != null) {
                    e.close()
                }
                // The collector is fetched or created for the key's tag and data, the dispatcher
                // is registered, a refresh runs, and the dispatcher is then called directly with
                // the current errors and warnings so it receives the present state at once.
                val driveStrategy = config.collectors.getOrCreate(
                    p1.tag,
                    p1.data,
                )
                val dispatcher = config.observer as ResultDispatcher
                driveStrategy.listeners.add(
                    dispatcher,
                )
                driveStrategy.refresh()
                dispatcher.invoke(
                    driveStrategy.errors,
                    driveStrategy.warnings,
                )
                // The new subscription keeps the collector and the dispatcher together, so the
                // next rebind can close it.
                config.subscription = ObserverSubscription(
                    1,
                    driveStrategy,
                    dispatcher,
                )
                return a1
            }

            27 -> {
                p1 as AnnotationRef
                h1 as AnnotationsHolder
                // Maps or resolves the Java annotation with the holder's context and mode; the
                // result may be null.
                return AnnotationResolver.INSTANCE.mapOrResolveJavaAnnotation(
                    p1,
                    h1.context,
                    h1.mode,
                )
            }

            28 -> {
                p1 as TypeParamRef
                h1 as TypeParamIndex
                // Looks up the parameter's position among the type parameters known to the holder;
                // a parameter not in the map gives null.
                val typeParameterIndex = (h1.typeParameters as LinkedHashMap<Any?, Any?>).get(
                    p1,
                ) as Int?
                return if (typeParameterIndex != null) {
                    val index = typeParameterIndex.toInt()
                    val context = h1.context
                    // A child resolver context uses the holder as its type-parameter resolver, and
                    // its default type qualifiers are then updated from the owner's annotations.
                    val childContext = ResolverContext(
                        context.components,
                        h1,
                        context.delegateForDefaultTypeQualifiers as LazyValue<JavaTypeQualifiersByElementType>,
                    )
                    val descriptor = h1.owner
                    val baseTypeParameterIndex = h1.typeParameterOffset
                    val annotatedContext = ContextKt.copyWithNewDefaultTypeQualifiers(
                        childContext,
                        descriptor.annotations,
                    )

                    // The final index is the offset plus the local index; for example offset 2 and
                    // local index 1 give 3, so these parameters are numbered after the ones the
                    // offset already counts.
                    LazyTypeParameter(
                        annotatedContext,
                        p1,
                        baseTypeParameterIndex + index,
                        descriptor,
                    )
                } else {
                    null
                }
            }

            else -> {
                p1 as MethodRef
                // Any kind not listed above lands here: the holder's predicate runs first, and a
                // rejection returns false at once.
                val filter = ((h1 as MemberFilter).predicate as (Any?) -> Any?)
                if (!(filter.invoke(p1) as Boolean)) {
                    return false
                }
                val javaMethod = p1.member
                val declaringClass = javaMethod.declaringClass
                // Drops interface methods that only redeclare the methods of Object.
                val predicate = if (declaringClass.isInterface) {
                    val name = p1.name.asString()
                    when (name) {
                        "toString" -> (p1.valueParameters as ArrayList<*>).isEmpty()

                        "hashCode" -> (p1.valueParameters as ArrayList<*>).isEmpty()

                        "equals" -> {
                            // singleOrNull gives null for zero or several parameters, so only a
                            // one-argument equals can match.
                            val classifier = p1.valueParameters.singleOrNull()?.type
                            val typeRef = classifier as? ClassifierTypeRef
                            if (typeRef == null) {
                                false
                            } else {
                                val target = typeRef.classifier
                                target is JavaClassRef && target.fqName?.asString() == "java.lang.Object"
                            }
                        }

                        else -> {
                            false
                        }
                    }
                } else {
                    false
                }
                return !predicate
            }
        }
    }
}
