/*
 * Acts as a property delegate that creates a fragment's `ViewBinding` on first read, by calling
 * the binding class's static `bind(View)` method, and caches it for the current view. An observer
 * added to each new view lifecycle clears the cache after `ON_DESTROY` through a main-looper post.
 * `getValue` also drops a cached binding whose root is no longer the fragment's view.
 */
package ru.renneto.service122.helpers.baseFragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import java.lang.reflect.Method
import ru.renneto.service122.cast

class FragmentViewBindingDelegate<T : ViewBinding>(
  private val bindingClass: Class<T>,
  val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

  private var binding: T? = null

  private val clearBindingHandler by lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
  }

  /**
   * Resolved once, when the delegate is built; this throws `NoSuchMethodException` if the class
   * has no public `bind(View)` method.
   */
  private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

  init {
    // A fresh observer is added for each view lifecycle owner emitted, so every recreated view
    // gets its own cleanup.
    fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
      viewLifecycleOwner.lifecycle.addObserver(ClearBindingObserver())
    }
  }

  // Clears the cached binding once the view lifecycle is destroyed
  private inner class ClearBindingObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
      // Posting defers the reset to a later main-thread message, so code that runs in the rest of
      // the same destroy pass still reads the cached binding.
      clearBindingHandler.post { binding = null }
    }
  }

  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    // This covers the gap before the posted clear runs, when a new view already exists but the old
    // binding is still cached.
    if (binding?.root != thisRef.view) {
      binding = null
    }

    binding?.let { return it }

    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    // `INITIALIZED` sits just above `DESTROYED`, so this check rejects only a destroyed view
    // lifecycle.
    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
      throw IllegalStateException("Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!")
    }

    // `bind` is static, so the receiver passed to `invoke` is null. `requireView()` throws if the
    // fragment has no view.
    return bindMethod.invoke(null, thisRef.requireView()).cast<T>().also { this.binding = it }
  }
}
