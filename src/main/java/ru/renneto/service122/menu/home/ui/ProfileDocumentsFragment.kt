/*
 * Shows four profile document fields, fills them from the activity-scoped ProfileViewModel, checks
 * their lengths, and passes them to the view model to save. The IS_SAVE argument sets the mode. In
 * save mode the top-bar text is the save action and mbSave is hidden. Otherwise the top-bar text
 * skips ahead to the health page, and mbSave saves. The view model's closeAction flow then either
 * pops this fragment or opens the health page. Field errors are set in two places: when a field
 * loses focus, and for all fields on every save attempt.
 */
package ru.renneto.service122.menu.home.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentProfileDocumentsBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.setCustomFormat
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel

@AndroidEntryPoint
class ProfileDocumentsFragment :
    Hilt_ProfileDocumentsFragment(R.layout.fragment_profile_documents) {

    /**
    * binding
    */
    private val binding by FragmentViewBindingDelegate(FragmentProfileDocumentsBinding::class.java, this)

    /**
     * viewModels
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()

    /**
     * Открыт ли фрагмент в режиме сохранения
     */
    private val isSave by lazy { this.requireArguments().getBoolean(IS_SAVE) }

    /**
     * Masks are attached before setProfileData writes the stored values, and listeners and
     * observers are added only after the fields hold data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        initListeners()
        initObservers()
    }

    /**
     * Настройка View
     */
    private fun configureViews() {
        // Only one save control is visible at a time: the top-bar text in save mode, mbSave
        // otherwise.
        binding.mbSave.isVisible = !isSave
        binding.tvTopBarRightText.text = getText(if (isSave) R.string.save_button_text else R.string.skip)
        binding.etSnils.setCustomFormat(MASK_SNILS)
        binding.etInsurance.setCustomFormat(MASK_OMS)
        binding.etPassportSeries.setCustomFormat(MASK_PASSPORT_SERIES)
        binding.etPassportNumber.setCustomFormat(MASK_PASSPORT_NUMBER)

        setProfileData()
    }

    /**
     * Инициализация слушателей
     */
    private fun initListeners() {
        setActionButtonListeners()
        setErrorCheckListeners()
    }

    /**
     * Инициализация наблюдателей
     */
    private fun initObservers() {
        // Every profile load response rewrites all four fields from profileInfo, which also
        // replaces any unsaved edits the user has typed.
        profileViewModel.loadingProfileInfoResponse.observe(viewLifecycleOwner) {
            setProfileData()
        }

        // In save mode the fragment returns to the previous screen. Otherwise it moves to the
        // health page. If the activity is not a MainActivityViewPagerManager, the safe cast yields
        // null and nothing happens.
        profileViewModel.closeAction.onEach {
            if (isSave) {
                parentFragmentManager.popBackStack()
            } else {
                (requireActivity() as? MainActivityViewPagerManager)?.openProfileHealth()
            }
        }.launchWhenStarted()
    }

    /**
     * Установка данных пользователя
     */
    private fun setProfileData() = profileViewModel.profileInfo.let {
        // profileInfo is read once per call, so the fields show its state at that moment.
        binding.etSnils.setText(it.snils)
        binding.etInsurance.setText(it.insurance)
        binding.etPassportSeries.setText(it.passportSeries)
        binding.etPassportNumber.setText(it.passportNumber)
    }

    /**
     * Сохранение данных
     */
    private fun saveData() {
        // Reached only through onSaveClick, after every field has passed
        // isAllDocumentsPropertiesCorrect.
        profileViewModel.saveProfileDocuments(
            UtilsUI.getEditTextData(binding.etSnils),
            UtilsUI.getEditTextData(binding.etInsurance),
            UtilsUI.getEditTextData(binding.etPassportSeries),
            UtilsUI.getEditTextData(binding.etPassportNumber))
    }

    /**
     * Errors are first set on all four fields so every bad field is flagged at once. The save then
     * happens only if each field is empty or has exactly its expected length.
     */
    private fun onSaveClick() {
        handleAllDocumentsFields()
        // Arguments go in the parameter order insurance, snils, series, number. Swapping two of
        // them would check a field against the wrong length.
        if (isAllDocumentsPropertiesCorrect(
                binding.etInsurance.text.toString(),
                binding.etSnils.text.toString(),
                binding.etPassportSeries.text.toString(),
                binding.etPassportNumber.text.toString()
            )
        ) {
            saveData()
        }
    }

    /**
     * Инициализация слушателей на кнопках действий
     */
    private fun setActionButtonListeners() {
        // Outside save mode this acts as skip: it opens the health page without validating or
        // saving.
        binding.tvTopBarRightText.setOnClickListener {
            if (isSave) {
                onSaveClick()
            } else {
                (requireActivity() as? MainActivityViewPagerManager)?.openProfileHealth()
            }
        }
        binding.mbSave.setOnClickListener {
            onSaveClick()
        }
    }


    /**
     * Пустое поле тоже считается корректным
     */
    private fun isDocumentCorrect(text: String, correctCountDigits: Int): Boolean {
        // Spaces and dashes are stripped and every remaining character is counted, not only
        // digits. For example, "123-456-789 01" gives 11, "123-45" gives 5, and "" gives 0.
        val countDigits =
            text.replace(" ", "").replace("-", "").length
        // A count of 0 passes, so any field may be left blank.
        return countDigits == correctCountDigits || countDigits == 0
    }

    /**
     * The counts 16, 11, 6 and 4 match the number of underscores in MASK_OMS, MASK_SNILS,
     * MASK_PASSPORT_NUMBER and MASK_PASSPORT_SERIES. The masks, this method,
     * handleAllDocumentsFields and the focus listeners must all change together.
     */
    private fun isAllDocumentsPropertiesCorrect(
        insurance: String,
        snils: String,
        passportSeries: String,
        passportNumber: String
    ) = isDocumentCorrect(insurance, 16) &&
            isDocumentCorrect(snils, 11) &&
            isDocumentCorrect(passportNumber, 6) &&
            isDocumentCorrect(passportSeries, 4)

    /**
     * Uses the same per-field counts and error strings as the focus listeners, but applies them to
     * all fields at once, whatever their focus.
     */
    private fun handleAllDocumentsFields() {
        UtilsUI.handlingDocumentTextFieldError(
            binding.tilInsurance,
            16,
            getString(R.string.invalid_insurance_format)
        )
        UtilsUI.handlingDocumentTextFieldError(
            binding.tilSnils,
            11,
            getString(R.string.invalid_snils_format)
        )
        UtilsUI.handlingDocumentTextFieldError(
            binding.tilPassportNumber,
            6,
            getString(R.string.invalid_passport_number_format)
        )
        UtilsUI.handlingDocumentTextFieldError(
            binding.tilPassportSeries,
            4,
            getString(R.string.invalid_passport_series_format)
        )
    }

    /**
     * Установка слушателей на ошибки
     */
    private fun setErrorCheckListeners() {
        // The error is shown only when the field loses focus, is not blank, and does not have 16
        // characters after stripping. For example, "1234 5678" counts 8 and gets the error.
        // Gaining focus always clears the error while the user edits.
        binding.etInsurance.setOnFocusChangeListener { _, hasFocus ->
            val errorCondition = binding.etInsurance.text.toString()
                .replace(" ", "").replace("-", "").length != 16 &&
                    !binding.etInsurance.text.isNullOrBlank()

            if (!hasFocus && errorCondition) {
                binding.tilInsurance.error =
                    getString(R.string.invalid_insurance_format)
            } else {
                binding.tilInsurance.error = null
            }
        }
        // Same rule as the insurance field, with 11 characters expected.
        binding.etSnils.setOnFocusChangeListener { _, hasFocus ->
            val errorCondition = binding.etSnils.text.toString()
                .replace(" ", "").replace("-", "").length != 11 &&
                    !binding.etSnils.text.isNullOrBlank()

            if (!hasFocus && errorCondition) {
                binding.tilSnils.error = getString(R.string.invalid_snils_format)
            } else {
                binding.tilSnils.error = null
            }
        }
        // Same rule, with 6 characters expected.
        binding.etPassportNumber.setOnFocusChangeListener { _, hasFocus ->
            val errorCondition = binding.etPassportNumber.text.toString()
                .replace(" ", "").replace("-", "").length != 6 &&
                    !binding.etPassportNumber.text.isNullOrBlank()

            if (!hasFocus && errorCondition) {
                binding.tilPassportNumber.error = getString(R.string.invalid_passport_number_format)
            } else {
                binding.tilPassportNumber.error = null
            }
        }
        // Same rule, with 4 characters expected.
        binding.etPassportSeries.setOnFocusChangeListener { _, hasFocus ->
            val errorCondition = binding.etPassportSeries.text.toString()
                .replace(" ", "").replace("-", "").length != 4 &&
                    !binding.etPassportSeries.text.isNullOrBlank()

            if (!hasFocus && errorCondition) {
                binding.tilPassportSeries.error =
                    getString(R.string.invalid_passport_series_format)
            } else {
                binding.tilPassportSeries.error = null
            }
        }
    }

    companion object {
        /**
         * isSave reads this key lazily through requireArguments, which throws if the fragment has
         * no arguments, so create it with newInstance.
         */
        private const val IS_SAVE = "IS_SAVE"
        private const val MASK_OMS = "____ ____ ____ ____"
        private const val MASK_SNILS = "___-___-___ __"
        private const val MASK_PASSPORT_SERIES = "__ __"
        private const val MASK_PASSPORT_NUMBER = "______"

        /**
         * Stores the mode flag in the arguments so isSave can read it when the fragment is
         * recreated.
         */
        fun newInstance(isSave: Boolean) = ProfileDocumentsFragment().apply {
            arguments = bundleOf(IS_SAVE to isSave)
        }
    }
}
