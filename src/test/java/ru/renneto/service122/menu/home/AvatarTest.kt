/*
 * Takes the avatar through a full cycle. The profile's set-avatar button opens a choice sheet, and
 * the gallery option starts an activity for a result. The returned picture leads to a crop request
 * whose result comes back to MainActivity. Robolectric runs neither activity by itself, so the
 * test hands back both results with receiveResult and runs the cropper for real to get its output.
 * It then waits for the backend to hold an avatar and the set button to hide, removes the avatar
 * from the photo screen, and waits for the reverse.
 */
package ru.renneto.service122.menu.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.renneto.service122.App
import ru.renneto.service122.AppDriver
import ru.renneto.service122.databinding.BottomFragmentChoosePhotoMethodBinding
import ru.renneto.service122.databinding.FragmentHomeBinding
import ru.renneto.service122.databinding.FragmentProfileBinding
import ru.renneto.service122.databinding.FragmentProfilePhotoBinding
import ru.renneto.service122.menu.home.ui.HomeFragment

// An avatar picked from the gallery and cropped: uploaded and shown; removed: gone from the
// backend and the profile offers to set one again.
@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    /**
     * Queries the backend by the phone with a leading 7; a non-null avatar on the first match
     * counts as set.
     */
    private fun avatarHeld(phone: String) = !JSONArray(AppDriver.get("/stub/persons?phone=7$phone")).getJSONObject(0).isNull("avatar")

    @Test
    fun avatarSetAndRemoved() {
        val phone = AppDriver.signIn()
        // Storage read access is granted first, so the gallery path is not held at a permission
        // request.
        shadowOf(App.instance as android.app.Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = AppDriver.start()
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment }
        FragmentHomeBinding.bind(home.requireView()).clProfile.performClick()
        val profile = AppDriver.shown(home.childFragmentManager, "ProfileFragment")
        val profileView = FragmentProfileBinding.bind(profile.requireView())
        profileView.ivSetAvatar.performClick()
        BottomFragmentChoosePhotoMethodBinding.bind(AppDriver.shown(profile.childFragmentManager, "PhotoTypeBottomFragment").requireView())
            .mbChooseGallery.performClick()
        AppDriver.waitUntil { true }

        // The gallery returns a picture, the cropper its result.
        val picture = File(App.instance.cacheDir, "picked.jpg").apply {
            // A blank 300 by 300 bitmap saved as JPEG gives the cropper a real image file to load.
            outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val gallery = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        AppDriver.waitUntil { true }
        val crop = shadowOf(activity).nextStartedActivityForResult
        // The crop intent is run in a real CropImageActivity, and its result code and intent are
        // passed back to MainActivity as that request's answer.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // The backend and the screen are polled separately, since the upload and the profile
        // refresh finish on their own.
        AppDriver.waitUntil { avatarHeld(phone) }
        AppDriver.waitUntil { profileView.ivSetAvatar.visibility == View.GONE }

        profileView.ivAvatarProfile.performClick()
        // The photo screen is shown in the home fragment's child manager, not the profile's.
        FragmentProfilePhotoBinding.bind(AppDriver.shown(home.childFragmentManager, "PhotoProfileFragment").requireView()).ivRemoveBtn.performClick()
        AppDriver.waitUntil { !avatarHeld(phone) }
        AppDriver.waitUntil { profileView.ivSetAvatar.visibility == View.VISIBLE }
    }
}
