/*
 * Shows fuel types as tappable rows that the user can pick in any combination, with each row's
 * pick stored in the `selected` field of its FuelFilterResponse. Binding turns a null `selected`
 * into false, paints the card dark or light gray and shows the fuel description. Each tap flips
 * the pick and repaints the card, and getSelectedFuels later collects the ids of the picked fuels.
 */
package quaterix.com.br.motorista.ui.gasnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ItemFuelTypeFilterBinding
import quaterix.com.br.motorista.model.gasstation.FuelFilterResponse

/**
 * Unlike the flag list, no pick here excludes another, so every tap is a plain toggle.
 */
class FuelTypeFilterAdapter(
    private var fuelsList: List<FuelFilterResponse>,
    var context: Context
) : RecyclerView.Adapter<FuelTypeFilterAdapter.GasStationMapDetailViewHolder>() {

    class GasStationMapDetailViewHolder(val binding: ItemFuelTypeFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasStationMapDetailViewHolder {
        val binding = ItemFuelTypeFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GasStationMapDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GasStationMapDetailViewHolder, position: Int) {
        val fuelFilterResponse = fuelsList[position]

        // After this step `selected` is never null, so the blocks that read it with `?.` always
        // run.
        if (fuelFilterResponse.selected == null) {
            fuelFilterResponse.selected = false
        }

        fuelFilterResponse.selected?.apply {
            if (this) {
                holder.binding.itemFuelTypeFilterCardView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_button_dark_gray
                )
            } else {
                holder.binding.itemFuelTypeFilterCardView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_button_light_gray
                )
            }
        }
        holder.binding.itemFuelTypeFilterTitle.text = fuelFilterResponse.fuelDescription

        // The listener captures this bind's item and position; writing through fuelsList[position]
        // changes that same model object.
        holder.binding.itemFuelTypeFilterCardView.setOnClickListener {
            fuelFilterResponse.selected?.apply {
                if (this) {
                    fuelsList[position].selected = false
                    holder.binding.itemFuelTypeFilterCardView.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_button_light_gray
                    )
                } else {
                    fuelsList[position].selected = true
                    holder.binding.itemFuelTypeFilterCardView.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_button_dark_gray
                    )
                }
            }
        }
    }

    /**
     * Returns the picked ids in list order and skips any picked fuel whose fuelId is null; the
     * result is empty when nothing is picked.
     */
    fun getSelectedFuels(): ArrayList<Long> {
        val list = ArrayList<Long>()

        fuelsList.forEach {
            it.selected?.apply {
                if (this) {
                    it.fuelId?.apply {
                        list.add(this)
                    }
                }
            }
        }

        return list
    }

    override fun getItemCount(): Int {
        return fuelsList.count()
    }
}
