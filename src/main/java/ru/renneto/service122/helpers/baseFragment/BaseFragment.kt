/*
 * Base for full-screen fragments that inflates the layout whose id is passed in and offers a
 * helper to collect a Flow only while the fragment's view is at least started.
 */
package ru.renneto.service122.helpers.baseFragment

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Base for the app's full-screen fragments. The layout passed in is inflated by Fragment itself,
 * and subclasses bind to it through FragmentViewBindingDelegate.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /** Collects the flow while the view is at least started; its onEach does the work. */
    fun <T> launchWhenStarted(flow: Flow<T>) {
        // Tied to the view lifecycle, so collection pauses below STARTED and is cancelled when the
        // view is destroyed; collect with no action just drains the flow.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { flow.collect() }
    }

    /**
     * Without the JvmName both functions would compile to the same JVM signature, a method taking
     * one Flow, and clash.
     */
    @JvmName("launchFlowWhenStarted")
    fun <T> Flow<T>.launchWhenStarted() = launchWhenStarted(this)
}
