/*
 * Shows incident kinds as tappable tiles and stores the user's choice in the view model's
 * selectedIncidents. Each bind sets the label, loads the icon from a URI or a drawable resource,
 * and colours the tile by whether its kind is in selectedIncidents. A tap toggles the tile, and
 * the view's tag records whether it is currently shown as selected: recolorAsSelected sets the tag
 * and recolorAsUnselected clears it. In single-select mode, selecting a tile clears the selection
 * first, but only the tapped tile is recoloured, so the other tiles change colour only after
 * update() rebinds them.
 */
package ru.renneto.service122.menu.incident.views.adapters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import ru.renneto.network.network.apiRegion.models.chat.IncidentKind
import ru.renneto.service122.R
import ru.renneto.service122.databinding.ItemIncidentBinding
import ru.renneto.service122.helpers.utils.add
import ru.renneto.service122.helpers.utils.clear
import ru.renneto.service122.helpers.utils.remove
import ru.renneto.service122.menu.incident.viewModels.RequestsViewModel

class IncidentsAdapter(
    private val isSingleSelect: Boolean,
    private val incidentList: List<IncidentKind>,
    private val requestsViewModel: RequestsViewModel
) : RecyclerView.Adapter<IncidentsAdapter.IncidentViewHolder>() {

    companion object {
        /**
         * Only whether the tag is null is checked, so the text of this value does not matter.
         */
        private const val TAG_PRESSED = "pressed"
    }

    class IncidentViewHolder(
        val binding: ItemIncidentBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncidentViewHolder {
        val binding =
            ItemIncidentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = IncidentViewHolder(binding)

        return holder
    }

    override fun onBindViewHolder(holder: IncidentViewHolder, position: Int) {
        val incident = incidentList[position]

        // A blank name, either empty or only whitespace, falls back to the kind's string resource.
        holder.binding.tvIncident.text =
            incident.name.ifBlank { holder.binding.root.context.getString(incident.nameResId) }

        configureImageView(holder, incident)

        // The listener is set again on every bind so that a recycled holder's click acts on this
        // position's incident, not on the one the holder showed before.
        initListeners(holder.binding, incident)

        // Colours come from the view model rather than the recycled view's old tag, so reused
        // holders show the right state; a null value counts as unselected.
        if (requestsViewModel.selectedIncidents.value?.contains(incident) == true)
            recolorAsSelected(holder.binding)
        else
            recolorAsUnselected(holder.binding)
    }

    private fun initListeners(binding: ItemIncidentBinding, incident: IncidentKind) {
        binding.clIncident.setOnClickListener {
            // A null tag means the tile is currently drawn as unselected, so this tap selects it.
            if (binding.clIncident.tag == null) {
                selectIncident(binding, incident)
            } else {
                unselectIncident(binding, incident)
            }
        }
    }

    /**
     * Rebinds every tile, which is what brings all colours back in line with selectedIncidents
     * after it changes, for example after a single-select clear.
     */
    fun update() {
        notifyDataSetChanged()
    }

    private fun recolorAsSelected(binding: ItemIncidentBinding) {
        // This tag is what the click handler reads next time, so that tile toggles back on the
        // following tap.
        binding.clIncident.tag = TAG_PRESSED

        binding.clIncident.background = ContextCompat.getDrawable(
            binding.clIncident.context,
            R.drawable.btn_rectangle
        )

        // SRC_IN keeps only the icon's alpha shape and fills it with white, so both loaded vectors
        // and resource images get the same tint.
        binding.ivIncident.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(binding.ivIncident.context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
        )

        binding.tvIncident.setTextColor(
            ContextCompat.getColor(
                binding.tvIncident.context,
                R.color.white
            )
        )
    }

    private fun recolorAsUnselected(binding: ItemIncidentBinding) {
        binding.clIncident.tag = null

        binding.clIncident.background = ContextCompat.getDrawable(
            binding.clIncident.context,
            R.drawable.btn_rectangle_rounded_border
        )

        binding.ivIncident.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(binding.ivIncident.context, R.color.textColor),
                PorterDuff.Mode.SRC_IN
            )
        )

        binding.tvIncident.setTextColor(
            ContextCompat.getColor(
                binding.tvIncident.context,
                R.color.textColor
            )
        )
    }

    private fun selectIncident(binding: ItemIncidentBinding, incident: IncidentKind) {
        // The previously selected tile keeps its highlighted look until it is bound again.
        if (isSingleSelect)
            requestsViewModel.selectedIncidents.clear()

        recolorAsSelected(binding)

        requestsViewModel.selectedIncidents.add(incident)
    }

    private fun unselectIncident(binding: ItemIncidentBinding, incident: IncidentKind) {
        recolorAsUnselected(binding)

        requestsViewModel.selectedIncidents.remove(incident)
    }

    private fun configureImageView(holder: IncidentViewHolder, incident: IncidentKind) {
        // A non-blank icon string takes precedence and is parsed as a URI. A resource id of 0 or
        // less counts as absent, and if neither source is present the image is left unchanged.
        when {
            incident.icon.isNotBlank() ->
                GlideToVectorYou.init().with(holder.binding.root.context).load(
                    Uri.parse(incident.icon),
                    holder.binding.ivIncident
                )
            incident.iconResId > 0 ->
                holder.binding.ivIncident.setImageResource(incident.iconResId)
        }
    }

    override fun getItemCount(): Int {
        return incidentList.size
    }
}
