/*
 * Shows a list of parameterized routes in a RecyclerView and hands the tapped route to the
 * caller's callback. Each row is inflated from the route item layout, and bind fills its text
 * views with the description, origin, destination, distance and establishment count. A long press
 * is wired only when the description runs past 55 characters, and it opens a dialog with the full
 * text.
 */
package quaterix.com.br.motorista.ui.routesparameterized.adapter

import android.app.AlertDialog
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.routesparameterized.RouteResponse

/**
 * Positions given to onBindViewHolder index straight into routeResponseList, so the list's size
 * must always match what getItemCount reports.
 */
class RouteParameterizedAdapter(private var routeResponseList: List<RouteResponse>, private val clickListener: (RouteResponse) -> Unit, var context: Context) : RecyclerView.Adapter<RouteParameterizedAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        return ViewHolder(inflate, parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(routeResponseList[position], clickListener)
    }

    override fun getItemCount(): Int {
        return routeResponseList.size
    }


    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_routes_parameterized, parent, false)) {
        private var routesParameterizedDescripition: TextView? = itemView.findViewById(R.id.routes_parameterized_descripition)
        private var routesParameterizedOrigin: TextView? = itemView.findViewById(R.id.routes_parameterized_origin)
        private var routesParameterizedFinalDestination: TextView? = itemView.findViewById(R.id.routes_parameterized_final_destination)
        private var routesParameterizedDistance: TextView? = itemView.findViewById(R.id.routes_parameterized_distance)
        private var routesParameterizedEstablishments: TextView? = itemView.findViewById(R.id.routes_parameterized_establishments)

        /**
         * Vinculações dos dados retornados para os textviews
         */
        fun bind(routeResponse: RouteResponse, clickListener: (RouteResponse) -> Unit){
            itemView.setOnClickListener {
                clickListener(routeResponse)
            }

            // A null description throws here; the 55 limit matches the length filter below, so the
            // long press is only offered when the shown text gets cut.
            if(routeResponse.description!!.length > 55) {

                itemView.setOnLongClickListener {
                    showDescriptionDialog(itemView.context, routeResponse.description.toString())
                    true
                }

            } else {
                // recycled views must not keep the dialog of a previous item
                itemView.setOnLongClickListener(null)
            }

            // The filter is set before the text, so the description assigned next is trimmed to at
            // most 55 characters.
            val maxLength = InputFilter.LengthFilter(55)
            routesParameterizedDescripition!!.filters = arrayOf(maxLength)
            routesParameterizedDescripition?.text = routeResponse.description

            routesParameterizedOrigin?.text = routeResponse.origin
            routesParameterizedFinalDestination?.text = routeResponse.destiny

            routesParameterizedDistance?.let {
                // The distance is truncated to an Int before formatting, and any decimal point
                // becomes a comma. For example, 12345.9 becomes 12345, then "12.35 Km", then
                // "12,35 Km".
                it.text = formatarDistancia(routeResponse.distance!!.toInt()).toString().replace('.',',')
            }

            routesParameterizedEstablishments?.text = "${routeResponse.establishments}"

        }


        /**
         * The input is taken as meters and shown in km with two decimals, so 850 gives "0.85 Km"
         * in a locale that uses a point.
         */
        private fun formatarDistancia(distance: Int): CharSequence {
            return String.format("%.2f Km", distance / 1000.0)
        }

        /**
         * The dialog is built on the row's own context, and its OK button only dismisses it.
         */
        private fun showDescriptionDialog(context: Context, description: String) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("")
            builder.setMessage(description)
            builder.setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            builder.create().show()
        }
    }

}
