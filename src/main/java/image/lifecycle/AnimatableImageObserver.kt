package image.lifecycle

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.datastore.preferences.protobuf.Z_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.i_2

/** Helper to bind a life-cycle to a [Animatable] [ImageView]. */
internal class AnimatableImageObserver(private val imageView: ImageView) : i_2 {

    /**
     * Tracks whether the owner is between onStart and onStop, so a drawable set while stopped
     * stays stopped.
     */
    private var started = false

    override fun a(owner: LifecycleOwner) = Z_2.c(owner)

    private fun syncAnimation() {
        val animatable = imageView.drawable as? Animatable ?: return
        if (started) animatable.start() else animatable.stop()
    }

    /**
     * Stops the outgoing drawable first so it does not keep animating once replaced, then applies
     * the current started state to the new one.
     */
    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        syncAnimation()
    }

    override fun e(owner: LifecycleOwner) = Z_2.d(owner)

    override fun g(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) {
        started = true
        syncAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        syncAnimation()
    }

    /**
     * Two observers for the same view compare equal, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is AnimatableImageObserver && imageView == other.imageView
    }

    override fun hashCode() = imageView.hashCode()
}
