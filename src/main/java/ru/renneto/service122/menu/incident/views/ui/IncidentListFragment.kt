/*
 * Shows the user's incident cards in a list and keeps them current from three sources: the local
 * cache, the server and a live socket. On view creation the cached list is drawn at once and a
 * server load is requested. Its result is reconciled with the cache, and a list-updater signal
 * then redraws from the cache. Socket callbacks change the cards held in incidentCards in place
 * and notify the adapter by position. A card tap or a "CHAT" page request opens ChatFragment in
 * the child fragment manager over the root view, and the action button adds IncidentFragment the
 * same way.
 */
package ru.renneto.service122.menu.incident.views.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.network.apiRegion.models.chat.CardIncidentStatus
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.apiRegion.models.chat.IncidentStatus
import ru.renneto.network.network.apiRegion.models.chat.MessageUserInfo
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentIncidentListBinding
import ru.renneto.service122.fcm.helpers.PageOpenAction
import ru.renneto.service122.helpers.UtilsGlobal
import ru.renneto.service122.helpers.utils.isFragmentNotExist
import ru.renneto.service122.menu.chat.helpers.ConnectionStatus
import ru.renneto.service122.menu.chat.view.ui.ChatFragment
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel
import ru.renneto.service122.menu.incident.helpers.SocketIncidents
import ru.renneto.service122.menu.incident.viewModels.IncidentViewModel
import ru.renneto.service122.menu.incident.views.adapters.IncidentCardAdapter

