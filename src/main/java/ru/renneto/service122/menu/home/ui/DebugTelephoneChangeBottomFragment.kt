/*
 * Bottom sheet that shows and edits one phone number held in App.sharedPref. onViewCreated fills
 * the field from preferences, and the save button writes the field back and closes the sheet.
 */
package ru.renneto.service122.menu.home.ui

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.App
import ru.renneto.service122.Constants
import ru.renneto.service122.R
import ru.renneto.service122.databinding.LayoutDebugTelephoneChangeBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate

/**
 * Debug block of the about screen: the test phone number, kept under SP_DEBUG_PHONE_NUMBER.
 */
@AndroidEntryPoint
class DebugTelephoneChangeBottomFragment :
    Hilt_DebugTelephoneChangeBottomFragment(R.layout.layout_debug_telephone_change) {
    /**
     * The binding comes from FragmentViewBindingDelegate for this fragment's view.
     */
    private val binding by FragmentViewBindingDelegate(LayoutDebugTelephoneChangeBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty field when nothing has been saved yet.
        binding.etNumber.setText(App.sharedPref.getString(Constants.SP_DEBUG_PHONE_NUMBER, ""))
        binding.mbNumberSave.setOnClickListener {
            // The text is stored as typed, blank included; apply writes it in the background.
            App.sharedPref.edit()
                .putString(Constants.SP_DEBUG_PHONE_NUMBER, binding.etNumber.text.toString()).apply()
            // Closed only after the write has been queued.
            dismiss()
        }
    }

    companion object {
        /**
         * Takes no arguments; the sheet reads all it needs from preferences.
         */
        fun newInstance() = DebugTelephoneChangeBottomFragment()
    }
}
