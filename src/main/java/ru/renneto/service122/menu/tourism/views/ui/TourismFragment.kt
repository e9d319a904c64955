/*
 * Shows the user's tourism routes as a list and sends every route operation through a queue of
 * locally stored requests that have not yet been sent. processAction reloads that queue from
 * RouteViewModel. If the queue is empty, it runs the action at once. Otherwise it saves the action
 * and replays each stored request in turn; each SUCCESS event from the five route response
 * LiveData moves the queue one step forward. When the queue runs out, the stored requests are
 * deleted, the saved action runs and all routes reload. Routes loaded from the API are merged into
 * Realm objects, and the routes LiveData then redraws the adapter.
 */
package ru.renneto.service122.menu.tourism.views.ui

import android.content.BroadcastReceiver
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.ApiRequestRealmModel
import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentTourismBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.menu.incident.viewModels.RequestsViewModel
import ru.renneto.service122.menu.tourism.helpers.CacheManager
import ru.renneto.service122.menu.tourism.helpers.TourismManager
import ru.renneto.service122.menu.tourism.viewModels.RouteViewModel
import ru.renneto.service122.menu.tourism.viewModels.TourismViewModel
import ru.renneto.service122.menu.tourism.views.adapters.RoutesAdapter

/**
 * Both CacheManager and TourismManager are implemented here, so other screens can ask this
 * fragment to run route actions (processAction) or open a route by id (openRoute).
 */
