package quaterix.com.br.motorista.ui.gasnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ItemProductSubtypeBinding
import quaterix.com.br.motorista.model.gasstation.SubGroupResponse

/**
 * Multi-select list of subgroups. Selection lives in each item's selected field, so it survives
 * rebinding and is read back by getSelectedProducts. Each id in selectedList is selected on the
 * first bind of its item only, so the user can uncheck it.
 */
class ProductSubTypeFilterAdapter(private val productList: List<SubGroupResponse>, private var selectedList: List<Long>?, var context: Context) : RecyclerView.Adapter<ProductSubTypeFilterAdapter.GasStationMapDetailViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasStationMapDetailViewHolder {
        val binding = ItemProductSubtypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GasStationMapDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GasStationMapDetailViewHolder, position: Int) {
        val product = productList[position]
        // Null selected is turned into false so the click toggle below, which skips null, can act
        // on every item.
        if (product.selected == null)
            product.selected = false

        product.selected?.let { holder.binding.itemProductSubtypeFilterCheckbox.isChecked = it }

        // The click flips both the checkbox and the model together so they never disagree after
        // rebinding.
        holder.itemView.setOnClickListener {
            product.selected?.also {
                if (it) {
                    holder.binding.itemProductSubtypeFilterCheckbox.isChecked = false
                    product.selected = false
                } else {
                    holder.binding.itemProductSubtypeFilterCheckbox.isChecked = true
                    product.selected = true
                }
            }
        }

        holder.binding.itemProductSubtypeFilterCell.background = ContextCompat.getDrawable(context, R.drawable.bg_button_light_gray)
        holder.binding.itemProductSubtypeFilterTitle.text = product.itemDescription
        // Runs after the click listener is set; an id in selectedList is checked once, then left to
        // the item's selected field.
        selectedList?.also { checkSelectedItem(holder, product) }
    }

    /**
     * Marks the item selected and checked when its id appears in selectedList, and takes that id
     * out of the adapter's list; stops at the first match, and a null itemId never matches.
     */
    private fun checkSelectedItem(holder: GasStationMapDetailViewHolder, product: SubGroupResponse) {
        selectedList?.forEach { item ->
            if (product.itemId != null && product.itemId == item) {
                product.selected = true
                holder.binding.itemProductSubtypeFilterCheckbox.isChecked = true
                selectedList = selectedList?.minus(item)
                return
            }
        }
    }

    /**
     * Returns the ids of selected items in list order; selected items with a null itemId are
     * dropped.
     */
    fun getSelectedProducts(): List<Long> =
            productList.mapNotNull { if (it.selected != null && it.selected!!) it.itemId else null }

    override fun getItemCount(): Int {
        return productList.size
    }

    class GasStationMapDetailViewHolder(val binding: ItemProductSubtypeBinding) : RecyclerView.ViewHolder(binding.root)
}
