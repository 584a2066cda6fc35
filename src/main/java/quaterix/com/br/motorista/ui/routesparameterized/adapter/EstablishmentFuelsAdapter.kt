/*
 * Shows the fuels of one establishment as rows with a name, a price and an update date, and
 * alternates the row colours. onBindViewHolder picks the background from the position, then lets
 * the view holder fill its three text views from the fuel at that position.
 */
package quaterix.com.br.motorista.ui.routesparameterized.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.routesparameterized.RouteEstablishmentDetailFuels

class EstablishmentFuelsAdapter(private val fuelsList: List<RouteEstablishmentDetailFuels>,
                                          var context: Context) :
    RecyclerView.Adapter<EstablishmentFuelsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstablishmentFuelsAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: EstablishmentFuelsAdapter.ViewHolder, position: Int) {
        val fuel: RouteEstablishmentDetailFuels = fuelsList[position]
        // Even positions (0, 2, ...) get the gray menu colour and odd ones the accent colour. Both
        // branches set a colour, so a recycled row never keeps the colour of its previous
        // position.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_button_menu_gray
                )
            )
        } else {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.colorAccent
                )
            )
        }
        holder.bind(fuel)
    }

    override fun getItemCount(): Int = fuelsList.size

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_fuel_establishment, parent, false)) {

        /**
         * The text views are looked up once per holder. bind dereferences them with !!, so a
         * layout missing any of these ids makes bind throw.
         */
        private var fuelEstablishmentName: TextView? = itemView.findViewById(R.id.fuel_establishment_name)
        private var fuelEstablishmentPrice: TextView? = itemView.findViewById(R.id.fuel_establishment_price)
        private var fuelEstablishmentDate: TextView? = itemView.findViewById(R.id.fuel_establishment_date)

        fun bind(fuel: RouteEstablishmentDetailFuels) {

            // The update date arrives as year-month-day and is shown as day/month/year. parse
            // throws if the text does not match the API pattern.
            val apiDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val displayDateFormat = SimpleDateFormat("dd/MM/yyyy")
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.currencySymbol = "R$"
            symbols.groupingSeparator = '.'
            symbols.decimalSeparator = ','

            // The price is truncated, not rounded, to two decimals of its decimal form, then the
            // dot becomes a comma: 5.679 gives "5,67" and 4.35 stays "4,35". The value must not
            // be null.
            val value = String.format("%.2f", BigDecimal.valueOf(fuel.value!!).setScale(2, RoundingMode.DOWN)).replace(".",",")

            fuelEstablishmentName!!.text = fuel.description
            // The currency prefix is written literally here, because the formatted number carries
            // no currency symbol.
            fuelEstablishmentPrice!!.text = "R$ $value"
            fuelEstablishmentDate!!.text = displayDateFormat.format(apiDateFormat.parse(fuel.dateUpdate))
        }
    }

}
