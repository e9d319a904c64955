/*
 * Drives the call-to-another-region flow from start to end. After sign-in it waits for regions to
 * reach Realm, opens the bottom sheet from its drawer entry, types part of a name, taps the single
 * row left, and confirms in the dialog. The application's next started activity must be a dial
 * intent carrying the picked region's number.
 */
package ru.renneto.service122.menu.callToRegion

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.renneto.service122.R
import ru.renneto.service122.AppDriver
import ru.renneto.service122.databinding.BottomFragmentCallToAnotherRegionBinding
import ru.renneto.service122.databinding.FragmentDialogCallToRegionBinding
import ru.renneto.service122.menu.callToRegion.views.ui.CallToRegionDialogFragment
import ru.renneto.service122.menu.callToRegion.views.ui.CallToRegionFragment

// From the drawer, the regions filtered by what is typed; a region picked: its number dialled.
@RunWith(RobolectricTestRunner::class)
class CallToRegionTest {
    @Test
    fun typedNameFiltersRegionsAndPickedOneIsDialled() {
        AppDriver.signIn()
        val activity = AppDriver.start()
        // Waits until the regions are saved in Realm, so the typed filter has entries to match.
        AppDriver.waitUntil { regionsLoaded() }
        activity.findViewById<android.view.View>(R.id.clCallToAnotherRegion)!!.performClick()
        val screen = AppDriver.shown(activity.supportFragmentManager, "CallToRegionFragment") as CallToRegionFragment
        val views = BottomFragmentCallToAnotherRegionBinding.bind(screen.requireView())
        views.etSearchRegion.setText("башк")
        // The list is polled until exactly one row is left, so the row tapped next is the filtered
        // match.
        AppDriver.waitUntil { views.rvRegions.adapter?.itemCount == 1 }
        AppDriver.row(views.rvRegions)!!.performClick()
        val dialog = AppDriver.shown(screen.childFragmentManager, "CallToRegionDialogFragment") as CallToRegionDialogFragment
        FragmentDialogCallToRegionBinding.bind(dialog.requireView()).tvCall.performClick()
        // ACTION_DIAL opens the dialer with the number filled in rather than placing a call, so no
        // call permission is involved.
        val call = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:112", call.dataString)
    }

    /**
     * True once at least one RegionRealmModel is stored in the shared Realm instance.
     */
    private fun regionsLoaded() =
        ru.renneto.network.db.RealmInit.getInstance().realm.where(ru.renneto.network.db.realmModels.RegionRealmModel::class.java).findAll().isNotEmpty()
}
