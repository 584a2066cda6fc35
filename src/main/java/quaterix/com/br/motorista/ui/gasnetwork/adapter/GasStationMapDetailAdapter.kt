/*
 * Shows a station's products as rows, each with the product name and its price formatted by
 * monetaryMask(true). Rows are inflated from ItemFuelMapBinding and filled in on bind.
 */
package quaterix.com.br.motorista.ui.gasnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import quaterix.com.br.motorista.databinding.ItemFuelMapBinding
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabItem
import quaterix.com.br.motorista.utils.extensions.monetaryMask

class GasStationMapDetailAdapter(private val fuelsList: List<ConsultProductsEstabItem>, var context: Context) : RecyclerView.Adapter<GasStationMapDetailAdapter.GasStationMapDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasStationMapDetailViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; parent is passed only
        // so the row's layout params come from it.
        val binding = ItemFuelMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GasStationMapDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GasStationMapDetailViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, so indexing fuelsList
        // directly stays in range while the list is unchanged.
        val fuel = fuelsList[position]
        holder.binding.itemFuelMapTitle.text = fuel.nameProduct
        holder.binding.itemFuelMapPrice.text = fuel.valueProduct.monetaryMask(true)

    }

    override fun getItemCount(): Int {
        return fuelsList.size
    }

    class GasStationMapDetailViewHolder(val binding: ItemFuelMapBinding) : RecyclerView.ViewHolder(binding.root)
}
