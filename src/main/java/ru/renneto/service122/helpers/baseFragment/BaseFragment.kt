package ru.renneto.service122.helpers.baseFragment

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base for the app's full-screen fragments. The layout passed in is inflated by Fragment itself,
 * and subclasses bind to it through FragmentViewBindingDelegate.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId)
