package ru.renneto.service122.helpers.baseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for bottom sheet dialogs. Works both when shown with show() and when added to a container
 * through a transaction, in which case the view is embedded like a plain fragment's.
 */
abstract class BaseBottomDialogFragment(@LayoutRes private val layoutId: Int) :
    BottomSheetDialogFragment() {

    /**
     * BottomSheetDialogFragment has no layout constructor, so the layout is inflated here; the
     * sheet dialog then uses this view as its content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)
}
