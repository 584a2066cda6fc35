/*
 * Lists the establishments of a route and reports a tapped row through the given click listener.
 * Each row shows the name, brand, city and state, full address and distance in kilometres.
 * onBindViewHolder passes the item, the current coordinates and the listener to the view holder,
 * which fills the text views and sets the row's click handler.
 */
package quaterix.com.br.motorista.ui.routesparameterized.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.routesparameterized.RouteEstablishmentDetail

class EstablishmentRouteAdapter(private val establishmentsList: List<RouteEstablishmentDetail>,
                                 private val currentLat: Double, private val currentLong: Double,
                                 private val clickListener: (RouteEstablishmentDetail) -> Unit,
                                 var context: Context) :
    RecyclerView.Adapter<EstablishmentRouteAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstablishmentRouteAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: EstablishmentRouteAdapter.ViewHolder, position: Int) {
        val establishment: RouteEstablishmentDetail = establishmentsList[position]

        holder.bind(establishment, currentLat, currentLong, clickListener)
    }

    override fun getItemCount(): Int = establishmentsList.size

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_establishment, parent, false)) {

        /**
         * The views are looked up once per holder. The !! in bind throws if the layout lacks any
         * of these ids.
         */
        private var establishmentDescription: TextView? = itemView.findViewById(R.id.establishment_description)
        private var establishmentBrand: TextView? = itemView.findViewById(R.id.establishment_brand)
        private var establishmentLocation: TextView? = itemView.findViewById(R.id.establishment_location)
        private var establishmentStateCity: TextView? = itemView.findViewById(R.id.establishment_state_city)
        private var establishmentDistance: TextView? = itemView.findViewById(R.id.establishment_distance)

        fun bind(establishment: RouteEstablishmentDetail, currentLat: Double, currentLong: Double, clickListener: (RouteEstablishmentDetail) -> Unit) {

            // The handler is set again on every bind, so a recycled row reports the establishment
            // it now shows and not an earlier one.
            itemView.setOnClickListener {
                clickListener(establishment)
            }

            establishmentDescription!!.text = establishment.name
            establishmentBrand!!.text = establishment.brand.description
            // City and state are joined by a spaced dash. The full address joins street, number
            // and neighbourhood the same way and ends with the postal code after "CEP:".
            establishmentStateCity!!.text = "${establishment.address.city} - ${establishment.address.state}"
            establishmentLocation!!.text = "${establishment.address.street} - ${establishment.address.number} - ${establishment.address.neighborhood} - CEP: ${establishment.address.zipCode}"
            // The distance is the establishment's own kilometer value with " Km" appended, shown
            // as received without formatting or rounding.
            establishmentDistance!!.text = "${establishment.kilometer} Km"
        }
    }

}
