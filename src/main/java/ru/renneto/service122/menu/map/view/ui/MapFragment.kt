/*
 * Lets the user pick a spot on a Yandex map and writes it back as latitude and longitude strings
 * into a RequestsViewModel shared with the parent fragment. On view creation it draws any
 * coordinates the view model already holds, centres on them, and may start a device location
 * request. Map taps replace the chosen point, and the action button stores it and pops the back
 * stack. putPlaceMarks redraws everything from the point and userMark fields each time, so a tap
 * and a location fix never erase each other's marker. The MapView and MapKit are started and
 * stopped along with the fragment.
 */
package ru.renneto.service122.menu.map.view.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.runtime.ui_view.ViewProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentMapBinding
import ru.renneto.service122.helpers.location.LocationManager
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.incident.viewModels.RequestsViewModel

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment(R.layout.fragment_map) {

  private lateinit var binding: FragmentMapBinding

  private lateinit var requestsViewModel: RequestsViewModel

  @Inject
  lateinit var locationManager: LocationManager

  /**
   * The chosen location; it stays uninitialized until view-model coordinates or a tap set it,
   * which is why every reader checks isInitialized first.
   */
  private lateinit var point: Point
  /**
   * Last device position from LocationManager, null until a non-null fix arrives.
   */
  private var userMark: Point? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentMapBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Scoped to the parent fragment so the parent reads the same latitude and longitude values
    // this screen writes.
    requestsViewModel = ViewModelProvider(requireParentFragment()).get(
      RequestsViewModel::class.java
    )

    configureViews()
    initListeners()
  }

  private fun configureViews() {
    with(binding.mapView) {
      // Night mode is chosen by comparing the root background colour with backgroundDark, so the
      // root background must be a ColorDrawable.
      map.isNightModeEnabled =
        isCurrentModeDark((binding.root.background as ColorDrawable))
      loadLocation()
      putPlaceMarks(
        requestsViewModel.latitude.value?.toDouble(),
        requestsViewModel.longitude.value?.toDouble(),
        false
      )
      // The camera moves only when the view model supplied a point; otherwise the map keeps its
      // default position.
      if (this@MapFragment::point.isInitialized)
        moveToMark(point)
    }
  }

  private fun isCurrentModeDark(colorDrawable: ColorDrawable): Boolean {
    return colorDrawable.color ==
        ContextCompat.getColor(requireContext(), R.color.backgroundDark)
  }

  private fun putPlaceMarks(lat: Double?, lon: Double?, isUserPosition: Boolean) {
    // All placemarks are removed and then both markers are redrawn from the fields.
    binding.mapView.map.mapObjects.clear()

    // Given coordinates replace point. Nulls with isUserPosition false return right after the
    // clear, leaving the map empty. Nulls with true keep the existing point and just redraw.
    if (lat != null && lon != null){
      point = Point(lat, lon)
    } else if(!isUserPosition){
      return
    }

    if (this::point.isInitialized) {
      addPoint(point)
    }

    if (userMark != null) {
      addUserMarker(userMark!!)
    }
  }

  private fun addUserMarker(place: Point) {
    val customUserView = View(requireContext()).apply {
      background = ContextCompat.getDrawable(
        requireContext(),
        R.drawable.ic_my_location
      )
    }

    binding.mapView.map.mapObjects.addPlacemark(
      place,
      ViewProvider(customUserView)
    )
  }

  private fun moveToMark(point: Point) {
    // Centres on the point at the map's maximum zoom with zero azimuth and tilt, animated smoothly
    // over 1 second.
    binding.mapView.map.move(
      CameraPosition(point, binding.mapView.map.maxZoom, 0.0f, 0.0f),
      Animation(Animation.Type.SMOOTH, 1.0F),
      null
    )
  }

  private fun addPoint(place: Point) {
    val customView = View(requireContext()).apply {
      background = ContextCompat.getDrawable(
        requireContext(),
        R.drawable.ic_map_point
      )
    }

    binding.mapView.map.mapObjects.addPlacemark(
      place,
      ViewProvider(customView)
    )
  }

  private fun initListeners() {
    with(binding) {
      tvActionBtn.setOnClickListener {
        if (this@MapFragment::point.isInitialized) {
          // Both coordinates go through UtilsUI.cutDouble with 7 before being stored as strings;
          // the parent sees them after popBackStack.
          requestsViewModel.latitude.value = UtilsUI.cutDouble(point.latitude, 7).toString()
          requestsViewModel.longitude.value = UtilsUI.cutDouble(point.longitude, 7).toString()
          parentFragmentManager.popBackStack()
        } else Toast.makeText(
          requireContext(),
          App.instance.getString(R.string.map_point_is_required),
          Toast.LENGTH_SHORT
        ).show()
      }
      ivBack.setOnClickListener {
        parentFragmentManager.popBackStack()
      }
      ivLocation.setOnClickListener {
        // Permission is checked first and requested if missing; GPS is checked only once
        // permission is granted.
        if (UtilsPermissions.isLocationPermissionsGranted()) {
          if (UtilsUI.isGpsEnabled()) loadLocation() else Toast.makeText(
            requireContext(),
            App.instance.getString(R.string.gps_required),
            Toast.LENGTH_SHORT
          ).show()
        } else UtilsPermissions.requireLocationPermissions(this@MapFragment)
      }
      mapView.map.addInputListener(inputListener)
    }
  }

  /**
   * Created as a field when the fragment is constructed, so it already exists when initListeners
   * registers it.
   */
  private val inputListener = object : InputListener {
    override fun onMapTap(map: Map, point: Point) {
      putPlaceMarks(point.latitude, point.longitude, false)
      // The qualifier is needed because the parameter shadows the field; after putPlaceMarks both
      // hold the tapped coordinates.
      moveToMark(this@MapFragment.point)
    }

    override fun onMapLongTap(map: Map, point: Point) {
    }
  }

  private fun loadLocation() {
    // The loading overlay is shown only when both GPS and permission are available; setLocation
    // hides it.
    if (UtilsUI.isGpsEnabled() && UtilsPermissions.isLocationPermissionsGranted()) {
      binding.includeLoading.apply {
        tvLoadingText.text = App.instance.getString(R.string.location_in_progress)
        llLoading.visible()
      }

      // Null locations are ignored, so nothing changes on the map.
      locationManager.getUpdatedLocation { location ->
        location?.let { setLocation(it.latitude, it.longitude) }
      }
    }
  }

  private fun setLocation(lat: Double, lon: Double) {
    userMark = Point(lat, lon)
    // Nulls with true keep the chosen point and redraw it alongside the new user marker.
    putPlaceMarks(null, null, true)
    moveToMark(userMark!!)

    binding.includeLoading.llLoading.gone()
  }

  companion object {

    fun newInstance() =
      MapFragment().apply {
        arguments = Bundle()
      }
  }

  override fun onStart() {
    super.onStart()
    // Both the MapView and the MapKit instance follow the fragment's start and stop.
    binding.mapView.onStart()
    MapKitFactory.getInstance().onStart()
  }

  override fun onStop() {
    super.onStop()
    binding.mapView.onStop()
    MapKitFactory.getInstance().onStop()
  }
}
