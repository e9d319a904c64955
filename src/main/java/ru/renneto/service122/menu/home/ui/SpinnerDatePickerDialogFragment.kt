/*
 * Presents a spinner-style date picker in a dialog and hands the confirmed date to the parent
 * fragment. An optional starting day, month and year travel in the arguments bundle, and the
 * picker is preset only when all three are given. Confirm passes the day, a 1-based month and the
 * year to the parent's DatePickerOperator and then closes the dialog; cancel just closes it.
 */
package ru.renneto.service122.menu.home.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.R
import ru.renneto.service122.databinding.DialogFragmentSpinnerDatePickerBinding
import ru.renneto.service122.menu.home.helpers.DatePickerOperator

@AndroidEntryPoint
class SpinnerDatePickerDialogFragment : Hilt_SpinnerDatePickerDialogFragment() {

    private var binding: DialogFragmentSpinnerDatePickerBinding? = null
    /**
     * A null passed to newInstance is stored as a null entry, which getInt reports as the default
     * -1.
     */
    private val day: Int by lazy { requireArguments().getInt(DAY_KEY, -1) }
    private val month: Int by lazy { requireArguments().getInt(MONTH_KEY, -1) }
    private val year: Int by lazy { requireArguments().getInt(YEAR_KEY, -1) }

    /**
     * This is lazy, so the cast runs only on confirm. The dialog must be shown from the child
     * fragment manager of a fragment that implements DatePickerOperator, or confirm throws.
     */
    private val datePickerOperator: DatePickerOperator by lazy {
        parentFragment as DatePickerOperator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RoundedCornersDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background lets the layout's rounded corners show.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = DialogFragmentSpinnerDatePickerBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDatePicker()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupDatePicker() {
        // The month goes to updateDate unchanged, so callers must pass it 0-based (11 presets
        // December), unlike the 1-based month sent on confirm.
        if (day != -1 && month != -1 && year != -1) binding?.dpDate?.updateDate(
            year, month, day
        )
    }

    private fun setListeners() {
        binding?.let { b ->
            b.tvCancel.setOnClickListener {
                dismiss()
            }

            b.tvConfirm.setOnClickListener {
                // DatePicker months run from 0 to 11, so adding 1 gives the operator 1 to 12;
                // December arrives as 12.
                datePickerOperator.apply(b.dpDate.dayOfMonth, b.dpDate.month + 1, b.dpDate.year)
                dismiss()
            }
        }
    }

    companion object {

        private const val DAY_KEY = "DAY_KEY"
        private const val MONTH_KEY = "MONTH_KEY"
        private const val YEAR_KEY = "YEAR_KEY"

        fun newInstance(
            day: Int? = null,
            month: Int? = null,
            year: Int? = null
        ): SpinnerDatePickerDialogFragment {
            return SpinnerDatePickerDialogFragment().apply {
                arguments = bundleOf(
                    DAY_KEY to day,
                    MONTH_KEY to month,
                    YEAR_KEY to year
                )
            }
        }
    }
}
