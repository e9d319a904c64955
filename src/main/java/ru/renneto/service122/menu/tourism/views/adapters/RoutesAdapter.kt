/*
 * Renders route cards. Each bind fills the dates, addresses and group size, then configureStatus
 * picks a status label and an optional start or finish action from the stored status and the
 * current clock. Binding can write to Realm: a Created route past its start moves to TimeToStart,
 * and a Started route past its end moves to TimeToEnd. The method then re-runs for the new status.
 * Clicks go to the constructor callbacks, and update swaps in a new list and ongoing-route flag.
 * Every card's inner dot list shares one recycled view pool.
 */
package ru.renneto.service122.menu.tourism.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.ItemRouteBinding
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.tourism.models.RouteStatus

/**
 * While hasOngoingRoute is true, no card shows a start button, but finish buttons are unaffected.
 */
class RoutesAdapter(
    private var routes: List<RouteRealmModel>,
    private var hasOngoingRoute: Boolean,
    private val routeClick: (RouteRealmModel) -> Int,
    private val startRoute: (RouteRealmModel) -> Any,
    private val endRoute: (RouteRealmModel) -> Unit
) : RecyclerView.Adapter<RoutesAdapter.RouteViewHolder>() {

    /**
     * One pool for all cards' dot lists, so dot views can move between cards.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        val model = routes[position]
        with(holder.binding) {
            with(clRouteAction) {
                // Holders are recycled, so the action area is hidden on every bind; only
                // configureStartButton or configureEndButton makes it visible again.
                gone()
            }
            tvFinishDateTime.text = UtilsUI.convertTimestampToDate(model.endTimestamp)

            tvStartDateTime.text = UtilsUI.convertTimestampToDate(model.startTimestamp)

            // An empty address shows a placeholder string instead of blank text.
            tvStartLocation.text =
                if (model.startLocation.isEmpty()) App.getInstance()
                    .getString(R.string.route_address_empty) else model.startLocation

            tvFinishLocation.text =
                if (model.endLocation.isEmpty()) App.getInstance()
                    .getString(R.string.route_address_empty) else model.endLocation

            // Group size is adults plus children, for example 2 adults and 1 child shows 3.
            tvGroupSize.text = (model.adultCount + model.childCount).toString()

            configureStatus(tvRouteStatus, holder.binding, model)

            setDotsAdapter(rvRouteDots)

            initListeners(this, model)
        }
    }

    /**
     * Ended and any unknown status name match no branch, so neither the label nor the action area
     * is touched here.
     */
    private fun configureStatus(
        tvRouteStatus: TextView,
        binding: ItemRouteBinding,
        currentRoute: RouteRealmModel
    ) {
        val currentTimeStamp = System.currentTimeMillis()

        when (currentRoute.status) {

            RouteStatus.Created.name -> {
                if (currentTimeStamp >= currentRoute.startTimestamp) {
                    // The new status is written inside a Realm transaction before re-rendering.
                    RealmInit.getInstance().realm.executeTransaction {
                        currentRoute.status = RouteStatus.TimeToStart.name
                    }
                    // Recursion ends after one step because the TimeToStart branch makes no
                    // further status change.
                    configureStatus(tvRouteStatus, binding, currentRoute)
                } else {
                    configureCreatedRoute(currentTimeStamp, tvRouteStatus, binding, currentRoute)
                }
            }

            RouteStatus.Started.name -> {
                // For example, with an end time of 18:00, a Started route bound at 18:05 becomes
                // TimeToEnd and offers the finish action.
                if (currentTimeStamp >= currentRoute.endTimestamp) {
                    RealmInit.getInstance().realm.executeTransaction {
                        currentRoute.status = RouteStatus.TimeToEnd.name
                    }
                    configureStatus(tvRouteStatus, binding, currentRoute)
                } else {
                    with(tvRouteStatus) {
                        this.setTextColor(
                            ContextCompat.getColor(
                                this.context,
                                R.color.colorAccent
                            )
                        )
                        text = App.getInstance().getString(R.string.route_ongoing)
                    }
                    configureEndButton(binding, currentRoute)
                }
            }

            RouteStatus.TimeToStart.name -> {
                with(tvRouteStatus) {
                    this.setTextColor(ContextCompat.getColor(this.context, R.color.colorAccent))
                    text = App.getInstance().getString(R.string.route_awaiting_start)
                }
                configureStartButton(binding, currentRoute)
            }

            RouteStatus.TimeToEnd.name -> {
                with(tvRouteStatus) {
                    this.setTextColor(ContextCompat.getColor(this.context, R.color.colorAccent))
                    text = App.getInstance().getString(R.string.route_awaiting_end)
                }
                configureEndButton(binding, currentRoute)
            }
        }
    }

    /**
     * Only called while the start is still in the future. It shows a countdown in days, hours or
     * minutes, and offers the start action once the start is close enough.
     */
    private fun configureCreatedRoute(
        currentTimeStamp: Long,
        tvRouteStatus: TextView,
        binding: ItemRouteBinding,
        currentRoute: RouteRealmModel
    ) {
        var text: CharSequence = ""
        with(currentRoute) {
            tvRouteStatus.setTextColor(
                ContextCompat.getColor(
                    tvRouteStatus.context,
                    R.color.secondaryTextColor
                )
            )
            // Counts calendar-date boundaries, not 24-hour spans: from 23:50 to 00:10 the next day
            // gives 1 day.
            val daysFrom = Days.daysBetween(
                DateTime(currentTimeStamp).toLocalDate(),
                DateTime(startTimestamp).toLocalDate()
            )
            if (daysFrom.days > 0) {
                text = App.getInstance().getString(R.string.route_days) + ": " + daysFrom.days
            } else {
                // Reached only when the start falls later today, so comparing times of day is
                // enough.
                val hoursFrom = Hours.hoursBetween(
                    DateTime(currentTimeStamp).toLocalTime(),
                    DateTime(startTimestamp).toLocalTime()
                )
                if (hoursFrom.hours > 0) {
                    // Whole hours are truncated, so 3 h 59 min counts as 3 and still shows the
                    // start button, while 4 h 10 min does not.
                    text = if (hoursFrom.hours <= AVAILABLE_START_BEFORE_IN_HOURS) {
                        configureStartButton(binding, currentRoute)
                        App.getInstance().getString(R.string.route_hours) + ": " + hoursFrom.hours
                    } else {
                        App.getInstance().getString(R.string.route_hours) + ": " + hoursFrom.hours
                    }
                } else {
                    // Under one full hour, for example 12:40 to 13:10, shows 30 minutes and always
                    // offers the start action.
                    configureStartButton(binding, currentRoute)
                    val minutesFrom = Minutes.minutesBetween(
                        DateTime(currentTimeStamp).toLocalTime(),
                        DateTime(startTimestamp).toLocalTime()
                    )
                    text = App.getInstance().getString(R.string.route_minutes) + ": " + minutesFrom.minutes
                }
            }
        }
        tvRouteStatus.text = text
    }

    private fun configureStartButton(
        binding: ItemRouteBinding,
        currentRoute: RouteRealmModel
    ) {
        // Returning early leaves the action area hidden from onBindViewHolder.
        if (hasOngoingRoute) {
            return
        }
        with(binding.clRouteAction) {
            visible()
            with(binding) {
                tvActionTitle.text = App.getInstance().getString(R.string.action_start_route)
                // The listener is replaced on every bind, so a recycled holder always acts on its
                // current route.
                ibRouteAction.setOnClickListener {
                    startRoute(currentRoute)
                }
            }
        }
    }

    private fun configureEndButton(
        binding: ItemRouteBinding,
        currentRoute: RouteRealmModel
    ) {
        with(binding.clRouteAction) {
            visible()
            with(binding) {
                tvActionTitle.text = App.getInstance().getString(R.string.action_finish_route)
                // The finish action is offered even while another route is ongoing, because this
                // method does not check hasOngoingRoute.
                ibRouteAction.setOnClickListener {
                    endRoute(currentRoute)
                }
            }
        }
    }

    private fun setDotsAdapter(rvRouteDots: RecyclerView) {
        // Only a holder's first bind creates a dots adapter; later binds keep it, since every card
        // shows the same fixed dot count.
        if (rvRouteDots.adapter == null) {
            with(rvRouteDots) {
                setHasFixedSize(true)
                adapter = RouteDotsAdapter(ROUTE_HISTORY_DOTS_SIZE)
            }
        }
    }

    private fun initListeners(binding: ItemRouteBinding, currentRoute: RouteRealmModel) {
        with(binding) {
            clRouteItemRootView.setOnClickListener {
                routeClick(currentRoute)
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so statuses are re-evaluated against the
     * current time and the new flag.
     */
    fun update(routes: List<RouteRealmModel>, hasOngoingRoute: Boolean) {
        this.routes = routes
        this.hasOngoingRoute = hasOngoingRoute
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The start button appears when the truncated hours until start are at most this value.
         */
        private const val AVAILABLE_START_BEFORE_IN_HOURS = 3
        /**
         * Number of dots in each card's route strip.
         */
        private const val ROUTE_HISTORY_DOTS_SIZE = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val binding = ItemRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        with(binding) {
            // The shared pool is attached once, at inflation, before any dots adapter is set.
            rvRouteDots.setRecycledViewPool(viewPool)
        }
        return RouteViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return routes.size
    }

    class RouteViewHolder(val binding: ItemRouteBinding) : RecyclerView.ViewHolder(binding.root)
}
