package ru.renneto.service122.helpers.baseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for the bottom sheet screens opened from the menu (about the app, calling another region),
 * closed with dismiss().
 */
abstract class BaseBottomFragment(@LayoutRes private val layoutId: Int) :
    BottomSheetDialogFragment() {

    /** BottomSheetDialogFragment has no layout constructor, so the layout is inflated here. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)
}