@AndroidEntryPoint
class TourismFragment : Hilt_TourismFragment(R.layout.fragment_tourism), CacheManager,
    TourismManager {

    companion object {
        fun newInstance() = TourismFragment().apply {
            arguments = Bundle()
        }
    }

    private val binding by FragmentViewBindingDelegate(FragmentTourismBinding::class.java, this)

    /**
     * Scoped to the activity in initViewModels, so sharedRoute and ongoingRoute are visible to
     * other fragments of the same activity. The other two view models are scoped to this fragment.
     */
    private lateinit var tourismViewModel: TourismViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    /**
     * Holds the replay state (notSentRequestList and notSentRequestIndex) that this fragment reads
     * and advances.
     */
    private lateinit var routeViewModel: RouteViewModel

    /**
     * Keeps the user's action while stored requests are replayed. For example,
     * processAction("GetAll") with two stored requests sets savedAction to "GetAll" and savedRoute
     * to null; performSavedAction then does nothing, and the GetAll that always follows the replay
     * covers it.
     */
    private var savedAction: String? = null
    private var savedRoute: RouteRealmModel? = null

    /**
     * Fresh ApiRequestRealmModel holding the fields of the stored request being replayed; it is
     * overwritten on each step.
     */
    private lateinit var request: ApiRequestRealmModel

    private var currentRouteReceiver: BroadcastReceiver? = null

    /**
     * Puts a copy of the tapped route into the shared view model, then adds RouteFragment over
     * flTourismRootView on the back stack, so Back returns to the list. openRoute reuses this
     * listener.
     */
    private val routeClickListener = { currentRoute: RouteRealmModel ->

        tourismViewModel.sharedRoute = RealmInit.getInstance().copyRouteRealmModel(currentRoute)

        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
            .add(R.id.flTourismRootView, RouteFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    /**
     * The tag check stops repeated taps from stacking several start dialogs. sharedRoute is set
     * after show() is called.
     */
    private val startRoute = { currentRoute: RouteRealmModel ->

        if (childFragmentManager.findFragmentByTag("StartRouteStatusDialogFragment") == null) {
            StartRouteStatusDialogFragment
                .newInstance()
                .show(childFragmentManager, "StartRouteStatusDialogFragment")
        }

        tourismViewModel.sharedRoute = RealmInit.getInstance().copyRouteRealmModel(currentRoute)
    }

    /**
     * Sets the shared route first, then shows the end dialog only if one with this tag is not
     * already present.
     */
    private val endRoute = { currentRoute: RouteRealmModel ->
        tourismViewModel.sharedRoute = RealmInit.getInstance().copyRouteRealmModel(currentRoute)

        if (childFragmentManager.findFragmentByTag("RouteEndDialogFragment") == null) {
            RouteEndDialogFragment
                .newInstance()
                .show(childFragmentManager, "RouteEndDialogFragment")
        }
    }

    /**
     * Searches only the routes already loaded into the LiveData. If that LiveData has no value
     * yet, the !! throws. If no route has the id, a generic error toast is shown instead.
     */
    override fun openRoute(routeId: String) {
        val openedRoute: RouteRealmModel? = routeViewModel
            .routes
            .value!!
            .firstOrNull { currentRoute -> routeId == currentRoute.routeId }

        openedRoute?.let {
            routeClickListener(it)
        } ?: run {
            Toast.makeText(
                requireContext(),
                getString(R.string.default_error_message),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * The view models must exist before the listeners and observers use them. The first GetAll
     * also replays any stored requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModels()
        initListeners()
        initObservers()

        processAction("GetAll")
    }

    override fun onDestroy() {
        super.onDestroy()
        currentRouteReceiver?.let {
            requireContext().unregisterReceiver(it)
        }
    }

    /**
     * Actions other than GetAll and GetSingle need a route, and GetSingle needs routeIdDb;
     * otherwise an IllegalStateException is thrown. For example, "Edit" with a null route throws,
     * while "GetAll" with a null route passes.
     */
    override fun processAction(
        action: String,
        route: RouteRealmModel?,
        routeIdDb: String?,
        needToCache: Boolean
    ) {
        if (
            action != "GetAll"
            && action != "GetSingle"
            && route == null
        ) {
            throw IllegalStateException()
        }

        if (action == "GetSingle" && routeIdDb == null) {
            throw IllegalStateException()
        }

        // The queue is read again from the database on every call, so requests stored since the
        // last call are included.
        routeViewModel.notSentRequestList = routeViewModel.getApiRequestList().toMutableList()

        // Cached requests are sent first; the requested action runs once they are done
        if (routeViewModel.notSentRequestList.isEmpty()) {
            performAction(action, route, routeIdDb, needToCache)
        } else {
            // Only the action and route are kept; routeIdDb and needToCache are not.
            // performSavedAction always passes needToCache = true.
            savedAction = action
            savedRoute = route

            tryToSendUnsentRequests()
        }
    }

    /**
     * Maps an action string to a RouteViewModel call; an unknown string does nothing. The default
     * needToUpdateRoutes = true applies to normal calls, and the replay passes false.
     */
    private fun performAction(
        action: String,
        route: RouteRealmModel? = null,
        routeIdDb: String? = null,
        needToCache: Boolean = false,
        needToUpdateRoutes: Boolean = true
    ) {
        Log.d("#&^Perform Action:", action)
        when (action) {
            "GetSingle" -> routeViewModel.getRoute(routeIdDb!!)
            "Edit" -> routeViewModel.editRoute(
                route!!,
                needToCache,
                needToUpdateRoutes
            )
            "Start" -> routeViewModel.startRoute(
                route!!,
                needToCache,
                needToUpdateRoutes
            )
            "Create" -> routeViewModel.createRoute(
                route!!,
                needToCache,
                needToUpdateRoutes
            )
            "Delete" -> routeViewModel.deleteRoute(
                route!!,
                needToCache,
                needToUpdateRoutes
            )
            "Finish" -> routeViewModel.finishRoute(
                route!!,
                needToCache,
                needToUpdateRoutes
            )
            "GetAll" -> routeViewModel.loadRoutes()
        }
    }

    /**
     * Copies the entry at notSentRequestIndex into a new model, finds its route by routeId and
     * replays the request with caching on. The next step does not happen here: it waits for the
     * response observer to call updateRequestListIndex.
     */
    private fun tryToSendUnsentRequests() {
        request = ApiRequestRealmModel().apply {
            apiRequestId = routeViewModel.notSentRequestList[routeViewModel.notSentRequestIndex].apiRequestId
            requestName = routeViewModel.notSentRequestList[routeViewModel.notSentRequestIndex].requestName
            timestamp = routeViewModel.notSentRequestList[routeViewModel.notSentRequestIndex].timestamp
            routeId = routeViewModel.notSentRequestList[routeViewModel.notSentRequestIndex].routeId
        }
        Log.d("#&^Unsent perform:", request.requestName + " | " + request.routeId)

        val route = routeViewModel.getRoute(request.routeId)
        performAction(request.requestName, route, needToCache = true, needToUpdateRoutes = false)
    }

    /**
     * Moves to the next stored request. For example, with three stored requests the third SUCCESS
     * raises the index to 3, which equals the size, so the finishing steps run instead of another
     * replay.
     */
    private fun updateRequestListIndex() {
        routeViewModel.notSentRequestIndex++
        if (routeViewModel.notSentRequestList.size == routeViewModel.notSentRequestIndex) {
            // Order matters: clearing the stored requests first means the saved action and GetAll
            // no longer count as replay responses.
            deleteSentRequests()

            performSavedAction()
            performAction("GetAll")

            Toast.makeText(
                requireContext(),
                getString(R.string.route_synchronizing_success),
                Toast.LENGTH_SHORT
            )
                .show()

            binding.includeLoading.llLoading.gone()
        } else {
            tryToSendUnsentRequests()
        }
    }

    /**
     * Removes each request from the database and from the front of the list until the list is
     * empty. The observers' isNotEmpty checks then stop treating later responses as part of the
     * replay.
     */
    private fun deleteSentRequests() {
        while (routeViewModel.notSentRequestList.isNotEmpty()) {
            val request = routeViewModel.notSentRequestList[0]
            Log.d("#&^Unsent delete:", request.requestName + " | " + request.routeId)
            routeViewModel.deleteApiRequest(request.apiRequestId)
            routeViewModel.notSentRequestList.removeAt(0)
        }
    }

    /**
     * Runs only when both an action and a route were saved, then clears both so the action cannot
     * run twice.
     */
    private fun performSavedAction() {
        savedAction?.let { action ->
            savedRoute?.let { route ->
                performAction(
                    action,
                    route,
                    needToCache = true,
                    needToUpdateRoutes = true
                )

                savedAction = null
                savedRoute = null
            }
        }
    }

    /**
     * The five operation responses are cast to one type so that a single observer can drive the
     * replay for all of them.
     */
    private fun initObservers() {
        observeOnRoutesHistory()
        observeOnRoutesLoadingResponse()

        observeOnRouteNotSentRequestResponse(routeViewModel.routeEditingResponse as MutableLiveData<Event<Any>>)
        observeOnRouteNotSentRequestResponse(routeViewModel.routeCreatingResponse as MutableLiveData<Event<Any>>)
        observeOnRouteNotSentRequestResponse(routeViewModel.routeDeletingResponse as MutableLiveData<Event<Any>>)
        observeOnRouteNotSentRequestResponse(routeViewModel.routeStartingResponse as MutableLiveData<Event<Any>>)
        observeOnRouteNotSentRequestResponse(routeViewModel.routeFinishingResponse as MutableLiveData<Event<Any>>)
    }

    /**
     * SUCCESS and ERROR only affect the replay while the queue list is non-empty; responses to
     * normal actions just show and hide the loading overlay. On ERROR, only the in-memory list is
     * cleared and deleteApiRequest is not called, so the stored requests are read again by the
     * next processAction.
     */
    private fun observeOnRouteNotSentRequestResponse(
        routeResponse: MutableLiveData<Event<Any>>
    ) {
        routeResponse
            .observe(
                viewLifecycleOwner,
                { response ->
                    when (response.status) {
                        Status.SUCCESS -> {
                            if (routeViewModel.notSentRequestList.isNotEmpty()) {
                                updateRequestListIndex()
                            }
                        }
                        Status.ERROR -> {
                            if (routeViewModel.notSentRequestList.isNotEmpty()) {
                                routeViewModel.notSentRequestList.clear()
                                performSavedAction()
                                performAction("GetAll")

                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.route_synchronizing_failed),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()

                                binding.includeLoading.llLoading.gone()
                            }
                        }
                        Status.LOADING -> {
                            binding.includeLoading.llLoading.visible()
                            binding.includeLoading.tvLoadingText.text =
                                App.instance.getString(R.string.route_synchronizing)
                        }
                    }
                }
            )
    }

    /**
     * On success, the API routes are merged into local storage through updateRoutes. ERROR only
     * hides the overlay.
     */
    private fun observeOnRoutesLoadingResponse() {
        routeViewModel
            .routeListLoadingResponse
            .observe(
                viewLifecycleOwner,
                { response ->
                    when (response.status) {
                        Status.SUCCESS -> {
                            binding.includeLoading.llLoading.gone()

                            response.data?.let { responseData ->
                                updateRoutes(responseData)
                            }
                        }
                        Status.ERROR -> {
                            binding.includeLoading.llLoading.gone()
                        }
                        Status.LOADING -> {
                            binding.includeLoading.llLoading.visible()
                            binding.includeLoading.tvLoadingText.text =
                                App.instance.getString(R.string.route_loading)
                        }
                    }
                }
            )
    }

    /**
     * Every emission redraws the list and stops the swipe-refresh spinner; a null value throws at
     * the !!.
     */
    private fun observeOnRoutesHistory() {
        routeViewModel
            .routes
            .observe(
                viewLifecycleOwner,
                { routes ->
                    setRoutesAdapter(routes!!)
                    binding.srlTourism.isRefreshing = false
                }
            )
    }

    /**
     * For each API route, reuses the local route with the matching uuid or makes a new one, copies
     * the fields and writes it with insertOrUpdate. Local routes that the API does not return are
     * left as they are. The final updateRoutes call makes the routes LiveData emit again.
     */
    private fun updateRoutes(
        apiModels: List<RouteApiModel>
    ) {
        Log.d("#&^Routes size:", routeViewModel.routes.value!!.size.toString())
        Log.d("#&^Routes api size:", apiModels.size.toString())

        for (apiRoute: RouteApiModel in apiModels) {
            var route = routeViewModel
                .routes
                .value!!
                .firstOrNull { it.routeId == apiRoute.uuid }
                ?: RouteRealmModel()

            // Routes already in the list are managed Realm objects, which Realm lets you change
            // only inside a write transaction.
            RealmInit.getInstance().realm.executeTransaction {
                // Setting the primary key on an object already stored by Realm throws. The catch
                // absorbs that, so the other fields still update.
                try {
                    route.routeId = apiRoute.uuid
                } catch (e: Exception) {
                    Log.d("Tourism Fragment", "this model already exists in local database")
                }

                route.status = apiRoute.status
                // A route counts as ongoing only when its status is "Started" or "TimeToEnd".
                route.isOngoing = apiRoute.status == "Started" ||
                        apiRoute.status == "TimeToEnd"

                route.startTimestamp = UtilsUI.convertIsoToTimestamp(apiRoute.startIsoDate)
                route.startLocation = apiRoute.startLocation

                route.startLatitude = apiRoute.startLatitude.toDouble()
                route.startLongitude = apiRoute.startLongitude.toDouble()

                route.endTimestamp = UtilsUI.convertIsoToTimestamp(apiRoute.endIsoDate)
                route.endLocation = apiRoute.endLocation

                route.endLatitude = apiRoute.endLatitude.toDouble()
                route.endLongitude = apiRoute.endLongitude.toDouble()

                route.contactName = apiRoute.contactName
                route.contactPhone = apiRoute.contactPhone

                route.adultCount = apiRoute.adultCount
                route.childCount = apiRoute.childCount
            }

            RealmInit.getInstance().insertOrUpdate(route)
        }

        routeViewModel.updateRoutes()
    }

    /**
     * ViewModelProvider(requireActivity()) shares TourismViewModel with the activity; the other
     * two live only as long as this fragment.
     */
    private fun initViewModels() {
        tourismViewModel = ViewModelProvider(requireActivity()).get(TourismViewModel::class.java)
        requestsViewModel = ViewModelProvider(this).get(RequestsViewModel::class.java)
        routeViewModel = ViewModelProvider(this).get(RouteViewModel::class.java)
    }

    /**
     * Hides routes that are "Ended" or marked needToDelete and sorts the rest by startTimestamp,
     * earliest first. For example, start times 300, 100 and 200 are shown as 100, 200, 300.
     */
    private fun setRoutesAdapter(_routes: List<RouteRealmModel>) {
        Log.d("#&^Routes size:", _routes.size.toString())
        val routes = _routes
            .filter { !(it.status == "Ended" || it.needToDelete) }
            .sortedBy { it.startTimestamp }
            .toMutableList()
        Log.d("#&^Routes filtered:", routes.size.toString())
        if (routes.isNullOrEmpty()) {
            binding.clRoutesPreview.visible()
            binding.rvRoutes.gone()
        } else {
            binding.clRoutesPreview.gone()
            binding.rvRoutes.visible()
        }

        // Only the first ongoing route in sort order is taken. It is written to the shared view
        // model only when that value is still null, so a later ongoing route does not replace it.
        var ongoingRoute: RouteRealmModel? = routes
            .firstOrNull { it.isOngoing }
        ongoingRoute?.let {
            if (tourismViewModel.ongoingRoute.value == null) {
                tourismViewModel.ongoingRoute.value = it
            }
        }

        // The adapter is built once with the three click lambdas; later emissions only call
        // update. The second argument is true exactly when an ongoing route was found.
        if (binding.rvRoutes.adapter == null) {
            binding.rvRoutes.setHasFixedSize(true)
            binding.rvRoutes.adapter = RoutesAdapter(
                routes,
                ongoingRoute?.isOngoing ?: false,
                routeClickListener,
                startRoute,
                endRoute
            )
        } else {
            (binding.rvRoutes.adapter as? RoutesAdapter)?.update(
                routes,
                ongoingRoute?.isOngoing ?: false
            )
        }
    }

    /**
     * Pull-to-refresh goes through processAction, so it also replays stored requests. The action
     * button clears sharedRoute before opening RouteFragment, unlike a list tap, which sets it.
     */
    private fun initListeners() {
        binding.srlTourism.setOnRefreshListener {
            processAction("GetAll")
        }

        binding.ivBack.setOnClickListener {
            (requireActivity() as? MainActivityViewPagerManager)?.openHome()
        }

        binding.tvActionBtn.setOnClickListener {
            tourismViewModel.sharedRoute = null
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
                .add(R.id.flTourismRootView, RouteFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }
    }

}
