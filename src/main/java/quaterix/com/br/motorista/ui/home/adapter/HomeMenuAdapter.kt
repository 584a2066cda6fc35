/*
 * Fills a RecyclerView with the home menu tiles. onCreateViewHolder inflates one tile binding per
 * holder. onBindViewHolder reads the DTO at that position and runs a single when on its type. That
 * when sets the tile's text from a string resource, its icon from a drawable and a click listener
 * that forwards to the matching HomeMenuInterface method.
 */
package quaterix.com.br.motorista.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ItemMenuHomeBinding
import quaterix.com.br.motorista.model.home.HomeMenuDto
import quaterix.com.br.motorista.ui.home.activities.HomeMenuInterface

/**
 * Builds the home menu grid from menuList. Each entry's type string picks the label, the icon
 * and which HomeMenuInterface callback a tap calls.
 */
class HomeMenuAdapter(
    private val menuList: List<HomeMenuDto>,
    var context: Context,
    var listener: HomeMenuInterface
) : RecyclerView.Adapter<HomeMenuAdapter.GasStationMapDetailViewHolder>() {

    /**
     * Holds the tile binding so bind can reach the title, the image and the root view directly.
     */
    class GasStationMapDetailViewHolder(val binding: ItemMenuHomeBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GasStationMapDetailViewHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the item view itself. Passing the
         * parent still lets the layout's params apply.
         */
        val binding =
            ItemMenuHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GasStationMapDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GasStationMapDetailViewHolder, position: Int) {
        // Seven type strings are handled. Any other value sets no label, icon or listener and
        // leaves the holder's views as they are.
        menuList[position].run {
            when (type) {
                "gas_station_network" -> {
                    // Example: type "gas_station_network" gives the accredited-posts label and the
                    // yellow posts icon, and a tap calls onGasStationNetWorkTapped.
                    holder.binding.itemMenuHomeTitle.setText(context.resources.getString(R.string.home_accessibility_accredited_posts_image))
                    holder.binding.itemMenuHomeImage.setImageResource(R.drawable.ic_accredited_posts_yellow)
                    // The listener goes on itemView, so the whole tile is tappable and not only
                    // the image or text. A later bind of this holder replaces it.
                    holder.itemView.setOnClickListener { listener.onGasStationNetWorkTapped() }
                }
                "planTrip" -> {
                    holder.binding.itemMenuHomeTitle.setText(context.resources.getString(R.string.home_hint_travel_plan_button))

                    holder.binding.itemMenuHomeImage.setImageResource(R.drawable.ic_travel_plan_yellow)
                    holder.itemView.setOnClickListener { listener.onPlanTripTapped() }
                }
                "transaction" -> {
                    holder.binding.itemMenuHomeTitle.setText(context.resources.getString(R.string.home_menu_transaction_query_button))
                    holder.binding.itemMenuHomeImage.setImageResource(R.drawable.ic_transaction_query_yellow)
                    holder.itemView.setOnClickListener { listener.onTransactionsTapped() }
                }
                "routes_parameterized"->{
                    holder.binding.itemMenuHomeTitle.setText(context.resources.getString(R.string.home_hint_routes_parameterized_posts_button))
                    holder.binding.itemMenuHomeImage.setImageResource(R.drawable.ic_rota)
                    holder.itemView.setOnClickListener { listener.onRoutesParameterizedTapped() }
                }
                "indication" -> {
                    holder.binding.itemMenuHomeTitle.setText(context.resources.getString(R.string.home_hint_indicate_establishment_button))
                    holder.binding.itemMenuHomeImage.setImageResource(R.drawable.ic_indicate_estabilishment_yellow)
                    holder.itemView.setOnClickListener { listener.onIndicationTapped() }
                }
                "talk_to_us" -> {
                    holder.binding.itemMenuHomeTitle.setText(context.resources.getString(R.string.home_menu_contact_us_button))
                    holder.binding.itemMenuHomeImage.setImageResource(R.drawable.ic_contact_us_yellow)
                    holder.itemView.setOnClickListener { listener.onTalkToUsTapped() }
                }
                "fuel_analysis" -> {
                    holder.binding.itemMenuHomeTitle.setText(context.resources.getString(R.string.home_hint_fuel_analysis_button))
                    holder.binding.itemMenuHomeImage.setImageResource(R.drawable.ic_fuel_analyze_yellow)
                    holder.itemView.setOnClickListener { listener.onFuelAnalysisTapped() }
                }
            }

        }
    }

    /**
     * One tile per DTO, whether or not its type matched a branch in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return menuList.size
    }
}
