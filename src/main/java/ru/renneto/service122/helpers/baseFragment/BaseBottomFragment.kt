package ru.renneto.service122.helpers.baseFragment

import androidx.annotation.LayoutRes

/**
 * Base for the bottom sheet screens opened from the menu (about the app, calling another region),
 * closed with dismiss(). The layout is inflated as in BaseBottomDialogFragment.
 */
abstract class BaseBottomFragment(@LayoutRes layoutId: Int) : BaseBottomDialogFragment(layoutId)
