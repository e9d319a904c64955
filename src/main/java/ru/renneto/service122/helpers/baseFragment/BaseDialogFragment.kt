package ru.renneto.service122.helpers.baseFragment

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Base for the app's centered dialogs. The layout passed in becomes the dialog's content view.
 */
abstract class BaseDialogFragment(@LayoutRes layoutId: Int) : DialogFragment(layoutId)