@AndroidEntryPoint
class IncidentListFragment :
    Hilt_IncidentListFragment(R.layout.fragment_incident_list),
    PageOpenAction {
    /**
     * Assigned in onCreateView; every UI method and every socket callback reads it.
     */
    private lateinit var binding: FragmentIncidentListBinding

    /**
     * Stays null when the region has no integration; every use is a safe call, so connect and
     * disconnect are then skipped.
     */
    private var socketIncidents: SocketIncidents? = null

    private val profileViewModel: ProfileViewModel by activityViewModels()

    /**
     * The list the adapter currently shows; socket callbacks look cards up here by uuid and mutate
     * them in place.
     */
    private var incidentCards: List<IncidentInfo> = listOf()

    /**
     * Scoped to this fragment, while regionsViewModel below is scoped to the activity, so the
     * current region is shared with other screens.
     */
    private lateinit var incidentViewModel: IncidentViewModel
    private lateinit var regionsViewModel: RegionsViewModel

    /**
     * Both reset at each sync; the first counts cached incidents re-posted to the server, the
     * second counts their responses, success or error.
     */
    private var incidentNotSentCount = 0
    private var incidentSentCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentIncidentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        incidentViewModel = ViewModelProvider(this)[IncidentViewModel::class.java]
        regionsViewModel = ViewModelProvider(requireActivity())[RegionsViewModel::class.java]

        // The cached list is shown before the network answers, so the screen is never blank while
        // loading.
        initIncidentCardList(incidentViewModel.getIncidentsDb())
        initListeners()
        initObservers()
        configureChatManager()

        // The observers are registered before this call, because the result arrives through
        // incidentsLoadingResponse.
        incidentViewModel.getIncidentsApi()

        scanBundle(requireArguments())
        // The page request is handled once, so a recreated view does not open it again.
        requireArguments().remove("page_name")
    }

    private fun scanBundle(bundle: Bundle) {
        // Reads the fragment arguments rather than the parameter; onViewCreated passes the same
        // arguments object, so both are equal here.
        val page = requireArguments().getString("page_name")
        when (page) {
            "CHAT" -> openPage(bundle)
        }
    }

    private fun configureChatManager() {
        binding.tvRegion.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.textColor),
        )
        binding.tvRegion.text = regionsViewModel.currentRegion
    }

    private fun initSocketIncidents() {
        // The stored phone number serves as both name and phone; when it is missing, the literal
        // "username" is used.
        val email = App.sharedPref.getString("SP_PHONE_NUMBER", "username") ?: "username"
        socketIncidents =
            SocketIncidents(
                lifecycle = lifecycle,
            ).apply {
                user =
                    MessageUserInfo().apply {
                        name = email
                        phone = email
                    }

                // Function references, so socket events run these fragment methods, which touch
                // binding and incidentCards.
                addMessage = ::addMessage
                changeConnectionStatus = ::changeConnectionStatus
                changeIncidentStatus = ::changeIncidentStatus
            }
    }

    private fun changeIncidentStatus(status: CardIncidentStatus) {
        // A status for an incident that is not in the list is ignored; the incoming string status
        // is converted through convertStatus.
        val newStatusIncident = incidentCards.find { it.uuid == status.uuid } ?: return
        newStatusIncident.status = IncidentInfo.convertStatus(status.status)

        val adapter = binding.rvIncidentCard.adapter as IncidentCardAdapter
        adapter.onItemChanged(incidentCards.indexOf(newStatusIncident))
    }

    private fun changeConnectionStatus(status: ConnectionStatus) {
        // Each branch sets the text colour as a side effect and yields the text shown in tvRegion.
        binding.tvRegion.text =
            when (status) {
                ConnectionStatus.CONNECTING -> {
                    binding.tvRegion.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorSecondary),
                    )
                    getString(R.string.connecting)
                }
                ConnectionStatus.CONNECTED -> {
                    binding.tvRegion.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.textColor),
                    )

                    // Every (re)connection reloads incidents from the server, so changes missed
                    // while disconnected are picked up.
                    incidentViewModel.getIncidentsApi()

                    // Testers see their test region's name, or null text when testRegionId is
                    // null. Others use the stored region code: a missing or non-numeric value
                    // becomes -1, e.g. "abc" to -1.
                    if (profileViewModel.profileInfo.isTester) {
                        profileViewModel.profileInfo.testRegionId?.let {
                            regionsViewModel
                                .getTestRegion(
                                    it,
                                    profileViewModel.profileInfo.isTester,
                                )?.name
                        }
                    } else {
                        regionsViewModel.getRegion(
                            App.sharedPref.getString("SP_CURRENT_REGION_CODE", "-1")?.toLongOrNull()
                                ?: -1,
                        ).name
                    }
                }
            }
    }

    private fun addMessage(newMessage: ChatHistoryMessage?) {
        val newMessageIncident = incidentCards.find { it.uuid == newMessage?.incidentUuid }

        // Media messages show a fixed localized label instead of their text.
        newMessageIncident?.lastMessageText =
            if (newMessage?.media == null) {
                newMessage?.text
            } else {
                App.instance.getString(R.string.chat_media)
            }

        // A message without an operator counts as the user's own; only operator messages raise the
        // unread count.
        newMessageIncident?.isFromUser = newMessage?.fromOperator == null

        if (newMessage?.fromOperator != null && newMessageIncident != null) {
            newMessageIncident.unreadMessageCount += 1
        }

        val adapter = binding.rvIncidentCard.adapter as IncidentCardAdapter
        adapter.onItemChanged(incidentCards.indexOf(newMessageIncident))
    }

    /**
     * The socket lives from attach to detach, not with the view, so its callbacks can run before
     * onCreateView or after onDestroyView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (UtilsGlobal.hasRegionIntegration()) {
            initSocketIncidents()
        }
        socketIncidents?.connect()
    }

    override fun onDetach() {
        super.onDetach()
        socketIncidents?.disconnect()
    }

    private fun initObservers() {
        observeOnIncidentsLoading()
        observeOnChatStatus()
        observeOnIncidentCreatingFromCache()
        observeOnIncidentListUpdater()
    }

    private fun observeOnIncidentListUpdater() {
        // Any emission redraws the list from the cache; updateList in the loading observer
        // triggers it.
        incidentViewModel.incidentListUpdater.observe(viewLifecycleOwner) {
            initIncidentCardList(incidentViewModel.getIncidentsDb())
        }
    }

    private fun observeOnIncidentsLoading() {
        incidentViewModel.incidentsLoadingResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // A SUCCESS response is taken to carry data.
                    val incidentsApi = response.data!!
                    val incidentsDb = incidentViewModel.getIncidentsDb()

                    // Equal lists are shown straight from the server. Otherwise the cache is
                    // brought in line, and updateList then redraws from the cache in both cases.
                    if (isApiAndCacheEqual(incidentsApi, incidentsDb)) {
                        initIncidentCardList(incidentsApi)
                    } else {
                        syncIncidentData(incidentsApi, incidentsDb)
                    }

                    incidentViewModel.updateList()
                }

                // On a load error the cached list is shown again.
                Status.ERROR -> incidentViewModel.updateList()

                else -> {}
            }
        }
    }

    /**
     * True hides the list and shows the empty layout; false does the reverse.
     */
    private fun showEmpty(state: Boolean) {
        binding.rvIncidentCard.isVisible = !state
        binding.layoutIncidentsEmpty.root.isVisible = state
    }

    private fun observeOnChatStatus() {
        // chatStatus is set back to null after handling, so a recreated view observing it again
        // does not reopen the chat.
        incidentViewModel.chatStatus.observe(viewLifecycleOwner) { incident ->
            if (incident != null) {
                openChatFragment(incident)
                incidentViewModel.createOrUpdateIncidentDb(incident)
                incidentViewModel.chatStatus.value = null
            }
        }
    }

    /**
     * Sizes must match, and each server incident must have an equal cached one with the same uuid.
     * With server [A,B] and cache [A,B'], where B' differs, the result is false. Cached duplicates
     * are not counted, so server [A,A] and cache [A,C] give true.
     */
    private fun isApiAndCacheEqual(
        incidentListApi: List<IncidentInfo>,
        incidentListDb: List<IncidentInfo>,
    ): Boolean {
        if (incidentListApi.size != incidentListDb.size) return false

        incidentListApi.forEach { incidentApi ->
            val incidentDb = incidentListDb.find { it.uuid == incidentApi.uuid } ?: return false

            if (incidentDb != incidentApi) return false
        }

        return true
    }

    private fun syncIncidentData(
        incidentListApi: List<IncidentInfo>,
        incidentListDb: List<IncidentInfo>,
    ) {
        // First pass: each server incident that is new or different is written into the cache.
        incidentListApi.forEach { incidentApi ->
            val incidentDb = incidentListDb.find { it.uuid == incidentApi.uuid }

            if (incidentDb == null || incidentDb != incidentApi) {
                incidentViewModel.createOrUpdateIncidentDb(incidentApi)
            }
        }

        incidentNotSentCount = 0
        incidentSentCount = 0

        // Cached incidents missing on the server are either removed (already sent) or resent
        incidentListDb.forEach {
            // Second pass: this looks only at cached incidents that the server does not list.
            val incidentApi = incidentListApi.find { incident -> incident.uuid == it.uuid }

            if (incidentApi == null) {
                // An incident already posted from the cache is gone on the server, so it is
                // deleted. One never posted was created offline, so it is posted now, and its
                // result arrives in observeOnIncidentCreatingFromCache.
                if (incidentViewModel.wasIncidentSentFromCache(it.uuid)) {
                    incidentViewModel.deleteIncidentDb(it.uuid)
                } else {
                    incidentNotSentCount++
                    incidentViewModel.createIncidentApiFromCache(it)
                }
            }
        }
    }

    private fun observeOnIncidentCreatingFromCache() {
        incidentViewModel.incidentCreatingFromCacheResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Every response is counted, success or error. A success stores the server's
                    // copy flagged as sent from cache, so a later sync can delete it when the
                    // server drops it.
                    incidentSentCount++
                    incidentViewModel.createOrUpdateIncidentDb(it.data!!, wasSentToApiFromCache = true)
                }
                Status.ERROR -> {
                    incidentSentCount++
                }
                else -> {}
            }
        }
    }

    private fun initIncidentCardList(incidentCards: List<IncidentInfo>) {
        // Kept so socket callbacks can find cards by uuid.
        this.incidentCards = incidentCards

        showEmpty(incidentCards.isEmpty())

        // The adapter is created once per view; later calls pass the new list to update instead of
        // replacing the adapter.
        if (binding.rvIncidentCard.adapter == null) {
            binding.rvIncidentCard.setHasFixedSize(true)

            binding.rvIncidentCard.adapter = IncidentCardAdapter(
                incidentCards = incidentCards,
                onIncidentClickListener = ::openChatFragment,
            )
        } else {
            (binding.rvIncidentCard.adapter as IncidentCardAdapter).update(incidentCards)
        }
    }

    private fun openChatFragment(incidentInfo: IncidentInfo) {
        // Incidents still in CREATED status have no chat to open, nor has a region without a chat
        // socket URL.
        if (incidentInfo.status == IncidentStatus.CREATED || !UtilsGlobal.hasChatUrl()) return

        // Replaces whatever is in the root container and goes on the back stack, so Back returns
        // to the list.
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            ).replace(
                binding.root.id,
                ChatFragment.newInstance(
                    uuid = incidentInfo.uuid,
                    status =
                        IncidentInfo.getStringStatus(incidentInfo.status),
                ),
                "ChatFragment",
            ).addToBackStack(null)
            .commit()
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            // Pops the parent's back stack, which leaves this screen itself.
            parentFragmentManager.popBackStack()
        }

        binding.tvActionBtn.setOnClickListener {
            createIncident()
        }
    }

    private fun createIncident() {
        // Ignores repeated taps while an IncidentFragment is present; add rather than replace
        // keeps the list underneath.
        if (childFragmentManager.findFragmentByTag("IncidentFragment") != null) return

        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            ).add(
                binding.root.id,
                IncidentFragment.newInstance(),
                "IncidentFragment",
            ).addToBackStack(null)
            .commit()
    }

    override fun openPage(bundle: Bundle) {
        // When isFragmentNotExist reports false for ChatFragment, startTransaction first pops the
        // open chat. The notification uuid is then matched case-insensitively against cached
        // incidents; no match opens nothing.
        val page = bundle.getString("page_name") ?: return

        if (page == "CHAT") {
            if (!isFragmentNotExist(
                    fragmentManager = childFragmentManager,
                    fragmentName = ChatFragment::class.java.simpleName,
                )
            ) {
                startTransaction(
                    fragmentManager = childFragmentManager,
                    bundle = bundle,
                    page = page,
                )
            }

            val incidentUuid = bundle.getString("notification_uuid") ?: return
            val openedIncident =
                incidentViewModel.getIncidentsDb().find { it.uuid.equals(incidentUuid, true) }

            if (openedIncident != null) {
                openChatFragment(openedIncident)
            }
        }
    }

    override fun startTransaction(
        fragmentManager: FragmentManager,
        bundle: Bundle,
        page: String,
    ) {
        // Only the first ChatFragment found is popped, through its own parent manager, and the
        // loop stops there.
        fragmentManager.fragments.forEach { fragment ->
            if (page == "CHAT" && fragment is ChatFragment) {
                fragment.parentFragmentManager.popBackStack()
                return
            }
        }
    }

    companion object {
        /**
         * onViewCreated calls requireArguments, so the fragment must be built with a bundle, as
         * here.
         */
        fun newInstance(bundle: Bundle): IncidentListFragment {
            val fragment = IncidentListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
