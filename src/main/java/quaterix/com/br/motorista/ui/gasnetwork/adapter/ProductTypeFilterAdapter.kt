/*
 * Shows product groups as cards and reports clicks to a TypeAdapterInterface listener. On each
 * bind a null selected becomes false, and the card is painted dark gray when selected and light
 * gray otherwise. This adapter never changes selected itself, so whoever handles the listener must
 * update the items and refresh the list before the highlight changes. A click passes the group id
 * and the row position, and does nothing when groupId is null.
 */
package quaterix.com.br.motorista.ui.gasnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ItemProductTypeBinding
import quaterix.com.br.motorista.model.gasstation.GroupFilterResponse
import quaterix.com.br.motorista.ui.gasnetwork.dialog.TypeAdapterInterface

class ProductTypeFilterAdapter(private val productList: List<GroupFilterResponse>, private val listener: TypeAdapterInterface, var context: Context) : RecyclerView.Adapter<ProductTypeFilterAdapter.GasStationMapDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasStationMapDetailViewHolder {
        val binding = ItemProductTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GasStationMapDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GasStationMapDetailViewHolder, position: Int) {
        val product = productList[position]
        // Writing false back into the item gives later reads of selected a definite value,
        // including reads by other code holding the same list.
        if (product.selected == null)
            product.selected = false

        product.selected?.also {
            if (it) {
                holder.binding.itemProductTypeFilterCardView.background = ContextCompat.getDrawable(context, R.drawable.bg_button_dark_gray)
            } else {
                holder.binding.itemProductTypeFilterCardView.background = ContextCompat.getDrawable(context, R.drawable.bg_button_light_gray)
            }
        }
        holder.binding.itemProductTypeFilterTitle.text = product.groupDescription

        holder.itemView.setOnClickListener {
            product.groupId?.also {
                // position is captured when the row is bound, so it can be stale if items move
                // without a rebind.
                listener.onTypeSelected(it, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    class GasStationMapDetailViewHolder(val binding: ItemProductTypeBinding) : RecyclerView.ViewHolder(binding.root)
}
