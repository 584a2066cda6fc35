/*
 * Lists products with their name, their price formatted by monetaryMask(true) and a label for how
 * many days ago the price was updated. Rows are inflated from ItemGasolinePricesBinding. Every
 * bind sets all three text views, so a recycled row shows only the current item.
 */
package quaterix.com.br.motorista.ui.gasnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import quaterix.com.br.motorista.databinding.ItemGasolinePricesBinding
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabItem
import quaterix.com.br.motorista.utils.extensions.monetaryMask

class GasolinePricesAdapter(private val fuels: List<ConsultProductsEstabItem>, var context: Context) : RecyclerView.Adapter<GasolinePricesAdapter.GasStationMapDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasStationMapDetailViewHolder {
        val binding = ItemGasolinePricesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GasStationMapDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GasStationMapDetailViewHolder, position: Int) {
        val fuel = fuels[position]
        holder.binding.itemGasolinePricesKind.text = fuel.nameProduct
        holder.binding.itemGasolinePricesLabel.text = fuel.valueProduct.monetaryMask(true)
        // When updateDays is null the date is cleared, so a recycled row does not keep the
        // previous fuel's date.
        fuel.updateDays?.let { updateDays ->
            when (updateDays) {
                // updateDays 0 reads Hoje and 1 reads Ontem; any other value, such as 5, gives Há
                // 5 Dias, and negative values also fall to the else branch.
                0 -> holder.binding.itemGasolinePricesDate.text = "Hoje"
                1 -> holder.binding.itemGasolinePricesDate.text = "Ontem"
                else -> holder.binding.itemGasolinePricesDate.text = "Há $updateDays Dias"
            }
        }
        if (fuel.updateDays == null) holder.binding.itemGasolinePricesDate.text = ""

    }

    override fun getItemCount(): Int {
        // The count follows the list passed in at construction; the adapter has no method to
        // replace that list.
        return fuels.size
    }

    class GasStationMapDetailViewHolder(val binding: ItemGasolinePricesBinding) : RecyclerView.ViewHolder(binding.root)
}
