/*
 * Runs one deferred action per instance, chosen in run() by the integer type, which decides how
 * target and arg are cast. A caller builds the runnable with a type whose branch expects matching
 * target and arg classes; any other pairing fails with a ClassCastException on the first cast.
 * Branches cover player events, DRM session setup, audio track release, lazy provider wiring, ad
 * adapter callbacks, crash reporting, UI tab selection and consent setup. Some branches work on
 * shared static state, notably the AudioSink release counter and executor, which they update under
 * a lock. Any type without its own branch falls through to the consent branch at the end.
 */
package app.dispatch

import mediautil.Diagnostics
import mediautil.IntSource
import mediautil.Signal

import video.VideoEventDispatcher
import video.VideoSize

import player.EventAction
import player.Format
import player.MediaSourceHolderSnapshot
import player.PlaybackException
import player.PlaybackInfoUpdate
import player.PlayerImpl
import player.PlayerInternal
import player.PlayerMessage
import player.PlaylistTimeline
import player.Timeline
import player.VideoSizeEvent

import audio.AudioSink
import completer.CompleterHolder
import components.LazySet
import components.OptionalProvider
import crash.CrashController
import crash.CrashCore
import app.event.EventMetadata
import decoder.DecoderCounters
import drmsession.PreacquiredSession
import events.CountersEvent
import executors.DelegateFuture
import executors.ThreadSettings
import inject.Provider
import profiles.ProfileTask
import reports.ReportQueue
import sinks.IntSink
import source.MediaPeriodId
import transport.Priority
import transportruntime.TransportContext
import transportruntime.TransportRuntime
import types.RepeatType

import android.app.Application
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.HandlerCompat
import internals.appcompat.M
import androidx.profileinstaller.ProfileInstallerInitializer

import datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayout
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.parse.boltsinternal.Task
import com.parse.boltsinternal.TaskCompletionSource
import com.dorlavan.remdoalarm.edit.layout.DaysOfWeekLayout
import com.dorlavan.remdoalarm.edit.layout.RepeatLayout
import app.payment2.TabLayoutUtils
import com.unity3d.services.store.core.api.Store
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runnable that performs one of several deferred actions, selected by [type],
 * on [target] with [arg].
 */
