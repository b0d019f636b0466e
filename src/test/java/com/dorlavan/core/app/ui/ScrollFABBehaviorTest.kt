package com.dorlavan.core.app.ui

import android.animation.ValueAnimator
import android.app.Application
import anim.ScrollAnimatorListener
import app.event.AdConfig
import app.reminder.callbacks.MissingValueException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScrollFABBehaviorTest {
    @Test
    fun endedAnimationLetsTheNextScrollAnimate() {
        val behavior = ScrollFABBehavior(RuntimeEnvironment.getApplication(), attrs())
        behavior.animating = true
        ScrollAnimatorListener(behavior).onAnimationEnd(ValueAnimator())
        assertFalse(behavior.animating)
    }

    @Test
    fun strictAdConfigRejectsEmptyAndZeroValues() {
        val config = AdConfig("""{"banner_home":"unit-1","inter_home":"","a":0}""")
        assertEquals("unit-1", config.getBanner("home"))
        assertThrows { config.getInter("home") }
        assertThrows { config.getInt("a") }
        assertEquals(0, AdConfig().optInt("a"))
    }

    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: MissingValueException) {
            return
        }
        throw AssertionError("MissingValueException expected")
    }

    private fun attrs() = org.robolectric.Robolectric.buildAttributeSet().build()
}
