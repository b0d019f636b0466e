/*
 * Delegates a fragment property to a value that is built on first read and cached, and clears the
 * cache when the fragment's view is destroyed. The delegate observes viewLifecycleOwnerLiveData
 * and re-registers itself on each new view lifecycle. Its onDestroy callback posts the reset to
 * the main looper, so the next read after that creates a fresh value. Its other lifecycle
 * callbacks do nothing.
 */
package com.dorlavan.shared_lib.ui

import android.os.Handler
import android.os.Looper

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
inline fun <T> Fragment.viewBindingByLazy(
    crossinline initializer: () -> T,
): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    private var value: T? = null

    private val handler: Handler = Handler(Looper.getMainLooper())

    init {
        // Follows the fragment's view lifecycle so the cached value can be dropped with the view.
        var lifecycleOwner: LifecycleOwner? = null
        // LiveData.observe requires the main thread, so this delegate must be created on it.
        viewLifecycleOwnerLiveData.observe(this@viewBindingByLazy) { owner ->
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = owner
            owner?.lifecycle?.addObserver(this)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The reset is deferred, so reads during the rest of view teardown, such as in
        // onDestroyView, still return the cached value instead of building a new one.
        handler.post {
            value = null
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Null means "not cached", so an initializer that returns null runs again on every read.
        if (value == null) {
            value = initializer()
        }

        return value as T
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
