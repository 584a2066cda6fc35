/*
 * Shows fuel brand flags as tappable rows and tracks which ones the user has picked, storing the
 * choice in each FuelFlagsResponse's `selected` field. Binding first turns a null `selected` into
 * false, paints the row dark or light gray from it and swaps the logo by brand name. A tap on a
 * picked row always clears it, while a tap on an unpicked row goes through handleSelectionClick,
 * which keeps "OUTROS" apart from every other flag. getSelectedFlags reads the same `selected`
 * fields back, so it reflects the taps made so far.
 */
package quaterix.com.br.motorista.ui.gasnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ItemFuelFlagBinding
import quaterix.com.br.motorista.model.gasstation.FuelFlagsResponse
import quaterix.com.br.motorista.utils.extensions.makeToast

/**
 * The adapter writes selection straight into the list's model objects, so the picks survive
 * rebinding and are seen by anyone else holding those same objects.
 */
class FuelFlagAdapter(
    private var flagList: List<FuelFlagsResponse>,
    var context: Context
) : RecyclerView.Adapter<FuelFlagAdapter.GasStationMapDetailViewHolder>() {

    class GasStationMapDetailViewHolder(val binding: ItemFuelFlagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasStationMapDetailViewHolder {
        val binding = ItemFuelFlagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GasStationMapDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GasStationMapDetailViewHolder, position: Int) {
        val fuelFlagsResponse = flagList[position]

        // Once null is turned into false, the `?.` blocks below and in the click listener always
        // run for this item.
        if (fuelFlagsResponse.selected == null) {
            fuelFlagsResponse.selected = false
        }
        fuelFlagsResponse.selected?.apply {
            if (this) {
                holder.binding.itemFuelFlagLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_button_dark_gray)
            } else {
                holder.binding.itemFuelFlagLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_button_light_gray)
            }
        }

        // The listener captures this bind's item and position and is replaced on every rebind of
        // the holder.
        holder.binding.itemFuelFlagLayout.setOnClickListener {
            fuelFlagsResponse.selected?.also { selected ->
                if (selected) {
                    // Clearing is never blocked, so the user can always undo a pick, "OUTROS"
                    // included.
                    flagList[position].selected = false
                    holder.binding.itemFuelFlagLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_button_light_gray)
                } else {
                    handleSelectionClick(
                        fuelFlagsResponse,
                        position,
                        holder
                    )
                }
            }
        }

        // A recycled row starts from the layout's logo without a title; only "OUTROS" hides the
        // logo and shows the title, the other names swap the logo image, and unknown names keep it.
        holder.binding.itemFuelFlagLogo.visibility = View.VISIBLE
        holder.binding.itemFuelFlagTitle.visibility = View.GONE
        fuelFlagsResponse.flagDescription?.apply {
            when (this) {
                "OUTROS" -> {
                    holder.binding.itemFuelFlagLogo.visibility = View.GONE
                    holder.binding.itemFuelFlagTitle.visibility = View.VISIBLE
                }
                "TEXACO" -> holder.binding.itemFuelFlagLogo.setImageResource(R.drawable.ic_logo_texaco)
                "IPIRANGA" -> holder.binding.itemFuelFlagLogo.setImageResource(R.drawable.ic_logo_ipiranga)
                "ALE" -> holder.binding.itemFuelFlagLogo.setImageResource(R.drawable.ic_logo_ale)
                "ESSO" -> holder.binding.itemFuelFlagLogo.setImageResource(R.drawable.ic_logo_esso)
                "SHELL" -> holder.binding.itemFuelFlagLogo.setImageResource(R.drawable.logo_shell)
                "PETROBRAS" -> holder.binding.itemFuelFlagLogo.setImageResource(R.drawable.ic_logo_br)
            }
        }
    }

    // "OUTROS" can only be selected alone; other flags can't be combined with it
    private fun handleSelectionClick(
        fuelFlagsResponse: FuelFlagsResponse,
        position: Int,
        holder: GasStationMapDetailViewHolder
    ) {
        // For example, with "OUTROS" picked, tapping "SHELL" only shows the toast; with "SHELL"
        // picked, tapping "OUTROS" also only shows the toast.
        if (fuelFlagsResponse.flagDescription != "OUTROS") {
            if (!othersIsSelected()) {
                flagList[position].selected = true
                holder.binding.itemFuelFlagLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_button_dark_gray)
            } else {
                makeToast(context.getString(R.string.error_msg_flag_tapped), context)
            }
        } else {
            // The check relies on getSelectedFlags, so a picked flag whose flagId is null does not
            // count here and does not block "OUTROS".
            if (getSelectedFlags().isEmpty()) {
                flagList[position].selected = true
                holder.binding.itemFuelFlagLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_button_dark_gray)
            } else {
                makeToast(context.getString(R.string.error_msg_flag_tapped), context)
            }
        }
    }

    /**
     * Returns true when any row named "OUTROS" has `selected` set to true; a null `selected`
     * counts as not picked.
     */
    private fun othersIsSelected(): Boolean {
        return flagList.any { flag ->
            flag.flagDescription == "OUTROS" && flag.selected == true
        }
    }

    /**
     * Builds the ids in list order, for example picks at positions 0 and 2 with ids 5 and 9 give
     * [5, 9]; returns an empty list when nothing is picked.
     */
    fun getSelectedFlags(): List<Long> {
        val list = ArrayList<Long>()

        flagList.forEach {
            it.selected?.apply {
                if (this) {
                    // A picked flag with a null flagId is left out of the result.
                    it.flagId?.apply {
                        list.add(this)
                    }
                }
            }
        }

        return list
    }

    override fun getItemCount(): Int {
        return flagList.count()
    }
}