class DispatchRunnable(
	val type: Int,
	val target: Any,
	val arg: Any
) : Runnable {
	/**
	 * Builds type 15, so run() persists the throwable as a non-fatal crash event through the
	 * core's controller.
	 */
	constructor(target: CrashCore, throwable: Throwable) : this(15, target, throwable)
	
	/**
	 * Sends event 1013 with the event time of the period the queue tracker is reading; that period
	 * must be a MediaPeriodId, or the cast throws.
	 */
	private fun notifyListeners() {
		val target = target as VideoEventDispatcher
		val counters = arg as DecoderCounters
		synchronized(counters) {
		}

		val listener = target.listener
		val collector = listener.player.analyticsCollector
		collector.sendEvent(
			collector.generateEventTime(collector.queueTracker.readingPeriod as MediaPeriodId),
			1013,
			EventAction(17)
		)
	}
	
	/**
	 * Under the set's lock, either resolves the provider now and adds its value to actualSet, or
	 * queues the provider in providers while actualSet is still null.
	 */
	private fun completePending() {
		val target = target as LazySet
		val provider = arg as Provider
		synchronized(target) {
			if (target.actualSet != null) target.actualSet.add(provider.get())
			else target.providers.add(provider)
		}
	}
	
	/**
	 * Builds one event time from the reading period and sends it as event 1020, along with the
	 * decoder counters wrapped in a CountersEvent.
	 */
	private fun dispatchEvent() {
		val target = target as VideoEventDispatcher
		val counters = arg as DecoderCounters
		synchronized(counters) {
		}

		val listener = target.listener
		val collector = listener.player.analyticsCollector
		val eventTime = collector.generateEventTime(collector.queueTracker.readingPeriod as MediaPeriodId)
		collector.sendEvent(eventTime, 1020, CountersEvent(eventTime, counters, 28))
	}
	
	/**
	 * Delivers a player message on the calling thread, not the playback thread.
	 */
	private fun deliverMessage() {
		val message = arg as PlayerMessage
		val target = target as PlayerInternal
		try {
			synchronized(message) {
			}
			try {
				message.target.handleMessage(message.type, message.payload)
			} finally {
				// Marking the message processed in finally means the message is flagged even when
				// handleMessage throws.
				message.markAsProcessed(true)
			}
		} catch (e: PlaybackException) {
			// A PlaybackException is logged and then rethrown wrapped in RuntimeException, so it
			// still propagates out of run().
			Diagnostics.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
			throw RuntimeException(e)
		}
	}
	
	private fun releaseAudioTrack() {
		val target = target as AudioTrack
		val signal = arg as Signal
		try {
			// The track is flushed before release, so buffered audio is dropped rather than played
			// out.
			target.flush()
			target.release()
		} finally {
			// Opening the signal in finally unblocks anything waiting on it even when flush or
			// release throws.
			signal.open()
			// the shared release executor is shut down once no release is pending
			synchronized(AudioSink.releaseExecutorLock) {
				// The decrement happens inside the lock, so two releases ending at once cannot
				// both read a stale count and both skip, or both do, the shutdown.
				if (--AudioSink.pendingReleaseCount == 0) {
					AudioSink.releaseExecutor.shutdown()
					AudioSink.releaseExecutor = null
				}
			}
		}
	}
	
	override fun run() {
		when (type) {
			0 -> {
				val target = target as UriTarget
				// The pending flag is cleared before the URI is handled.
				target.pending = false
				val uri = arg as Uri
				target.handleUri(uri)
			}
			
			24 -> {
				val target = target as PreacquiredSession
				
				val manager = target.manager
				// A session is acquired only while manager.p is nonzero and this pre-acquired
				// session has not been released; otherwise nothing happens.
				if (manager.p != 0 && !target.released) {
					// manager.t must be set at this point, or the !! throws NullPointerException.
					val looper = manager.t!!
					val format = arg as Format
					val session = manager.a(
						looper,
						target.eventDispatcher,
						format,
						false
					)
					target.drmSession = session
					// The target is added to manager.n only after its drmSession has been
					// assigned.
					manager.n.add(target)
				}
			}
			
			9 -> {
				val target = target as ThreadSettings
				// The priority and the optional StrictMode policy are applied to the current
				// thread before the wrapped runnable runs, so the runnable inherits both.
				android.os.Process.setThreadPriority(target.priority)
				val policy = target.threadPolicy
				if (policy != null) StrictMode.setThreadPolicy(policy)
				val runnable = arg as Runnable
				runnable.run()
			}
			
			2 -> {
				val target = target as Int
				val value = arg as String
				Store.a(target, value)
			}
			
			3 -> {
				val target = target as InterstitialAdLoader
				val configuration = arg as AdRequestConfiguration
				com.ironsource.adapters.yandex.interstitial.b_2.c(target, configuration)
			}
			
			4 -> {
				val target = target as RewardedAdLoader
				val configuration = arg as AdRequestConfiguration
				com.ironsource.adapters.yandex.rewardedvideo.b_2.c(target, configuration)
			}
			
			5 -> {
				val target = target as ResourcesCompat.FontCallback
				val typeface = arg as Typeface
				target.onFontRetrieved(typeface)
			}
			
			10 -> {
				val target = target as Callable<*>
				val holder = arg as CompleterHolder
				val future = holder.future as DelegateFuture
				try {
					// The callable's result completes the holder's future; any Exception it throws
					// completes the future exceptionally instead of escaping run().
					future.set(target.call())
				} catch (e: Exception) {
					future.setException(e)
				}
			}
			
			7 -> {
				completePending()
			}
			
			14 -> {
				val target = target as CrashController
				val key = arg as String
				// The flag named by the key is cleared by passing false.
				target.setFlag(key, false)
			}
			
			22 -> {
				releaseAudioTrack()
			}
			
			18 -> {
				dispatchEvent()
			}
			
			21 -> {
				notifyListeners()
			}
			
			6 -> {
				val target = target as OptionalProvider
				val provider = arg as Provider
				// A second call finds delegate already replaced and throws before any state
				// changes.
				if (target.delegate !== OptionalProvider.NOT_PROVIDED) throw IllegalStateException("provide() can be called only once.")
				// The pending handler is taken and the delegate is set under the same lock, so a
				// concurrent reader sees either the old state or the new one, never a mix.
				val handler = synchronized(target) {
					val pending = target.handler
					target.handler = null
					target.delegate = provider
					pending
				}
				// The handler is called outside the lock, with the provider just stored.
				handler.handle(provider)
			}
			
			26 -> {
				val target = target as internals.lifecycle.k_2
				val runnable = arg as Runnable
				// The runnable is queued before target.a() is called; a refused offer throws and
				// skips that call.
				if (!target.e.offer(runnable)) {
					throw IllegalStateException("cannot enqueue any more runnables")
				}
				target.a()
			}
			
			16 -> {
				val target = target as IntSource
				val sink = arg as IntSink
				// The value is read from the source and handed to the sink on the same thread.
				val value = target.readValue()
				sink.accept(value)
			}
			
			11 -> {
				val target = target as TabLayout
				val tagName = arg as String
				
				var tab = target.getTabAt(0)
				// If no tab's tag matches, the tab from getTabAt(0) stays selected. A null result selects
				// nothing.
				for (i in 0 until target.getTabCount()) {
					val candidate = target.getTabAt(i)
					// Tags are compared with ==, so a tab matches when its tag equals the string
					// by value.
					if (candidate != null && candidate.tag != null && candidate.tag == tagName) {
						tab = candidate
						break
					}
				}
				tab?.select()
			}
			
			23 -> {
				val target = target as ReportQueue
				val latch = arg as CountDownLatch
				
				try {
					val holder = target.transportHolder
					// The transport context from the holder's second element is copied with
					// HIGHEST priority before the upload starts.
					val context = (holder.second as TransportContext).withPriority(Priority.HIGHEST)
					val runtime = TransportRuntime.getInstance()
					val uploader = runtime.uploader
					uploader.upload(context, 1)
				} catch (e: Exception) {
					// upload failures are ignored; the latch is released either way
				}
				// Counting down after the try means a thread waiting on the latch resumes whether
				// or not the upload threw.
				latch.countDown()
			}
			
			17 -> {
				val target = target as VideoEventDispatcher
				val listener = target.listener
				
				val player = listener.player
				// Event 25 carries the new video size to the player's listeners.
				player.listeners.sendEvent(25, VideoSizeEvent(arg as VideoSize))
			}
			
			25 -> {
				val runnable = arg as Runnable
				val target = target as M
				try {
					runnable.run()
				} finally {
					// target.a() runs in finally, so it is reached even when the runnable throws.
					target.a()
				}
			}
			
			20 -> {
				deliverMessage()
			}
			
			
			1 -> {
				val target = target as ProfileInstallerInitializer
				val context = arg as Context
				
				val handler: Handler
				// On API 28 and up the handler is asynchronous, so its messages are not held back
				// by sync barriers on the main looper.
				if (Build.VERSION.SDK_INT >= 28) {
					handler = HandlerCompat.createAsync(Looper.getMainLooper())
				} else {
					handler = Handler(Looper.getMainLooper())
				}
				// random delay of 5 to 6 seconds
				val millis = Random().nextInt(1000.coerceAtLeast(1)) + 5000
				handler.postDelayed(ProfileTask(context, 0), millis.toLong())

			}
			
			12 -> {
				val layout = target as RepeatLayout
				val repeatKey = arg as String
				
				// An unknown key or a key without a matching branch falls back to RepeatType.NO.
				val repeatType = when (repeatKey) {
					"every_day" -> RepeatType.DAY
					"every_daysofweek" -> RepeatType.DAY_WEEK
					"every_month" -> RepeatType.MONTH
					"every_year" -> RepeatType.YEAR
					else -> RepeatType.NO
				}
				
				// The tab index is the enum ordinal, so the tab order must follow the RepeatType
				// declaration order.
				TabLayoutUtils.selectTab(layout.repeatTabLayout, repeatType.ordinal)
				val binding = layout.repeatBinding
				// Interval values are pushed to the days-of-week view only while it is visible.
				if (binding.daysOfWeek.visibility == View.VISIBLE) {
					val values = layout.repeatData.interval
					binding.daysOfWeek.setValues(values)
				}
			}
			
			15 -> {
				val target = target as CrashCore
				
				val controller = target.controller
				val thread = Thread.currentThread()
				val currentTime = System.currentTimeMillis()
				
				val crashHandler = controller.crashHandler
				// No event is written while the crash handler is already handling an exception.
				if (crashHandler == null || !crashHandler.isHandlingException.get()) {
					// Integer division truncates to whole seconds; for example, 12,345 ms becomes
					// 12.
					val timestamp = currentTime / 1000L
					val sessionId = controller.getCurrentSessionId()
					if (sessionId == null) {
						Log.w(
							"FirebaseCrashlytics",
							"Tried to write a non-fatal exception while no session was open.",
							null
						)
					} else {
						val metadata = EventMetadata(sessionId, Collections.EMPTY_MAP, timestamp)
						val coordinator = controller.reportingCoordinator
						val s = "Persisting non-fatal event for session $sessionId"
						if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
							Log.v("FirebaseCrashlytics", s, null)
						}
						// The throwable from arg is persisted with the calling thread under type
						// "error"; the closing false is passed through to persistEvent unchanged.
						coordinator.persistEvent(arg as Throwable, thread, "error", metadata, false)
					}
				}
			}
			
			
			27 -> {
				val target = target as TaskCompletionSource<Any?>
				val callable = arg as Callable<Any?>
				Task.j(callable, target)
			}
			
			8 -> {
				val target = target as LevelPlayNativeAd
				val ironSourceError = arg as IronSourceError
				LevelPlayNativeAd.e(target, ironSourceError)
			}
			
			13 -> {
				val schedulerState = JobInfoSchedulerService.b
				val target = target as JobInfoSchedulerService
				val parameters = arg as JobParameters
				// Passing false to jobFinished tells the job scheduler that the job does not need
				// to be rescheduled.
				target.jobFinished(parameters, false)
			}
			
			
			19 -> {
				val target = target as PlayerImpl
				val update = arg as PlaybackInfoUpdate
				
				// The update's acknowledgements are subtracted from the pending count; for
				// example, with 2 pending and an update carrying 1, the count drops to 1 and the
				// playback info is not applied yet.
				target.pendingOperationAcks -= update.operationAcks
				val pendingOperationCount = target.pendingOperationAcks
				// Discontinuity and play-when-ready reasons are recorded even when the update is
				// not applied, so a later update that brings the count to zero reports them.
				if (update.positionDiscontinuity) {
					target.pendingDiscontinuityReason = update.discontinuityReason
					target.pendingDiscontinuity = true
				}
				if (update.hasPlayWhenReadyChangeReason) {
					target.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason
				}
				if (pendingOperationCount == 0) {
					val timeline = update.playbackInfo.timeline
					// Moving from a non-empty to an empty timeline resets the masking window to
					// index -1 at position 0.
					if (!target.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
						target.maskingWindowIndex = -1
						target.maskingWindowPositionMs = 0L
					}
					if (!timeline.isEmpty()) {
						val timelines = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
						// Each playlist child timeline is paired by index with a media source
						// holder snapshot, so the two counts must match or checkState fails.
						Diagnostics.checkState(timelines.size == target.mediaSourceHolderSnapshots.size)
						
						for (i in 0 until timelines.size)
							(target.mediaSourceHolderSnapshots.get(i) as MediaSourceHolderSnapshot).timeline =
								timelines.get(i) as Timeline
					}
					var positionDiscontinuity = true
					// -9223372036854775807 marks an unset time
					var positionDiscontinuityPosition = -9223372036854775807L
					if (target.pendingDiscontinuity) {
						// When the update's period matches the current one and its discontinuity
						// starts exactly at the current position, no discontinuity is reported.
						if (update.playbackInfo.periodId.equals(target.playbackInfo.periodId) &&
							update.playbackInfo.discontinuityStartPositionUs == target.playbackInfo.positionUs
						) {
							positionDiscontinuity = false
						}
						if (positionDiscontinuity) {
							if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
								val newPlaybackInfo = update.playbackInfo
								val periodId = newPlaybackInfo.periodId
								val newPeriodPositionUs = newPlaybackInfo.discontinuityStartPositionUs
								val period = target.period
								timeline.getPeriodByUid(periodId.periodUid, period)
								// The period position is converted to a window position; for
								// example, a start of 2,000,000 us in a period offset by 500,000
								// us gives 2,500,000 us.
								positionDiscontinuityPosition = newPeriodPositionUs + period.positionInWindowUs
							} else {
								// For ads or an empty timeline, the raw discontinuity start is
								// reported without any offset.
								positionDiscontinuityPosition = update.playbackInfo.discontinuityStartPositionUs
							}
						}
					} else {
						positionDiscontinuityPosition = -9223372036854775807L
						positionDiscontinuity = false
					}
					// The pending flag is cleared before the update is applied, so the next
					// applied update starts fresh.
					target.pendingDiscontinuity = false
					target.updatePlaybackInfo(
						update.playbackInfo,
						1,
						target.pendingPlayWhenReadyChangeReason,
						positionDiscontinuity,
						target.pendingDiscontinuityReason,
						positionDiscontinuityPosition,
						-1
					)
				}
			}
			
			28 -> {
				val target = target as NativeAd
				val listener = arg as com.velvovik.adapters.admob.f_2
				target.setOnPaidEventListener(listener)
				val responseInfo = target.responseInfo
				// The creative identifier is the response id, or null when the ad has no response
				// info.
				listener.f.setCreativeIdentifier(responseInfo?.responseId)
				
				val data = com.velvovik.adapters.admob.e_2()
				data.q = target
				data.a = target.headline
				data.b = target.body
				data.c = target.callToAction
				data.d = target.icon?.drawable
				data.e = target.icon?.uri
				data.h = target.starRating
				data.i = target.advertiser
				data.j = target.store
				data.k = target.price
				data.n = "Ad"
				
				val mediaContent = target.mediaContent
				if (mediaContent != null) {
					data.m = mediaContent.aspectRatio
					data.l = mediaContent.hasVideoContent()
					data.f = mediaContent.mainImage
				} else {
					// Without media content, the first image, if any, supplies the drawable and
					// URI.
					val image = target.images.firstOrNull()
					if (image != null) {
						data.f = image.drawable
						data.g = image.uri
					}
					val drawable = data.f
					if (drawable != null) {
						// Width divided by a float height gives the aspect ratio; for example,
						// 1200 by 600 gives 2.0. A zero height gives infinity or NaN, not an
						// exception.
						data.m = drawable.intrinsicWidth / drawable.intrinsicHeight.toFloat()
					}
				}
				// data.p is 120 when data.l is true and 0 otherwise; data.l is set only in the
				// media content branch.
				data.p = if (data.l) 120 else 0
				
				listener.f.onNativeAdLoaded(data)
			}
			
			
			
			else -> {
				val target = target as com.velvovik.internal.consent.a_2
				val flow = arg as Signal
				
				// target.e is cleared first, in every path through this branch.
				target.e = null
				if (target.f != null) {
					target.f(13)
				} else {
					val mode = target.b
					// With mode 0, status 5 is set and then lowered to 4 when o_2.e.e() returns
					// false.
					if (mode == 0) {
						var status = 5
						target.g(5)
						if (!com.velvovik.internal.services.o_2.e.e()) {
							status = 4
						}
						target.c = status
						target.f(status)
					} else {
						val application: Application? = com.velvovik.internal.services.o_2.h.a
						// Without an application instance, code 12 is passed to both target.g and
						// target.f, and no platform is created.
						if (application == null) {
							target.g(12)
							target.f(12)
						} else {
							var platform: com.velvovik.internal.consent.b_2? = null
							var created = false
							if (mode == 2) {
								// Google User Messaging Platform, when it is part of the build
								if (com.bumptech.glide.d_2.g0("com.google.android.ump.UserMessagingPlatform") != null) {
									if (com.velvovik.internal.services.o_2.m) Log.println(
										Log.DEBUG,
										"CAS.AI", "Consent Flow: Create Google User Messaging platform"
									)
									try {
										platform = com.velvovik.internal.consent.c_2.b(application)
										created = true
									} catch (e: Exception) {
										Log.println(
											Log.ERROR,
											"CAS.AI",
											"Consent Flow: Failed: $e"
										)
									}
								}
								if (!created && com.velvovik.internal.services.o_2.m) Log.println(
									Log.DEBUG,
									"CAS.AI",
									"Consent Flow: Google User Messaging platform not included in build"
								)
							}
							// Any mode other than 2, or a failed Google platform creation, leads
							// to the h_2 platform.
							if (!created) {
								// Simple GDPR platform
								if (com.velvovik.internal.services.o_2.m) Log.println(
									Log.DEBUG, "CAS.AI",
									"Consent Flow: Create Simple GDPR platform"
								)
								platform = com.velvovik.internal.consent.h_2()
							}
							// After this point platform is never null, because one of the two
							// branches above always assigns it.
							platform!!.f = null
							platform.d = flow.source
							platform.e = 3
							target.f = platform
							// The platform is stored on the target and d is set before the
							// platform is passed to a_2.b.b.
							target.d = true
							com.velvovik.sdk.base.a_2.b.b(0, platform)
						}
					}
				}
			}
		}
	}
}
