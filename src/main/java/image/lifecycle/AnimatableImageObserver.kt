/*
 * Keeps an ImageView's animatable drawable running only while its lifecycle is started. The start
 * and stop callbacks set a flag, and syncAnimation applies that flag to whatever drawable is
 * current. setDrawable stops the old drawable before swapping, then syncs the new one.
 */
package image.lifecycle

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

/** Helper to bind a life-cycle to a [Animatable] [ImageView]. */
internal class AnimatableImageObserver(private val imageView: ImageView) : DefaultLifecycleObserver {

    /**
     * Stays false until onStart, so a drawable set before the lifecycle starts is left stopped.
     */
    private var started = false

    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)

    private fun syncAnimation() {
        // A null or non-Animatable drawable is skipped.
        val animatable = imageView.drawable as? Animatable ?: return
        if (started) animatable.start() else animatable.stop()
    }

    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        // The new drawable takes the current state: set after onStop, it stays stopped.
        syncAnimation()
    }

    override fun onPause(owner: LifecycleOwner) = super.onPause(owner)

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) {
        started = true
        syncAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        syncAnimation()
    }

    override fun equals(other: Any?): Boolean {
        // Observers wrapping the same ImageView compare equal, matching hashCode.
        return this === other || other is AnimatableImageObserver && imageView == other.imageView
    }

    override fun hashCode() = imageView.hashCode()
}
