/*
 * Shows a dialog telling the user the entered code was wrong; its action button only dismisses it.
 * FlashCallFragment opens it in its child manager under the class-name tag, so only one copy shows
 * at a time.
 */
package ru.renneto.service122.authorization.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import dagger.hilt.android.AndroidEntryPoint

import ru.renneto.service122.databinding.FragmentDialogInvalidCodeBinding

@AndroidEntryPoint
class InvalidCodeDialogFragment : Hilt_InvalidCodeDialogFragment() {

    /**
     * Assigned in onCreateView before onViewCreated attaches the listener.
     */
    private lateinit var binding: FragmentDialogInvalidCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = FragmentDialogInvalidCodeBinding.inflate(inflater, container, false)
        binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        binding.tvAction.setOnClickListener {
            // Dismissing removes the tagged fragment, which lets FlashCallFragment show it again
            // on the next wrong code.
            dismiss()
        }
    }

    companion object {

        fun newInstance() =
            InvalidCodeDialogFragment()
                .apply {
                    arguments = Bundle()
                }
    }
}
