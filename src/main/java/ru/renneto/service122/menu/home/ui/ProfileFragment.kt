/*
 * Shows the user's profile screen: avatar, personal details, masked document numbers, health,
 * address, up to three emergency contacts and a QR code entry. Profile data comes from an
 * activity-scoped ProfileViewModel and is held in the profileInfo field, which every section
 * renderer reads; LiveData and flow observers re-render sections when the view model signals a
 * change. The avatar flow runs from a tap to PhotoTypeBottomFragment, which posts a
 * "choice_request" command, then to either the gallery activity result or CameraFragment's
 * "take_photo_response" result, and ends in a CropImage activity. A request to open the QR page,
 * from arguments or openPage, waits in the bundle field until the QR drawable observer can replay
 * it.
 */
package ru.renneto.service122.menu.home.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentProfileBinding
import ru.renneto.service122.fcm.helpers.PageOpenAction
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.fadeTo
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.isFragmentNotExist
import ru.renneto.service122.helpers.utils.setPhoneFormat
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.home.helpers.HomeUtils
import ru.renneto.service122.menu.home.models.map
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment(R.layout.fragment_profile), PageOpenAction {

    /**
     * Pending "QRCODE" page request, held while qrCodeDrawable has no value; the qrCodeDrawable
     * observer replays it once and then sets it back to null.
     */
    private var bundle: Bundle? = null

    private val binding: FragmentProfileBinding by FragmentViewBindingDelegate(
        FragmentProfileBinding::class.java,
        this
    )

    private lateinit var regionsViewModel: RegionsViewModel
    /**
     * Both view models come from the activity's ViewModelProvider, so they outlive this fragment's
     * view and are the same instances any other fragment of the activity gets.
     */
    private lateinit var profileViewModel: ProfileViewModel

    /**
     * Parallel to bloodTypesIds: the stored id at index i is shown as the label at the same index
     * i, so both resource arrays must keep the same order and length.
     */
    private lateinit var bloodTypes: Array<String>
    private lateinit var bloodTypesIds: Array<String>
    /**
     * Filled by setProfileData during configureViews; listeners, observers and reconfigProfileData
     * read it, so it must be set before any of them run.
     */
    private lateinit var profileInfo: ProfileRealmModel

    /**
     * The order matters: the arrays from initValues are needed by configureHealthLayout,
     * configureViews sets profileInfo before observers that may fire at once read it, and
     * scanBundle runs last so openPage sees the observers in place. requireArguments throws if the
     * fragment was created without arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        regionsViewModel = ViewModelProvider(requireActivity())[RegionsViewModel::class.java]
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
        initValues()
        configureViews()
        initListeners()
        initObservers()

        scanBundle(requireArguments())
    }

    private fun initValues() {
        // A new MutableLiveData holds no value, so an avatar upload response from an earlier view
        // is not handed to observers registered after this point.
        profileViewModel.avatarUploadingResponse = MutableLiveData()
        bloodTypes = App.instance.resources.getStringArray(R.array.blood_types)
        bloodTypesIds = App.instance.resources.getStringArray(R.array.blood_types_id)
    }

    private fun scanBundle(args: Bundle) {
        // Reads requireArguments(), the same Bundle that onViewCreated passes in as args; only
        // "QRCODE" is handled, and any other or missing page_name does nothing.
        when (requireArguments().getString("page_name")) {
            "QRCODE" -> openPage(args)
        }
    }

    private fun initObservers() {
        // Each emission from updateEmergencyContacts re-renders the emergency section from the
        // profileInfo field, through launchWhenStarted.
        launchWhenStarted(
            profileViewModel.updateEmergencyContacts.onEach {
                configureEmergencyLayout(profileInfo)
            }
        )

        // The label text doubles as QR state: openQrCode compares it with the two strings to
        // choose a dialog. If the add dialog is showing, it is removed and a click is simulated,
        // so openQrCode runs again against the new label; for example, once a drawable arrives the
        // label reads qr_code_open and the show dialog opens.
        profileViewModel.qrCodeDrawable.observe(viewLifecycleOwner) {
            binding.layoutQrCode.tvAddQrCode.text =
                if (it == null) getString(R.string.qr_code_add)
                else getString(R.string.qr_code_open)

            val fragment =
                childFragmentManager.findFragmentByTag(QrCodeAddDialogFragment.javaClass.simpleName)
            if (fragment != null) {
                childFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit()
                binding.layoutQrCode.root.performClick()
            }

            // When no show dialog exists, the pending request is replayed and cleared at once; if
            // the drawable is still null, openPage stores it again but the following line clears
            // it, so the request is used only once.
            if (
                isFragmentNotExist(
                    childFragmentManager,
                    QrCodeShowDialogFragment.javaClass.simpleName
                )
            ) {
                bundle?.let { openPage(it) }
                bundle = null
            }
        }

        // The emitted value is ignored; all sections are redrawn from the profileInfo field.
        profileViewModel.profileInfoLiveData.observe(viewLifecycleOwner) {
            reconfigProfileData()
        }

        profileViewModel.avatar.observe(viewLifecycleOwner) {
            setAvatar()
        }
    }

    private fun configureViews() {
        setAvatar()
        setProfileData()
    }

    private fun setAvatar() {
        // The set-avatar image and icon show only when there is no avatar; once an avatar value
        // exists both are GONE.
        binding.ivSetAvatar.visibility =
            if (profileViewModel.avatar.value == null) View.VISIBLE else View.GONE
        binding.ivIconSetAvatar.visibility =
            if (profileViewModel.avatar.value == null) View.VISIBLE else View.GONE
        // The avatar value, which may be null, and ic_ava_large are passed to
        // HomeUtils.loadAvatar.
        HomeUtils.loadAvatar(
            binding.ivAvatarProfile,
            profileViewModel.avatar.value,
            R.drawable.ic_ava_large
        )
    }

    private fun setProfileData() {
        // Fetches a profile from the view model and keeps it in profileInfo; reconfigProfileData
        // and the document toggles reuse this object instead of fetching again.
        profileInfo = profileViewModel.getProfileInfo()
        configureHiddenDocumentsLayout(profileInfo)
        configureProfileLayout(profileInfo)
        configureHealthLayout(profileInfo)
        configureAddressLayout(profileInfo)
        configureEmergencyLayout(profileInfo)
    }

    private fun reconfigProfileData() {
        // Same section renderers as setProfileData, but without calling getProfileInfo; it relies
        // on the object already held in profileInfo.
        configureHiddenDocumentsLayout(profileInfo)
        configureProfileLayout(profileInfo)
        configureHealthLayout(profileInfo)
        configureAddressLayout(profileInfo)
        configureEmergencyLayout(profileInfo)
    }

    private fun configureHiddenDocumentsLayout(profileInfo: ProfileRealmModel) {
        val layoutDocument = binding.layoutDocument
        // Every render resets the eye toggles to unselected, so values always start masked, which
        // is the state the toggle listeners expect for an unselected button.
        layoutDocument.ivOmsCheckButton.isSelected = false
        layoutDocument.ivSnilsCheckButton.isSelected = false
        layoutDocument.ivPassportSeriesCheckButton.isSelected = false
        layoutDocument.ivPassportNumberCheckButton.isSelected = false
        configureHiddenViewContent(layoutDocument.tvOmsValue, profileInfo.insurance)
        configureHiddenViewContent(layoutDocument.tvSnilsValue, profileInfo.snils)
        configureHiddenViewContent(layoutDocument.tvPassportNumberValue, profileInfo.passportNumber)
        configureHiddenViewContent(layoutDocument.tvPassportSeriesValue, profileInfo.passportSeries)
    }

    private fun configureProfileLayout(profileInfo: ProfileRealmModel) {
        HomeUtils.setName(binding.tvProfileName, profileInfo, true)

        with(binding) {
            // A null or blank birth date hides the date view entirely; otherwise the raw string is
            // shown as stored.
            if (profileInfo.birthDate == null || profileInfo.birthDate!!.isBlank()) {
                gone(tvProfileDate)
            } else {
                tvProfileDate.text = profileInfo.birthDate
                visible(tvProfileDate)
            }

            tvProfilePhone.setPhoneFormat()
            tvProfilePhone.text = profileInfo.phone
        }
    }

    private fun openPhotoProfileFragment() {
        // Checking the tag in the parent manager keeps repeated taps from stacking several photo
        // screens.
        if (
            parentFragmentManager.findFragmentByTag(PhotoProfileFragment::class.simpleName) ==
            null
        ) {
            // replace() with the back stack entry means Back pops the photo screen and restores
            // this fragment; the container is this fragment's own root view id.
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .replace(
                    binding.root.id,
                    PhotoProfileFragment.newInstance(),
                    PhotoProfileFragment::class.simpleName
                )
                .addToBackStack(null)
                .commit()
        }
    }

    private fun configureHealthLayout(profileInfo: ProfileRealmModel) {
        with(binding.layoutHealth) {
            with(profileInfo.bloodType) {
                // Null or empty shows empty_field. A known id shows its label at the matching
                // index; for example, an id found at index 3 of bloodTypesIds shows bloodTypes[3].
                // An unknown id also falls back to empty_field.
                if (this == null || this.isEmpty()) {
                    tvBloodValue.text = App.instance.getString(R.string.empty_field)
                } else {
                    if (bloodTypesIds.contains(this)) {
                        val index = bloodTypesIds.indexOf(this)
                        tvBloodValue.text = bloodTypes[index]
                    } else {
                        tvBloodValue.text = App.instance.getString(R.string.empty_field)
                    }
                }
            }

            configureViewContent(tvChronicValue, profileInfo.chronicIllnesses)
            configureViewContent(tvAllergicValue, profileInfo.allergicPills)
            configureViewContent(tvOtherIssuesValue, profileInfo.otherIssues)
            configureBooleanViewContent(tvHearingIssuesValue, profileInfo.hearingProblems)
            configureBooleanViewContent(tvMovementIssuesValue, profileInfo.movementProblems)
            configureBooleanViewContent(tvSeeingIssuesValue, profileInfo.visionProblems)
            configureBooleanViewContent(tvSpeakingIssuesValue, profileInfo.speakingProblems)
        }
    }

    /**
     * True shows the "yes" string; false shows empty_field, so there is no separate "no" text.
     */
    private fun configureBooleanViewContent(textView: TextView, hasProblem: Boolean) {
        textView.text =
            App.instance.getString(
                if (hasProblem) R.string.yes
                else R.string.empty_field
            )
    }


    private fun configureAddressLayout(profileInfo: ProfileRealmModel) {
        with(binding.layoutAddress) {
            configureViewContent(tvRegionValue, profileInfo.regionName)
            configureViewContent(tvLocalityValue, profileInfo.localityPlace)
            configureViewContent(tvStreetValue, profileInfo.street)
            configureViewContent(tvHouseValue, profileInfo.building)
            configureViewContent(tvApartValue, profileInfo.apartment)
        }
    }

    private fun configureEmergencyLayout(profileInfo: ProfileRealmModel) {
        // The add button is visible only while there are fewer than 3 contacts: with 2 it shows,
        // with 3 it is GONE.
        if (profileInfo.emergencyContacts.size < 3) {
            binding.layoutEmergency.btnAddContact.visibility = View.VISIBLE
        } else {
            binding.layoutEmergency.btnAddContact.visibility = View.GONE
        }
        profileInfo.emergencyContacts.forEachIndexed { index, contact ->
            val contactLayout = when (index) {
                0 -> binding.layoutEmergency.firstContact
                1 -> binding.layoutEmergency.secondContact
                else -> binding.layoutEmergency.thirdContact
            }
            with(contactLayout) {
                // This only makes existing contacts' rows visible; rows left over after a deletion
                // are hidden by showEmergencyLayouts.
                root.visibility = View.VISIBLE
                // Null or blank phone, name and description all show DEFAULT_INFO, which is "-".
                tvProfileEmergencyPhone.text =
                    contact.phone?.let { if (it.isNotBlank()) it else DEFAULT_INFO } ?: DEFAULT_INFO
                tvProfileEmergencyFIO.text =
                    contact.name?.let { if (it.isNotBlank()) it else DEFAULT_INFO } ?: DEFAULT_INFO
                tvProfileEmergencyWho.text =
                    contact.description?.let { if (it.isNotBlank()) it else DEFAULT_INFO }
                        ?: DEFAULT_INFO
                ivEmergencyEdit.setOnClickListener {
                    // add() keeps this fragment under the editor, which receives the mapped
                    // contact and its id; Back pops the editor.
                    parentFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                        .add(
                            binding.root.id,
                            ProfileEmergencyFragment.newInstance(
                                contact.map(),
                                contact.id
                            )
                        )
                        .addToBackStack(null)
                        .commit()
                }

                // After the view model deletes the contact, the section is rebuilt from a fresh
                // getProfileInfo result, while showEmergencyLayouts sizes the rows from the
                // profileInfo field.
                ivEmergencyDelete.setOnClickListener {
                    profileViewModel.deleteEmergencyContact(contact)
                    configureEmergencyLayout(profileViewModel.getProfileInfo())
                    showEmergencyLayouts()
                }
            }
        }
    }

    private fun configureViewContent(textView: TextView, content: String?) {
        // Only null or "" fall back to empty_field; a whitespace-only string is shown as is.
        textView.text =
            if (content.isNullOrEmpty()) App.instance.getString(R.string.empty_field) else content
    }

    private fun configureHiddenViewContent(textView: TextView, content: String?) {
        // Each digit becomes "*" and other characters stay, so "45 12 345678" shows as "** **
        // ******"; null or "" shows empty_field.
        textView.text = if (content.isNullOrEmpty()) App.instance.getString(R.string.empty_field)
        else content.replace("[0123456789]".toRegex()) { "*" }
    }

    private fun initListeners() {
        binding.tvDeleteAccount.setOnClickListener {
            ConfirmDeleteAccountDialogFragment()
                .show(childFragmentManager, ConfirmDeleteAccountDialogFragment::class.simpleName)
        }

        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // With an avatar the tap opens the full photo screen; without one it opens the photo
        // source chooser, the same one ivSetAvatar opens.
        binding.ivAvatarProfile.setOnClickListener {
            if (profileViewModel.avatar.value != null) {
                openPhotoProfileFragment()
            } else {
                openPhotoTypeBottomFragment()
            }
        }

        binding.ivSetAvatar.setOnClickListener { openPhotoTypeBottomFragment() }

        binding.layoutAddress.cvAddress.setOnClickListener {
            rotateIcon(
                binding.layoutAddress.llAddressAdditionalInfo,
                binding.layoutAddress.ivAddressExpandArrow
            )
        }

        binding.layoutHealth.cvHealth.setOnClickListener {
            rotateIcon(
                binding.layoutHealth.llHealthAdditionalInfo,
                binding.layoutHealth.ivHealthExpandArrow
            )
        }

        binding.layoutEmergency.cvEmergency.setOnClickListener {
            with(binding.layoutEmergency) {
                rotateIcon(llContacts, ivEmergencyExpandArrow)
                // Expanding or collapsing the contacts block also syncs which of the three contact
                // rows are visible with the current contact count.
                showEmergencyLayouts()
            }
        }

        binding.layoutDocument.llDocuments.setOnClickListener {
            rotateIcon(
                binding.layoutDocument.clDocumentsAdditionalInfo,
                binding.layoutDocument.ivDocumentsExpandArrow
            )
        }

        // The edit screens below are all added over this fragment's root with custom slide
        // animations and a back stack entry, so Back returns here.
        binding.ivEditInfo.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(binding.root.id, ProfileDataFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }

        binding.layoutDocument.mbEdit.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(binding.root.id, ProfileDocumentsFragment.newInstance(true))
                .addToBackStack(null)
                .commit()
        }

        binding.layoutEmergency.btnAddContact.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(binding.root.id, ProfileEmergencyFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }

        binding.layoutHealth.ivHealthEdit.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(binding.root.id, ProfileHealthFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }

        binding.layoutAddress.ivAddressEdit.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(binding.root.id, ProfileAddressFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }

        setVisibilityDocumentsListener()
        setCameraResultListener()
        setCommandPhotoTypeResultListener()
        setQrcodeClick()
    }

    private fun setVisibilityDocumentsListener() {
        with(binding.layoutDocument) {
            // Each eye button flips its selected state: selected shows the plain value, unselected
            // the masked one, both read from profileInfo at click time.
            ivOmsCheckButton.setOnClickListener {
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    configureViewContent(tvOmsValue, profileInfo.insurance)
                } else {
                    configureHiddenViewContent(tvOmsValue, profileInfo.insurance)
                }
            }
            ivSnilsCheckButton.setOnClickListener {
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    configureViewContent(tvSnilsValue, profileInfo.snils)
                } else {
                    configureHiddenViewContent(tvSnilsValue, profileInfo.snils)
                }
            }
            ivPassportSeriesCheckButton.setOnClickListener {
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    configureViewContent(tvPassportSeriesValue, profileInfo.passportSeries)
                } else {
                    configureHiddenViewContent(tvPassportSeriesValue, profileInfo.passportSeries)
                }
            }
            ivPassportNumberCheckButton.setOnClickListener {
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    configureViewContent(tvPassportNumberValue, profileInfo.passportNumber)
                } else {
                    configureHiddenViewContent(tvPassportNumberValue, profileInfo.passportNumber)
                }
            }
        }
    }

    private fun showEmergencyLayouts() {
        // Rows are shown by count: 2 contacts show the first and second rows and hide the third; 0
        // hides all three.
        val contactsSize = profileInfo.emergencyContacts.size
        with(binding.layoutEmergency) {
            firstContact.root.visibility =
                if (contactsSize >= 1) View.VISIBLE else View.GONE
            secondContact.root.visibility =
                if (contactsSize >= 2) View.VISIBLE else View.GONE
            thirdContact.root.visibility =
                if (contactsSize >= 3) View.VISIBLE else View.GONE
        }
    }

    private fun setQrcodeClick() {
        binding.layoutQrCode.root.setOnClickListener {
            openQrCode()
        }
    }

    private fun openQrCode() {
        val textView = binding.layoutQrCode.tvAddQrCode
        // Both checks run in turn, but the label matches at most one string, so at most one dialog
        // opens; a label that matches neither opens nothing.
        if (
            textView.text == getString(R.string.qr_code_add)
        ) {
            openAddQrCodeDialogFragment()
        }

        if (
            textView.text == getString(R.string.qr_code_open)
        ) {
            openQrCodeDialogFragment()
        }
    }

    private fun openAddQrCodeDialogFragment() {
        // The tag check keeps a second add dialog from being shown on top of an open one.
        if (isFragmentNotExist(
                childFragmentManager,
                QrCodeAddDialogFragment.javaClass.simpleName
            )
        ) {
            QrCodeAddDialogFragment
                .newInstance()
                .show(childFragmentManager, QrCodeAddDialogFragment.javaClass.simpleName)
        }
    }

    private fun openQrCodeDialogFragment() {
        QrCodeShowDialogFragment
            .newInstance()
            .show(childFragmentManager, QrCodeShowDialogFragment.javaClass.simpleName)
    }

    private fun setCameraResultListener() {
        // CameraFragment's result arrives on the child fragment manager under
        // "take_photo_response"; the "uri_file" string is parsed and sent to cropping.
        childFragmentManager.setFragmentResultListener(
            "take_photo_response",
            this
        ) { _, bundle ->
            val uri = Uri.parse(bundle.getString("uri_file"))
            openCropImage(uri)
        }
    }

    private fun openCropImage(uri: Uri) {
        // Crops to an oval at a fixed aspect ratio, resizes to fit 1000 by 1000, and accepts crops
        // from 200 to 10000 pixels per side. start(requireActivity()) sends the crop result to the
        // hosting activity, not to this fragment.
        CropImage.activity(uri)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setFixAspectRatio(true)
            .setRequestedSize(1000, 1000, CropImageView.RequestSizeOptions.RESIZE_FIT)
            .setMaxCropResultSize(10000, 10000)
            .setMinCropResultSize(200, 200)
            .start(requireActivity())
    }

    private fun openCameraFragment() {
        // CameraFragment replaces the content of flProfileRootView inside this fragment's child
        // manager; the tag check prevents duplicates, and the back stack entry lets Back close the
        // camera.
        if (childFragmentManager.findFragmentByTag("CameraFragment") == null) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .replace(
                    R.id.flProfileRootView,
                    CameraFragment.newInstance(false),
                    "CameraFragment"
                )
                .addToBackStack(null)
                .commit()
        }
    }

    private fun openPhotoTypeBottomFragment() {
        if (childFragmentManager.findFragmentByTag("PhotoTypeBottomFragment") == null) {
            PhotoTypeBottomFragment.newInstance(true)
                .show(childFragmentManager, "PhotoTypeBottomFragment")
        }
    }

    private fun openGallery() {
        // Asks for any openable image content; the chosen Uri comes back through photoResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        photoResult.launch(intent)
    }

    private fun setCommandPhotoTypeResultListener() {
        // PhotoTypeBottomFragment's choice arrives as "choice_request": "open_gallery" starts the
        // picker and "photo_make" opens the camera, while a missing command defaults to "" and is
        // ignored.
        childFragmentManager.setFragmentResultListener(
            "choice_request",
            this
        ) { _, bundle ->
            val command = bundle.getString("command", "")
            when (command) {
                "open_gallery" -> openGallery()
                "photo_make" -> openCameraFragment()
            }
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires; only RESULT_OK with a non-null Intent reaches cropping.
     */
    private var photoResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val uri = Uri.parse(intent.data.toString())
                    openCropImage(uri)
                }
            }
        }

    private fun rotateIcon(group: ViewGroup, imageView: ImageView) {
        // The arrow is first set to a base angle and then turned 180 degrees: collapsing goes from
        // 180 to 360 while the group fades out, and expanding goes from 0 to 180 while it fades
        // in.
        if (group.visibility == View.VISIBLE) {
            imageView.rotation = 180f
            group.fadeTo(false)
        } else {
            imageView.rotation = 0f
            group.fadeTo(true)
        }

        imageView.animate().rotationBy(180f)
    }

    override fun openPage(bundle: Bundle) {
        // For "QRCODE", if no QR drawable exists yet the request is kept in the bundle field for
        // the observer to replay; otherwise the show dialog opens at once.
        when (bundle.getString("page_name")) {
            "QRCODE" -> {
                if (profileViewModel.qrCodeDrawable.value == null) {
                    this.bundle = bundle
                } else openQrCodeDialogFragment()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Shown in an emergency contact field when the value is null or blank.
         */
        private const val DEFAULT_INFO = "-"

        /**
         * Callers must pass a bundle: onViewCreated calls requireArguments and reads "page_name"
         * from it.
         */
        fun newInstance(bundle: Bundle): ProfileFragment {
            val fragment = ProfileFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun startTransaction(fragmentManager: FragmentManager, bundle: Bundle, page: String) {
    }
}
