/*
 * Shows the home screen header rows. Each HomeHeaderDto becomes one row: its value is the content,
 * and its type picks the title. The title is either a string resource read through the stored
 * context or the "Status " prefix joined to the type.
 */
package quaterix.com.br.motorista.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ItemHeaderHomeBinding
import quaterix.com.br.motorista.model.home.HomeHeaderDto

class HomeHeaderAdapter(
    private val headerList: List<HomeHeaderDto>,
    var context: Context
) :
    RecyclerView.Adapter<HomeHeaderAdapter.GasStationMapDetailViewHolder>() {

    /**
     * Prefix for the status titles. For type "Veículo" the title becomes "Status Veículo".
     */
    private var status: String ="Status "

    class GasStationMapDetailViewHolder(val binding: ItemHeaderHomeBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GasStationMapDetailViewHolder {
        val binding =
            ItemHeaderHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GasStationMapDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GasStationMapDetailViewHolder, position: Int) {

        // A type that matches none of the branches below sets no title, so only the content text
        // is written.
        headerList[position].run {
            holder.binding.itemHomeHeaderContent.setText(value)

            when (type) {
                "key_cnh" -> {
                    holder.binding.itemHomeHeaderTitle.setText(context.getString(R.string.home_header_validity_chn_text_view))
                }

                "Placa" -> {
                    holder.binding.itemHomeHeaderTitle.setText(context.getString(R.string.fragment_transaction_approved_header_plate_textview))
                }

                "Motorista" -> {
                    holder.binding.itemHomeHeaderTitle.setText(status.plus("Motorista"))
                }

                "Veículo" -> {
                    holder.binding.itemHomeHeaderTitle.setText(status.plus("Veículo"))
                }

                "CPF" -> {
                    holder.binding.itemHomeHeaderTitle.setText(context.getString(R.string.fragment_transaction_approved_header_federal_id_textview))
                }
            }
        }
    }

    /**
     * One row per DTO, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return headerList.size
    }
}
